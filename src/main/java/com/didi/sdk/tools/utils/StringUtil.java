package com.didi.sdk.tools.utils;

/** Another name of {@link StringUtils}. */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Forwards to StringUtils, so both always give the same answer.
     */
    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }
}
