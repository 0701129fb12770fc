/*
 * Singleton whose track method forwards the event and params to OmegaSdk.trackEvent, which adds
 * the shared params before sending.
 */
package com.didi.sdk.business.api;

import java.util.Map;

/** Sends an analytics event through OmegaSdk. */
public final class TrackProvider {
    private static final TrackProvider INSTANCE = new TrackProvider();

    private TrackProvider() {
    }

    public static TrackProvider getInstance() {
        return INSTANCE;
    }

    public void track(String event, Map<String, ?> params) {
        OmegaSdk.getInstance().trackEvent(event, params);
    }
}
