package com.didi.hawiinav.core.model.car;

/** The drawable model of a route. */
public class RouteModel {
}
