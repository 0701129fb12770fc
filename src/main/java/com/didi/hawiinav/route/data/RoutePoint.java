package com.didi.hawiinav.route.data;

/** A route point as route requests take it (the route model's point). */
public class RoutePoint extends com.didi.hawiinav.route.model.RoutePoint {
    public RoutePoint() {
    }

    /**
     * Lets a model point be passed where requests need this type.
     */
    public RoutePoint(com.didi.hawiinav.route.model.RoutePoint point) {
        super(point);
    }
}
