/*
 * Singleton whose trackEvent passes the event and params to OmegaSdk, which merges in its shared
 * params and sends.
 */
package com.didi.sdk.business.api;

import java.util.Map;

/** Sends an analytics event through OmegaSdk. */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event, Map<String, ?> params) {
        OmegaSdk.getInstance().trackEvent(event, params);
    }
}
