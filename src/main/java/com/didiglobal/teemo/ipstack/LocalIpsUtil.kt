/*
 * Decides whether a link is IPv6-only from its own addresses, ignoring any address whose text is
 * null or empty. Any non-IPv6 address ends the scan with false, and true needs at least one IPv6
 * address.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import com.peltelin.driver.util.AddressUtil
import java.net.Inet6Address
import java.net.InetAddress

object LocalIpsUtil : IPv6OnlyWorker {

    /**
     * 判断是否为 IPv6-only（只有 IPV6 的 IP 地址）
     * 遍历所有获取到的 InetAddress
     * 1、有效
     * 2、必须是 IPV6（至少有一个）
     */
    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) {
            return false
        }
        var isV6 = false
        val inetAddresses = linkProperties.linkAddresses.map { it.address }
        val it: Iterator<InetAddress> = inetAddresses.iterator()
        while (it.hasNext()) {
            val inetAddress = it.next()
            val ad = AddressUtil.addressText(inetAddress)
            // If every address is skipped here, isV6 stays false, so an empty or unreadable list
            // is not treated as IPv6-only.
            if (ad.isNullOrEmpty()) {
                continue
            }
            if (inetAddress is Inet6Address) {
                isV6 = true
            } else {
                return false
            }
        }
        return isV6
    }
}
