package com.peltelin.driver.util;

import java.net.Inet6Address;
import java.net.InetAddress;

/** IP address text: IPv6 in the compressed, lower-case form of RFC 5952 (no scope), IPv4 dotted. */
public final class hundredseventyninewpberh {
    private hundredseventyninewpberh() {
    }

    public static String hundredseventynineodpovr(InetAddress address) {
        if (!(address instanceof Inet6Address)) {
            // Non-IPv6 addresses use the platform's dotted text; a null address throws here.
            return address.getHostAddress();
        }
        byte[] bytes = address.getAddress();
        int[] groups = new int[8];
        for (int i = 0; i < 8; i++) {
            // Builds the eight 16-bit groups big-endian; the & 0xff stops sign extension of
            // negative bytes.
            groups[i] = ((bytes[2 * i] & 0xff) << 8) | (bytes[2 * i + 1] & 0xff);
        }
        // the longest run of two or more zero groups (the first one on a tie) becomes "::"
        int bestStart = -1;
        // Starting at 1 keeps a lone zero group uncompressed, so 1:0:2:3:4:5:6:7 keeps its 0.
        int bestLength = 1;
        for (int i = 0; i < 8; ) {
            int j = i;
            while (j < 8 && groups[j] == 0) {
                j++;
            }
            if (j - i > bestLength) {
                bestStart = i;
                bestLength = j - i;
            }
            // Jumps past a zero run, or one step when the group was not zero.
            i = j == i ? i + 1 : j;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == bestStart) {
                sb.append("::");
                // Skips the run; the loop's i++ then lands on the group after it. All zeros gives
                // "::".
                i += bestLength - 1;
                continue;
            }
            // No separator at the start or right after "::", so ::1 and 1:: come out right.
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ':') {
                sb.append(':');
            }
            // toHexString writes lower case without leading zeros, so 0x0db8 becomes db8.
            sb.append(Integer.toHexString(groups[i]));
        }
        return sb.toString();
    }
}
