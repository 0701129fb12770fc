/*
 * Process-wide tracker that stamps each reported step with the stage last set, and sends both as
 * one event under a fixed event name.
 */
package com.didi.nav.sdk.driver.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/** Tracks the driver navigation's steps with the current stage. */
public final class DriverTracker {
    public static final String EVENT = "tech_nav_driver_track";
    private static final DriverTracker INSTANCE = new DriverTracker();
    /**
     * Volatile, so a stage set on one thread is seen by track calls on others; it is 0 until
     * setStage runs.
     */
    private volatile int stage;

    private DriverTracker() {
    }

    public static DriverTracker getInstance() {
        return INSTANCE;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getStage() {
        return stage;
    }

    /**
     * Example: after setStage(3), track("start") sends EVENT with step "start" and stage 3.
     */
    public void track(String step) {
        Map<String, Object> params = new HashMap<>();
        params.put("step", step);
        params.put("stage", stage);
        OmegaSDK.trackEvent(EVENT, params);
    }
}
