package com.didi.hawaii.utils;

import java.util.Collection;

/** Stand-in for the map SDK's collection helper. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
