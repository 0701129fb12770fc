package com.didiglobal.teemo;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Stand-in for Teemo's native library (not on this machine; nothing is loaded): the IP stack from the
 * machine's interface addresses, leaving out loopback, link-local and down interfaces.
 */
public class TeemoJni {

    public void init(Object context) {
    }

    /** 0 none, 1 IPv4, 2 IPv6, 3 dual. */
    public int ipStack() {
        boolean v4 = false;
        boolean v6 = false;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress() || address.isAnyLocalAddress()) {
                        continue;
                    }
                    v4 |= address instanceof Inet4Address;
                    v6 |= address instanceof Inet6Address;
                }
            }
        } catch (SocketException | NullPointerException e) {
            return 0;
        }
        return (v4 ? 1 : 0) | (v6 ? 2 : 0);
    }
}
