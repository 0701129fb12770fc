package com.didi.hawiinav.core.model.car;

/** A marker drawn on a route. */
public class RouteMarker {
}
