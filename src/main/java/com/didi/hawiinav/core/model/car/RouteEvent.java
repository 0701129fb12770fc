package com.didi.hawiinav.core.model.car;

/** An event on a route (traffic, camera). */
public class RouteEvent {
}
