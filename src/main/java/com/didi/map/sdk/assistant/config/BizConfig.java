package com.didi.map.sdk.assistant.config;

/** The assistant's business mode. */
public final class BizConfig {
    /**
     * Volatile so a switch on one thread shows on others; false until set.
     */
    private static volatile boolean sDriving;

    private BizConfig() {
    }

    /** Whether the assistant runs in the driving business. */
    public static boolean isDriving() {
        return sDriving;
    }

    public static void setDriving(boolean driving) {
        sDriving = driving;
    }
}
