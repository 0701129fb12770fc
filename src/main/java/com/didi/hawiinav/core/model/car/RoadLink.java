package com.didi.hawiinav.core.model.car;

/** A road link of a route. */
public class RoadLink {
}
