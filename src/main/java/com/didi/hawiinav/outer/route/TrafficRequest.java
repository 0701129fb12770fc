/*
 * Route request subtype whose two constructors forward every argument unchanged to RouteRequest,
 * the second also passing hawiiCache, and which adds a level value that can be set after
 * construction.
 */
package com.didi.hawiinav.outer.route;

import com.didi.hawiinav.common.ViaPoint;
import com.didi.hawiinav.route.data.RoutePoint;

import java.util.List;

/**
 * 路况请求类
 */
public class TrafficRequest extends RouteRequest {

    /**
     * 请求级别
     */
    private int level = 0;
    
    public TrafficRequest(RoutePoint from, RoutePoint to,
                          int routePriority, boolean isAvoidHighWay, boolean isAvoidThrough,
                          int strategy, String resId,
                          float limit, String requestTime, String fromAdd,
                          int trafficRequestType, boolean isUsePathCache, List<ViaPoint> vias) {
        super(from, to, routePriority, isAvoidHighWay, isAvoidThrough, strategy, resId, limit, requestTime,
                fromAdd, trafficRequestType, isUsePathCache,vias);
    }
    public TrafficRequest(RoutePoint from, RoutePoint to,
                          int routePriority, boolean isAvoidHighWay, boolean isAvoidThrough,
                          int strategy, String resId,
                          float limit, String requestTime, String fromAdd,
                          int trafficRequestType, boolean isUsePathCache, List<ViaPoint> vias, String hawiiCache) {
        super(from, to, routePriority, isAvoidHighWay, isAvoidThrough, strategy, resId, limit, requestTime,
                fromAdd, trafficRequestType, isUsePathCache,vias,hawiiCache);
    }

    /**
     * Stores any int as given with no range check; each call overwrites the previous value.
     */
    public void setLevel(int level) {
        this.level = level;
    }

}
