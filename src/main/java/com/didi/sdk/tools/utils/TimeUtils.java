package com.didi.sdk.tools.utils;

/** Time helpers. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** A timeout in milliseconds, as given; a negative one counts as none. */
    public static long toTimeoutMillis(long millis) {
        // Example: -1 gives 0, 0 gives 0, and 1500 gives 1500.
        return Math.max(0, millis);
    }
}
