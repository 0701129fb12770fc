package com.sdk.poibase.model;

import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.io.Serializable;

/** A POI from the server: its base facts and extras. */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public String searchId;
    public ExtendInfo extend_info;

    /** What a POI may carry beyond its base facts. */
    public static class ExtendInfo implements Serializable {
        public StartBubbleInfo startBubbleInfo;
    }

    /** A POI with base facts and a location. */
    public boolean isValid() {
        // A POI at exactly 0,0 is invalid; a single zero coordinate still counts as a location.
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }

    @Override
    public String toString() {
        // Built for logs; a missing displayname prints as null.
        return base_info == null ? "RpcPoi{null}"
                : "RpcPoi{" + base_info.displayname + " " + base_info.lat + "," + base_info.lng + " city=" + base_info.city_id + "}";
    }
}
