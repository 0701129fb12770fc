package com.peltelin.driver.util;

import java.net.InetAddress;

/** Text of usable (routable) addresses. */
public final class AddressUtil {
    private AddressUtil() {
    }

    /** The address text, or null for loopback, link-local, wildcard and multicast addresses. */
    public static String addressText(InetAddress address) {
        if (address == null || address.isLoopbackAddress() || address.isLinkLocalAddress()
                || address.isAnyLocalAddress() || address.isMulticastAddress()) {
            return null;
        }
        // IPv6 comes out compressed, for example 2001:db8:0:0:0:0:0:1 as 2001:db8::1.
        return hundredseventyninewpberh.hundredseventynineodpovr(address);
    }
}
