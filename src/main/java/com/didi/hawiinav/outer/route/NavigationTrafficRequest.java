/*
 * Carries a route request that also holds a NavigationInfo. Both constructors pass every route
 * argument unchanged to the RouteRequest constructor and then store the navigation object in a
 * public field, which callers read directly.
 */
package com.didi.hawiinav.outer.route;

import com.didi.hawiinav.common.ViaPoint;
import com.didi.hawiinav.route.data.RoutePoint;
import com.didi.navi.outer.navigation.NavigationInfo;

import java.util.List;

public class NavigationTrafficRequest extends RouteRequest {
    /**
     * Set by either constructor without a null check and public, so any holder of the request can
     * read or reassign it.
     */
    public NavigationInfo navigation;

    public NavigationTrafficRequest(RoutePoint from, RoutePoint to,
                          int routePriority, boolean isAvoidHighWay, boolean isAvoidThrough,
                          int strategy, String resId,
                          float limit, String requestTime, String fromAdd,
                          int trafficRequestType, boolean isUsePathCache, List<ViaPoint> vias, NavigationInfo navigation) {
        super(from, to, routePriority, isAvoidHighWay, isAvoidThrough, strategy, resId, limit, requestTime,
                fromAdd, trafficRequestType, isUsePathCache, vias);

        this.navigation = navigation;
    }

    public NavigationTrafficRequest(RoutePoint from, RoutePoint to,
                          int routePriority, boolean isAvoidHighWay, boolean isAvoidThrough,
                          int strategy, String resId,
                          float limit, String requestTime, String fromAdd,
                          int trafficRequestType, boolean isUsePathCache, List<ViaPoint> vias, String hawiiCache,
                                    NavigationInfo navigation) {
        // Differs from the first constructor only by forwarding hawiiCache to the matching
        // RouteRequest overload.
        super(from, to, routePriority, isAvoidHighWay, isAvoidThrough, strategy, resId, limit, requestTime,
                fromAdd, trafficRequestType, isUsePathCache, vias, hawiiCache);

        this.navigation = navigation;
    }


}
