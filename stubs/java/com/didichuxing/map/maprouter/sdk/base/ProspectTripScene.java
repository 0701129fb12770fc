package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: a prospect trip, of a type (0 strategy, 1 single, 2 second strategy). */
public class ProspectTripScene extends Scene {
    private final int type;

    public ProspectTripScene(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
