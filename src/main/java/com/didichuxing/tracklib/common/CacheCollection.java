/*
 * Keeps a time-windowed queue of timestamped items backed by a ConcurrentLinkedQueue. add passes
 * each item through a minimum-interval check and then a same-timestamp check, both against the
 * last accepted item. It then appends the item and prunes by retentionMillis through
 * QueueUtils.removeExpired. Readers can copy, drain, slice by time range or take the newest
 * entries. The latest field is never reset by clear or drainAll, so later filtering still compares
 * against the last item accepted.
 */
package com.didichuxing.tracklib.common;

import com.didichuxing.tracklib.model.TimestampedItem;
import com.didichuxing.tracklib.util.LogUtils;
import com.didichuxing.tracklib.util.QueueUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TimestampedItem> {
    private static final String TAG = "CacheCollection";
    /**
     * Iterating this queue does not throw ConcurrentModificationException while items are added,
     * but size() walks every node.
     */
    private Queue<T> queue = new ConcurrentLinkedQueue<>();
    /**
     * Set only by add, and only for accepted items.
     */
    private T latest;

    public CacheCollection(long retentionMillis, boolean allowSameTimestamp) {
        this.retentionMillis = retentionMillis;
        this.allowSameTimestamp = allowSameTimestamp;
    }

    public CacheCollection(long retentionMillis) {
        this(retentionMillis, true);
    }

    private long retentionMillis;
    /**
     * 最小添加间隔时间
     */
    private long minIntervalMillis = 0L;
    /**
     * 是否允许添加相同的时间戳
     */
    private boolean allowSameTimestamp = true;


    public void add(T item) {
        if (item == null) {
            return;
        }
        // The interval check runs before the timestamp check, and a rejected item leaves latest
        // unchanged.
        if (!passesMinInterval(item)) {
            return;
        }
        if (!isNewTimestamp(item)) {
            return;
        }
        queue.add(item);
        QueueUtils.removeExpired(queue, retentionMillis);
        latest = item;
    }

    private boolean isNewTimestamp(T item) {
        if (allowSameTimestamp || latest == null) {
            return true;
        }
        // With allowSameTimestamp false and latest at 5000, a new item at 5000 is dropped, while
        // items at 4999 or 5001 are kept.
        return item.getTimeStamp() != latest.getTimeStamp();
    }

    private boolean passesMinInterval(T candidate) {
        if (minIntervalMillis <= 0 || latest == null) {
            return true;
        }
        long delta = candidate.getTimeStamp() - latest.getTimeStamp();
        // With minIntervalMillis 1000 and latest at 5000, a candidate at 5500 gives delta 500 and
        // is rejected, 6000 is accepted, and 4000 gives delta -1000 and is accepted, so
        // out-of-order items always pass.
        return delta <= 0 || delta >= minIntervalMillis;
    }

    public void setAllowSameTimestamp(boolean allowSameTimestamp) {
        this.allowSameTimestamp = allowSameTimestamp;
    }

    /**
     * @return 返回所有数据的副本，不清除
     */
    public List<T> getAll() {
        // Snapshot copy; later adds or drains do not change the returned list.
        return new ArrayList<>(queue);
    }

    /**
     * 拿出所有数据，并且本地清除
     */
    public List<T> drainAll() {
        List<T> result = new LinkedList<>();
        // Each poll removes one item at a time, so a second thread draining concurrently never
        // receives the same item.
        while (true) {
            T item = queue.poll();
            if (item == null) {
                break;
            }
            result.add(item);
        }
        return result;
    }
    public void clear() {
        queue.clear();
    }

    public long getRetentionMillis() {
        return retentionMillis;
    }

    public void setRetentionMillis(long retentionMillis) {
        this.retentionMillis = retentionMillis;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLatest() {
        return latest;
    }

    public boolean isHeadOlderThan(long durationMillis) {
        T head = peek();
        if (head == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // The head is the oldest item by insertion order, which need not have the smallest
        // timestamp.
        return now - head.getTimeStamp() >= durationMillis;
    }

    public List<T> getBetween(long startMillis, long endMillis) {
        LogUtils.log("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + queue.size());
        List<T> between = new LinkedList<>();
        // A non-positive bound or an empty range returns an empty list. Otherwise the range is
        // half-open, so for 1000 to 2000 an item at 1000 is kept and one at 2000 is not.
        if (startMillis <= 0 || endMillis <= 0 || endMillis <= startMillis) {
            return between;
        }
        for (T item : queue) {
            if (item.getTimeStamp() >= startMillis && item.getTimeStamp() < endMillis) {
                between.add(item);
            }
        }
        return between;
    }

    public List<T> getLast(int count) {
        List<T> result = new ArrayList<>(count);
        int size = queue.size();
        // With size 5 and count 3, startIndex is 2, so the third to fifth items are returned. A
        // count above size returns everything, and a negative count makes new ArrayList throw
        // IllegalArgumentException.
        int startIndex = Math.max(0, size - count);
        int index = 0;
        for (T item : queue) {
            index++;
            if (index > startIndex) {
                result.add(item);
            }
        }
        return result;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }

}
