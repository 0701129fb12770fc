package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the cross-platform tracker: each engine event goes to the analytics stand-in as
 * {@code cross_engine_start}/{@code cross_engine_end} with the module's description and the extras.
 */
public class PTracker {
    public static final String EVENT_START = "cross_engine_start";
    public static final String EVENT_END = "cross_engine_end";
    private final TrackInfo trackInfo;

    public PTracker(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public void trackCommonEngineStart(EngineItem.CommonIndicator indicator, Map<String, ?> extra) {
        OmegaSDK.trackEvent(EVENT_START, params(indicator, extra));
    }

    public void trackCommonEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg,
                                     int errorCode, Map<String, ?> extra) {
        Map<String, Object> params = params(indicator, extra);
        params.put("success", success);
        params.put("error_msg", errorMsg);
        params.put("error_code", errorCode);
        OmegaSDK.trackEvent(EVENT_END, params);
    }

    private Map<String, Object> params(EngineItem.CommonIndicator indicator, Map<String, ?> extra) {
        Map<String, Object> params = new HashMap<>(extra);
        params.put("indicator", indicator.getName());
        params.put("source", trackInfo.getSource());
        params.put("sdk_version", trackInfo.getSdkVersion());
        params.put("module_name", trackInfo.getModuleName());
        params.put("module_version", trackInfo.getModuleVersion());
        params.put("resource", trackInfo.getResource());
        return params;
    }
}
