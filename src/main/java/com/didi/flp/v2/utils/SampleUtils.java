package com.didi.flp.v2.utils;

import java.util.concurrent.ThreadLocalRandom;

/** Sampling by percentage. */
public final class SampleUtils {
    private SampleUtils() {
    }

    /** True in {@code rate} of 100 calls (always from 100 up, never at 0 or below). */
    public static boolean hitSample(int rate) {
        // nextInt(100) gives 0 to 99, so rate 30 hits 30% of calls.
        return ThreadLocalRandom.current().nextInt(100) < rate;
    }
}
