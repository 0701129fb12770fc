package com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2

/** The DNS64 detection switches (remote switches; all off until set). */
object hundredseventynineodpovr {
    /**
     * Each field is volatile on its own, so a reader may see a mix of old and new switches.
     */
    @Volatile
    private var localIps = false
    @Volatile
    private var dnsServers = false
    @Volatile
    private var nat64Prefix = false
    @Volatile
    private var interval = 0L
    @Volatile
    private var defaultPrefix = false

    /** Local-IP check on or off. */
    fun hundredseventynineodpovr(enabled: Boolean) {
        localIps = enabled
    }

    /** DNS-server check on or off. */
    fun hundredseventyninenuzhg(enabled: Boolean) {
        dnsServers = enabled
    }

    /** NAT64-prefix check on or off. */
    fun hundredseventyninezrbtly(enabled: Boolean) {
        nat64Prefix = enabled
    }

    /** Detection interval in milliseconds. */
    fun hundredseventynineodpovr(intervalMs: Long) {
        // No range check: zero or negative values are stored as given.
        interval = intervalMs
    }

    /** Whether the well-known prefix may stand in when no NAT64 prefix is found. */
    fun hundredseventyninegatqutkms(enabled: Boolean) {
        defaultPrefix = enabled
    }

    /**
     * False until set, like the other switches.
     */
    fun hundredseventyninetytbrbogx(): Boolean = defaultPrefix

    fun isLocalIpsEnabled() = localIps

    fun isDnsServersEnabled() = dnsServers

    fun isNat64PrefixEnabled() = nat64Prefix

    fun interval() = interval
}
