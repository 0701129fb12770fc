package com.didi.hawiinav.route.model;

import com.didi.hawiinav.route.data.RouteRecord;

/** A route with its type. */
public class RouteData extends RouteRecord {
    /**
     * 0 until set; nothing here limits its values.
     */
    public int routeType;
}
