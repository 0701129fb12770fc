package com.didiglobal.teemo.ipstack

/**
 * 网络 IP 栈检测结果
 * Result 类定义了解析 DNS64 描述信息的结果，包含：
 * 所有检测项的配置信息
 * 各个检测项的检测结果
 * 是否为 IPv6-only 网络的判断结果
 * 格式化的跟踪信息
 */
class Result {
    var isIPv6Only: Boolean = false         // 是否为纯 IPv6 网络
    var localIpsResult = false              // 本地 IP 检测结果
    var dnsServersResult = false            // DNS 服务器检测结果
    var nat64PrefixResult = false           // NAT64 前缀检测结果
    var errorMsg: String = ""               // 错误信息（读取时最多 60 个字符）
        get() {
            // The length limit is applied when reading, so the stored text keeps growing with each
            // append and only the first 60 characters are exposed.
            if (field.length >= 60) {
                return field.substring(0, 60)
            }
            return field
        }
    var nat64Prefix: String = ""            // 检测到的 NAT64 前缀
    var nat64PrefixSource: Int = 0          // NAT64 前缀来源
    var trackMsg: String = ""               // 跟踪信息

    fun appendErrorMsg(msg: String) {
        // Each message is added after a space, so the text always starts with a space once
        // anything has been appended.
        errorMsg += " $msg"
    }

    fun finish(): Result {
        /**
         * 1、每项检测结果都与其开关一致（开关关闭则结果为 false，开关开启则必须命中 V6 only）
         * 2、至少有一项检测命中 V6 only
         * */
        this.isIPv6Only = Dns64Config.localIpsEnabled == localIpsResult
                && Dns64Config.dnsServersEnabled == dnsServersResult && (Dns64Config.nat64PrefixEnabled == nat64PrefixResult)
                && (localIpsResult || dnsServersResult || nat64PrefixResult)

        val sb = StringBuffer()
            .append(isIPv6Only.toInt()).append(",")
            .append(Dns64Config.localIpsEnabled.toInt()).append(",")
            .append(localIpsResult.toInt()).append(",")
            .append(Dns64Config.dnsServersEnabled.toInt()).append(",")
            .append(dnsServersResult.toInt()).append(",")
            .append(Dns64Config.nat64PrefixEnabled.toInt()).append(",")
            .append(nat64PrefixResult.toInt()).append(",")
            .append(nat64Prefix.ifEmpty { "no" }).append(",")
            .append(nat64PrefixSource)
        // For example, "1,1,1,0,0,1,1,64:ff9b::,2" means IPv6-only, with local IPs and NAT64
        // enabled and hit, DNS disabled, and prefix source 2.
        trackMsg = sb.toString()
        return this
    }

    companion object {
        /**
         * All checks are false, so this object always reports false.
         */
        val EMPTY = Result().finish()
    }
}

private fun Boolean.toInt(): Int = if (this) 1 else 0
