package com.didi.sdk.business.api;

/** Map service types. */
public interface MapServiceProvider {
    /** A place on the map. */
    class Poi {
        /**
         * Coordinates are 0,0 and name is null until assigned.
         */
        public double lat;
        public double lng;
        public String name;
    }
}
