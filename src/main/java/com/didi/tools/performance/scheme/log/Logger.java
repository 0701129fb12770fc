/*
 * Singleton that writes each message to logcat at debug level under the given tag.
 */
package com.didi.tools.performance.scheme.log;

import android.util.Log;

/** The performance SDK's log. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
