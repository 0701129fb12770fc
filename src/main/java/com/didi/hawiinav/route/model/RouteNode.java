package com.didi.hawiinav.route.model;

/** A named point along a route (segment or lane). */
public class RouteNode extends BaseRoutePoint {
}
