package com.didi.sdk.util;

/** Stand-in for the common SDK's string helper. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
