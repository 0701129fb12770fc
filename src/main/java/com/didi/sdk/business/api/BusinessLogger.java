/*
 * Thin wrapper over android.util.Log with three accessors for the same singleton. info and i write
 * at info level just as log does, and messages given without a tag use a fixed one.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/** The business modules' log. */
public final class BusinessLogger {
    private static final BusinessLogger INSTANCE = new BusinessLogger();
    private static final String TAG = "BusinessLogger";

    private BusinessLogger() {
    }

    public static BusinessLogger getInstance() {
        return INSTANCE;
    }

    public static BusinessLogger instance() {
        return INSTANCE;
    }

    public static BusinessLogger get() {
        return INSTANCE;
    }

    public void log(String msg) {
        // String.valueOf makes a null message be logged as the text "null" instead of being passed
        // on as null.
        Log.i(TAG, String.valueOf(msg));
    }

    public void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        log(msg);
    }

    public void info(String tag, String msg) {
        log(tag, msg);
    }

    public void i(String tag, String msg) {
        log(tag, msg);
    }

    public void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Passes the throwable on so that its stack trace is logged; logError does the same without
     * one.
     */
    public void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
