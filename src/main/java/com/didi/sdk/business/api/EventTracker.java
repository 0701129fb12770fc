/*
 * Singleton whose trackEvent passes the event name and params straight to OmegaSdk, which merges
 * them with its shared params before sending.
 */
package com.didi.sdk.business.api;

import java.util.Map;

/** Sends an analytics event through OmegaSdk. */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event, Map<String, ?> params) {
        OmegaSdk.getInstance().trackEvent(event, params);
    }
}
