/*
 * isEmpty treats null like an empty collection, so callers need no separate null check.
 */
package com.sdk.address.fastframe;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
