/*
 * Asks the push client for the local IP stack code and maps it to a name or an IPv6 check. -1
 * means push is unavailable or the call threw; it maps to "Unknown".
 */
package com.didiglobal.carrot.util;

import com.didi.sdk.push.PushClient;
import com.didiglobal.carrot.core.PushSupport;

public class IpStackDetector {
    public static int detectIpStack() {
        if (!PushSupport.isPushAvailable()) {
            return -1;
        }
        try {
            return PushClient.getClient().localIPStackDetect();
        } catch (Throwable e) {
            return -1;
        }
    }

    public static String getIpStackName() {
        switch (detectIpStack()) {
            case 1:
                return "IPv4";
            case 2:
                return "IPv6";
            case 3:
                return "Dual";
            case 0:
                return "None";
            default:
                return "Unknown";
        }
    }

    public static boolean hasIpv6() {
        int ipStack = detectIpStack();
        // Codes 2 (IPv6) and 3 (Dual) both count as having IPv6.
        return ipStack == 2 || ipStack == 3;
    }
}
