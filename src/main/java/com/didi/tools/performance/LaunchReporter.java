/*
 * Static facade over LaunchRecorder: each method passes its arguments unchanged to the matching
 * LaunchRecorder method, so callers can record custom launch parameters and named costs.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchRecorder;

import java.util.Map;

public class LaunchReporter {

    public static void addParams(Map<String, Object> customParams) {
        LaunchRecorder.addParams(customParams);
    }

    public static void addCost(String name, long cost) {
        LaunchRecorder.addCost(name, cost);
    }

    public static void setParams(Map<String, Object> customParams) {
        LaunchRecorder.setParams(customParams);
    }

}
