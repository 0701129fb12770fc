package com.didi.hawiinav.route.search;

import com.didi.hawiinav.route.data.RouteInfo;

import java.util.ArrayList;
import java.util.List;

/** The routes a route search answered. */
public class RouteSearchResult {
    /**
     * Starts empty, so no routes means an empty list, not null.
     */
    public List<RouteInfo> routes = new ArrayList<>();
}
