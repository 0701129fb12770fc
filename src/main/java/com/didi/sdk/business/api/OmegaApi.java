/*
 * Singleton whose trackEvent forwards the event and params unchanged to OmegaSdk, where the shared
 * params are merged in before sending.
 */
package com.didi.sdk.business.api;

import java.util.Map;

/** Sends an analytics event through OmegaSdk. */
public final class OmegaApi {
    private static final OmegaApi INSTANCE = new OmegaApi();

    private OmegaApi() {
    }

    public static OmegaApi getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event, Map<String, ?> params) {
        OmegaSdk.getInstance().trackEvent(event, params);
    }
}
