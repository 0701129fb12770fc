package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/** Stand-in for the analytics SDK's event entry; records through OmegaSDK. */
public final class Omega {
    private Omega() {
    }

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static void trackEvent(Event event) {
        OmegaSDK.trackEvent(event.getName(), event.getAttrs());
    }

    public static void trackEvent(String name, Map<String, ?> params) {
        OmegaSDK.trackEvent(name, params);
    }
}
