package com.didi.sdk.logging;

import android.util.Log;

import java.util.Arrays;

/** Stand-in for the logging SDK's logger: writes to Logcat under its tag. */
public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void info(String msg) {
        Log.i(tag, msg);
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }

    public void debug(String msg, Object... args) {
        Log.d(tag, msg + " " + Arrays.toString(args));
    }

    public void warn(String msg) {
        Log.w(tag, msg);
    }

    public void error(String msg) {
        Log.e(tag, msg);
    }

    public void error(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /** Info line (the SDK's obfuscated name). */
    public void hundredseventyninetytbrbogx(String msg) {
        Log.i(tag, msg);
    }

    public void trace(String msg) {
        Log.v(tag, msg);
    }
}
