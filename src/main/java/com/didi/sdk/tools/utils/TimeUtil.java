package com.didi.sdk.tools.utils;

/** Time helpers for main-thread timers. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** A delay in milliseconds, as given; a negative one counts as none. */
    public static long toMillis(long millis) {
        // Example: -5 gives 0, and 300 gives 300.
        return TimeUtils.toTimeoutMillis(millis);
    }

    /** Runs {@code runnable} on the main thread after {@code delayMillis} (at once for null). */
    public static void postDelayed(Runnable runnable, Long delayMillis) {
        // A null delay becomes 0 instead of throwing when it is unboxed.
        ThreadUtils.postDelayed(runnable, delayMillis == null ? 0 : delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        ThreadUtils.removeCallbacks(runnable);
    }
}
