package com.didi.util;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Collections;

/** Stand-in for the map SDK's error reporter: each error goes to analytics as {@code tech_map_error}. */
public final class ErrorReporter {
    public static final String EVENT = "tech_map_error";

    private ErrorReporter() {
    }

    public static void report(Exception e) {
        OmegaSDK.trackEvent(EVENT, Collections.singletonMap("error", String.valueOf(e)));
    }
}
