/*
 * Static, concurrent maps that any thread can fill during a launch; launchInfo is public and is
 * written directly.
 */
package com.didi.tools.performance.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The record of this launch: its facts, the custom params and the named costs (ms). */
public final class LaunchRecorder {
    public static final Map<String, Object> launchInfo = new ConcurrentHashMap<>();
    private static final Map<String, Object> PARAMS = new ConcurrentHashMap<>();
    private static final Map<String, Long> COSTS = new ConcurrentHashMap<>();

    private LaunchRecorder() {
    }

    public static void addParams(Map<String, Object> params) {
        if (params != null) {
            // Later keys overwrite earlier ones; ConcurrentHashMap rejects null keys and values,
            // so such an entry throws.
            PARAMS.putAll(params);
        }
    }

    /**
     * Replaces rather than merges: the old params are cleared first.
     */
    public static void setParams(Map<String, Object> params) {
        PARAMS.clear();
        addParams(params);
    }

    public static void addCost(String name, long cost) {
        COSTS.put(name, cost);
    }
}
