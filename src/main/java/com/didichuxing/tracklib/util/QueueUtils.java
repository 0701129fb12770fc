/*
 * Prunes time-stamped items from a queue by age.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.model.TimestampedItem;

import java.util.Queue;

/** Queue helpers. */
public final class QueueUtils {
    private QueueUtils() {
    }

    /** Drops the items older than {@code retentionMillis}. */
    public static <T extends TimestampedItem> void removeExpired(Queue<T> queue, long retentionMillis) {
        long now = System.currentTimeMillis();
        // Only items strictly older are removed: with retention 1000, an item 1000 ms old stays
        // and one 1001 ms old goes. All items are judged against the single now read above.
        queue.removeIf(item -> now - item.getTimeStamp() > retentionMillis);
    }
}
