package com.didi.navi.core.model.traffic;

import com.didi.map.outer.model.LatLng;

/** Stand-in for the navigation SDK's traffic event on a route (shape-point indexes, speed, points). */
public class TrafficEvent {
    public int eventId;
    public int eventType;
    public int informType;
    public int shapeType;
    public int speed;
    public int coordinateStart;
    public int coordinateEnd;
    public LatLng startPoint;
    public LatLng endPoint;
}
