package com.didi.nav.sdk.common.utils;

/** Another name of {@link LogUtil}. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        // Forwards as is, so both names write the same debug lines.
        LogUtil.debug(tag, msg);
    }
}
