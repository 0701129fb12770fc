package com.didi.hawaii.utils;

/** Stand-in for the map SDK's clock. */
public final class HWSystem {
    private HWSystem() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
