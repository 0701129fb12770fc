package com.didi.navi.core.model.traffic;

/** Stand-in for the navigation SDK's traffic travel time of a route part. */
public class TrafficTime {
}
