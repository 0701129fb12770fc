package com.sdk.poibase;

/** The POI SDK's build state. */
public final class PayloadCenter {
    /** Debug build: logs also go to Logcat and the log panel. */
    public static boolean isDebug = false;

    private PayloadCenter() {
    }
}
