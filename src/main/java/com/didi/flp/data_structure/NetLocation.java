/*
 * Immutable network fix: the time stamp is behind a getter, while latitude and longitude are
 * public final fields set once.
 */
package com.didi.flp.data_structure;

/** A network location fix. */
public class NetLocation {
    private final long timeStamp;
    public final double lat;
    public final double lng;

    public NetLocation(long timeStamp, double lat, double lng) {
        this.timeStamp = timeStamp;
        this.lat = lat;
        this.lng = lng;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
