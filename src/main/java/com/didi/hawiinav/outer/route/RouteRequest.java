/*
 * A value object for a route search. Every field is final and is set once by the full constructor,
 * without checks, so nulls pass through. The shorter constructor forwards its thirteen arguments
 * and leaves hawiiCache null.
 */
package com.didi.hawiinav.outer.route;

import com.didi.hawiinav.common.ViaPoint;
import com.didi.hawiinav.route.data.RoutePoint;

import java.util.List;

/** A route search: ends, preferences and the via points. */
public class RouteRequest {
    public final RoutePoint from;
    public final RoutePoint to;
    public final int routePriority;
    public final boolean isAvoidHighWay;
    public final boolean isAvoidThrough;
    public final int strategy;
    public final String resId;
    /**
     * limit is kept as a float and requestTime as text; neither is checked or converted here.
     */
    public final float limit;
    public final String requestTime;
    public final String fromAdd;
    public final int trafficRequestType;
    public final boolean isUsePathCache;
    /**
     * final fixes only the reference. The list is the one the caller passed, so later changes the
     * caller makes are seen here.
     */
    public final List<ViaPoint> vias;
    /**
     * Null when the request was built with the thirteen-argument constructor.
     */
    public final String hawiiCache;

    public RouteRequest(RoutePoint from, RoutePoint to, int routePriority, boolean isAvoidHighWay, boolean isAvoidThrough,
                        int strategy, String resId, float limit, String requestTime, String fromAdd,
                        int trafficRequestType, boolean isUsePathCache, List<ViaPoint> vias) {
        this(from, to, routePriority, isAvoidHighWay, isAvoidThrough, strategy, resId, limit, requestTime, fromAdd,
                trafficRequestType, isUsePathCache, vias, null);
    }

    public RouteRequest(RoutePoint from, RoutePoint to, int routePriority, boolean isAvoidHighWay, boolean isAvoidThrough,
                        int strategy, String resId, float limit, String requestTime, String fromAdd,
                        int trafficRequestType, boolean isUsePathCache, List<ViaPoint> vias, String hawiiCache) {
        this.from = from;
        this.to = to;
        this.routePriority = routePriority;
        this.isAvoidHighWay = isAvoidHighWay;
        this.isAvoidThrough = isAvoidThrough;
        this.strategy = strategy;
        this.resId = resId;
        this.limit = limit;
        this.requestTime = requestTime;
        this.fromAdd = fromAdd;
        this.trafficRequestType = trafficRequestType;
        this.isUsePathCache = isUsePathCache;
        this.vias = vias;
        this.hawiiCache = hawiiCache;
    }
}
