package com.didichuxing.tracklib.util;

/** Whether the tracker logs (off by default). */
public final class LogSwitch {
    /**
     * Volatile, so a toggle made on one thread is seen by loggers on others.
     */
    private static volatile boolean sEnabled;

    private LogSwitch() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }
}
