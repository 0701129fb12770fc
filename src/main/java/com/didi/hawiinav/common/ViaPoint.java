package com.didi.hawiinav.common;

import com.didi.map.outer.model.LatLng;

/** A point the route must pass. */
public class ViaPoint extends NavEntity {
    /**
     * Public and mutable; no constructor sets point or name.
     */
    public LatLng point;
    public String name;
}
