/*
 * A static helper that writes a message at debug level through Android's Log.
 */
package com.didi.nav.sdk.common.utils;

import android.util.Log;

/** The navigation SDK's log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
