package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's passenger info: whether the passenger shares their location. */
public class hundredseventyninebdhql {
    private final boolean locationSwitch;

    public hundredseventyninebdhql(boolean locationSwitch) {
        this.locationSwitch = locationSwitch;
    }

    public boolean hundredseventynineodpovr() {
        return locationSwitch;
    }
}
