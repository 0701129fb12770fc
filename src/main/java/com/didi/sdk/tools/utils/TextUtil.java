package com.didi.sdk.tools.utils;

/** Another name of {@link StringUtils}. */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Forwards to StringUtils.isEmpty; null counts as empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }
}
