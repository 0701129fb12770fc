/*
 * Singleton in front of OmegaSDK that stores the config, starting the SDK when the config has a
 * context. It also keeps a map of shared params that each tracked event carries. EventTracker,
 * OmegaApi, TrackProvider and Tracker all forward to trackEvent here.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's front over the analytics SDK: its settings and the params every event carries. */
public final class OmegaSdk {
    private static final OmegaSdk INSTANCE = new OmegaSdk();
    /**
     * ConcurrentHashMap rejects null keys and values, so putParam with either one null throws
     * NullPointerException.
     */
    private final Map<String, Object> mParams = new ConcurrentHashMap<>();
    private volatile OmegaConfig mConfig;

    private OmegaSdk() {
    }

    public static OmegaSdk getInstance() {
        return INSTANCE;
    }

    public void setConfig(OmegaConfig config) {
        mConfig = config;
        // With a null config or a null context, the config is only stored and init is skipped.
        if (config != null && config.getContext() != null) {
            OmegaSDK.init(config.getContext());
        }
    }

    public OmegaConfig getConfig() {
        return mConfig;
    }

    public void putParam(String key, Object value) {
        mParams.put(key, value);
    }

    public Object getParam(String key) {
        return mParams.get(key);
    }

    public void trackEvent(String event, Map<String, ?> params) {
        // Copies the shared params first, so per-event params win on a clash and never enter the
        // shared map; for example, shared {city=1} with {city=2, a=3} sends {city=2, a=3}.
        Map<String, Object> all = new HashMap<>(mParams);
        if (params != null) {
            all.putAll(params);
        }
        OmegaSDK.trackEvent(event, all);
    }
}
