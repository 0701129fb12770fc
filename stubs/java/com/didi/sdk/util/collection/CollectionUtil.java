package com.didi.sdk.util.collection;

import java.util.Collection;

/** Stand-in for the common SDK's collection helper. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
