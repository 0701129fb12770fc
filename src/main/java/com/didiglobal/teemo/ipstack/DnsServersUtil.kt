package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import java.net.Inet6Address

object DnsServersUtil {
    /** True when the link has DNS servers and all of them are IPv6. */
    fun check(linkProperties: LinkProperties?): Boolean {
        val servers = linkProperties?.dnsServers ?: return false
        // all() is true on an empty list, hence the isNotEmpty check. A single IPv4 server makes
        // the result false.
        return servers.isNotEmpty() && servers.all { it is Inet6Address }
    }
}
