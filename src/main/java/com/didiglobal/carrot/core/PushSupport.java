package com.didiglobal.carrot.core;

/** Whether the push SDK (whose long connection also detects the IP stack) is in this app. */
public final class PushSupport {
    private static volatile boolean sPushAvailable;

    private PushSupport() {
    }

    /**
     * Must run before isPushAvailable is asked; until then that reports false.
     */
    public static void init() {
        try {
            // Only tests whether the class exists. forName also loads and initialises it.
            Class.forName("com.didi.sdk.push.PushClient");
            sPushAvailable = true;
        } catch (ClassNotFoundException e) {
            sPushAvailable = false;
        }
    }

    public static boolean isPushAvailable() {
        return sPushAvailable;
    }
}
