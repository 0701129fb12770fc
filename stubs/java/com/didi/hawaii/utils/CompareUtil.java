package com.didi.hawaii.utils;

import java.util.Objects;

/** Stand-in for the map SDK's null-safe equality. */
public final class CompareUtil {
    private CompareUtil() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
