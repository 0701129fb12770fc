/*
 * Keeps a default entry plus index-keyed entries for one route, each holding a ttl and a value.
 * Expiry is marked by the UNSET sentinel. refresh moves the current index: it expires every entry
 * at or below that index and resets those after it to the configured ttl and initial value.
 * updateEntry and putDefault write only into live entries, and each successful write records the
 * time of use.
 */
package com.didi.hawiinav.route.data;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of entries keyed by index for a route, plus a default entry.
 */
public final class RouteCache {
    /**
     * Writing this into either ttl or value makes an entry expired. The getters then report 0
     * instead of the sentinel.
     */
    static final int UNSET = Integer.MIN_VALUE;

    private final Entry defaultEntry;
    private final RouteCacheConfig config;

    private boolean used;
    private long    lastAccessTime;
    /**
     * Starts at -1 before any refresh. refresh overwrites it, then compares map keys against it.
     */
    volatile int currentIndex = -1;
    /**
     * Package-visible so other code in the package can fill it. refresh skips keys whose value is
     * null.
     */
    final Map<Integer, Entry> entries = new HashMap<>();

    RouteCache(RouteCacheConfig config) {

        this.config = config;
        // The default entry gets id -1 and the same ttl and initial value that resetDefault later
        // restores.
        defaultEntry = new Entry(-1, ttl(), config.initialValue);
    }

    /**
     * A positive ttlSeconds takes priority; otherwise minutes are converted, e.g. 5 minutes gives
     * 300. The constructor, refresh and resetDefault all use it.
     */
    private int ttl() {
        return config.ttlSeconds > 0 ? config.ttlSeconds : config.ttlMinutes * 60;
    }

    /**
     * Clears the used flag but leaves lastAccessTime as it was.
     */
    void refresh(int index) {

        used = false;
        currentIndex = index;
        for (Map.Entry<Integer, Entry> entry : entries.entrySet()) {
            Entry cEntry = entry.getValue();
            if (cEntry == null) {
                continue;
            }
            // Example: after refresh(3) with keys 2, 3 and 5, entries 2 and 3 become expired and
            // entry 5 is reset to ttl() and initialValue.
            if (entry.getKey() <= currentIndex) {
                cEntry.value = UNSET;
                cEntry.ttl = UNSET;
            } else {
                cEntry.set(ttl(), config.initialValue);
            }
        }
    }

    void clear() {

        entries.clear();
    }

    void resetDefault() {

        defaultEntry.set(ttl(), config.initialValue);
    }

    /**
     * Fails when the id is absent or already expired, so only refresh can bring an expired entry
     * back. Passing UNSET as ttl or value expires the entry.
     */
    boolean updateEntry(int id, int ttl, int value) {

        Entry entry = entries.get(id);
        if (entry == null || entry.isExpired()) {
            return false;
        }

        markUsed();
        entry.value = value;
        entry.ttl = ttl;

        return true;
    }

    /**
     * Fails once the default entry has expired. resetDefault is the call that makes it writable
     * again.
     */
    boolean putDefault(int ttl, int value) {

        if (defaultEntry.isExpired()) {
            return false;
        }
        markUsed();
        defaultEntry.ttl = ttl;
        defaultEntry.value = value;
        return true;
    }

    public boolean isUsed() {

        return used;
    }

    public long getLastAccessTime() {

        return lastAccessTime;
    }

    public Entry getDefaultEntry() {

        return defaultEntry;
    }

    public Entry getEntry(int id) {

        return entries.get(id);
    }

    /**
     * Called only after a successful write. used stays true until the next refresh.
     */
    private void markUsed() {

        if (!used) {
            used = true;
        }
        lastAccessTime = HWSystem.currentTime();
    }

    public static class Entry {

        private final int id;

        private int ttl;
        private int value;

        Entry(int id, int ttl, int value) {

            this.id = id;
            this.ttl = ttl;
            this.value = value;
        }

        public void set(int ttl, int value) {

            this.ttl = ttl;
            this.value = value;
        }

        public boolean isExpired() {

            return ttl == UNSET || value == UNSET;
        }

        public int getTtl() {

            // An expired entry reads as 0, the same as a real 0, so callers that must tell them
            // apart need isExpired.
            return isExpired() ? 0 : ttl;
        }

        public int getValue() {

            return isExpired() ? 0 : value;
        }

        public int getId() {

            return id;
        }
    }
}
