package com.didi.hawiinav.route.data;

/** Settings of a route cache: entry time to live (seconds win over minutes) and the initial value. */
public class RouteCacheConfig {
    /**
     * Package-private, so only classes in this package can read them.
     */
    int ttlSeconds;
    int ttlMinutes;
    int initialValue;

    public RouteCacheConfig(int ttlSeconds, int ttlMinutes, int initialValue) {
        this.ttlSeconds = ttlSeconds;
        this.ttlMinutes = ttlMinutes;
        this.initialValue = initialValue;
    }
}
