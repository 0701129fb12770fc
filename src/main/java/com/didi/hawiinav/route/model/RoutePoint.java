/*
 * Adds an index, a sequence defaulting to -1 and a location to a route point.
 */
package com.didi.hawiinav.route.model;

import com.didi.map.outer.model.LatLng;

public class RoutePoint extends BaseRoutePoint {
    public int index;
    public int sequence = -1;
    public LatLng location;

    public RoutePoint() {
    }

    /**
     * The copy takes index, sequence and location.
     */
    public RoutePoint(RoutePoint point) {
        super(point);
        this.index = point.index;
        this.sequence = point.sequence;
        // location is shared by reference, while super copies position into a new LatLng.
        this.location = point.location;
    }
}
