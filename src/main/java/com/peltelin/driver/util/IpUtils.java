/*
 * Passes the address to hundredseventyninewpberh.hundredseventynineodpovr; unlike
 * AddressUtil.addressText, loopback and other local addresses are formatted too.
 */
package com.peltelin.driver.util;

import java.net.InetAddress;

/** IP address helpers. */
public final class IpUtils {
    private IpUtils() {
    }

    public static String toIpString(InetAddress ip) {
        return hundredseventyninewpberh.hundredseventynineodpovr(ip);
    }
}
