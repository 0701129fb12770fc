/*
 * Reads the three DNS64 check switches from the switch object on every access, with nothing
 * cached, so a later change shows at once.
 */
package com.didiglobal.teemo.ipstack

import com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2.hundredseventynineodpovr as Switches

/** Which DNS64 checks run, from the detection switches. */
object Dns64Config {
    val localIpsEnabled: Boolean
        get() = Switches.isLocalIpsEnabled()
    val dnsServersEnabled: Boolean
        get() = Switches.isDnsServersEnabled()
    val nat64PrefixEnabled: Boolean
        get() = Switches.isNat64PrefixEnabled()
}
