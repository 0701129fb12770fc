/*
 * Finds a NAT64 prefix and reports whether the network counts as IPv6-only. isIPv6Only calls
 * refresh, which tries three sources in order. It first uses the system NAT64 prefix on Android R
 * and later. Next it uses the IPv6 answer for the well-known IPv4-only host. Last, if an outside
 * flag allows it, it falls back to 64:ff9b::. Only the first two sources make isIPv6Only true.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import android.os.Build
import com.peltelin.driver.util.hundredseventyninewpberh
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.NoSuchElementException

internal class Nat64PrefixUtil : IPv6OnlyWorker {

    enum class Source(val value: Int) {
        None(0),
        System(1),
        IPv4OnlyServer(2),
        Default(3)
    }

    companion object {
        private const val WELL_KNOWN_NAT64_PREFIX = "64:ff9b::"

        private val WELL_KNOWN_IPV4ONLY_SERVER_IP = listOf("::c000:aa", "::c000:ab")
        private const val WELL_KNOWN_IPV4ONLY_SERVER_IPV4_LENGTH = 7
        private const val WELL_KNOWN_IPV4ONLY_SERVER_HOST = "ipv4only.arpa."
    }

    /**
     * If a refresh finds nothing and skips the default, prefix and source keep their earlier
     * values.
     */
    var prefix: String = ""
    var source: Source = Source.None
    /**
     * Holds the message of the last unexpected lookup failure and is never cleared.
     */
    var errorMsg: String = ""

    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        refresh(linkProperties)
        return source != Source.None && source != Source.Default && prefix.isNotEmpty()
    }

    private fun refresh(linkProperties: LinkProperties?) {
        var prefix: String = ""

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (linkProperties != null) {
                prefix = linkProperties.nat64Prefix?.address?.let { hundredseventyninewpberh.hundredseventynineodpovr(it) } ?: ""
            }
        }
        if (prefix.isNotEmpty()) {
            source = Source.System
            this.prefix = prefix
            return
        }

        // No prefix from the system: resolve the well-known IPv4-only host and inspect its IPv6 answer.
        try {
            val inetAddresses = InetAddress.getAllByName(WELL_KNOWN_IPV4ONLY_SERVER_HOST)
            // Takes the first IPv6 answer. If there is none, first throws NoSuchElementException,
            // which is caught below.
            val ipv6 = hundredseventyninewpberh.hundredseventynineodpovr(inetAddresses.first { a -> a is Inet6Address } as Inet6Address)
            if (WELL_KNOWN_IPV4ONLY_SERVER_IP.any { ipv6.endsWith(suffix = it, ignoreCase = true) }) {
                // Drops the 7-character IPv4 tail, so 64:ff9b::c000:aa becomes 64:ff9b::.
                prefix = ipv6.dropLast(WELL_KNOWN_IPV4ONLY_SERVER_IPV4_LENGTH)
            }
        } catch (e: UnknownHostException) {
        } catch (e: NoSuchElementException) {
        } catch (e: Throwable) {
            // Unknown host and no IPv6 answer are silently ignored. Only other failures are
            // recorded here.
            errorMsg = e.message ?: ""
        }
        if (prefix.isNotEmpty()) {
            source = Source.IPv4OnlyServer
            this.prefix = prefix
        } else {
            if (com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2.hundredseventynineodpovr.hundredseventyninetytbrbogx()) {
                source = Source.Default
                this.prefix = WELL_KNOWN_NAT64_PREFIX
            }
        }
    }
}
