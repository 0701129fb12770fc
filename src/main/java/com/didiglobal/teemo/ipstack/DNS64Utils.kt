/*
 * Runs the enabled local-IP and DNS-server checks in order and stops at the first miss. Otherwise
 * it runs the NAT64 prefix check and copies its prefix, source and error into one Result. The
 * finally block finishes and reports that Result on every path, including early returns and thrown
 * errors.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties

/**
 * 依次执行本地 IP、DNS 服务器和 NAT64 前缀检测，
 * 任一已开启的检测未命中即停止，最后上报检测结果
 */
object DNS64Utils {
    fun update(linkProperties: LinkProperties?) {
        val result = Result()
        try {
            if (Dns64Config.localIpsEnabled) {
                result.localIpsResult = LocalIpsUtil.isIPv6Only(linkProperties)
                if (!result.localIpsResult) {
                    return
                }
            }
            if (Dns64Config.dnsServersEnabled) {
                result.dnsServersResult = DnsServersUtil.check(linkProperties)
                if (!result.dnsServersResult) {
                    return
                }
            }
            val nat64PrefixUtil = Nat64PrefixUtil()
            result.nat64PrefixResult = nat64PrefixUtil.isIPv6Only(linkProperties)
            // The NAT64 probe runs even when its switch is off, so the prefix and source are still
            // reported, but its verdict is forced to false.
            if (!Dns64Config.nat64PrefixEnabled) {
                result.nat64PrefixResult = false
            }
            result.nat64Prefix = nat64PrefixUtil.prefix
            result.nat64PrefixSource = nat64PrefixUtil.source.value
            result.appendErrorMsg(nat64PrefixUtil.errorMsg)
        } catch (e: Throwable) {
            result.appendErrorMsg(e.message ?: "")
        } finally {
            Dns64Reporter.report(result.finish())
        }
    }
}
