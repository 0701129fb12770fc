package com.didi.flp.data_structure;

/** A road link seen near a time stamp. */
public class VirtualLink {
    public final String id;
    /**
     * Mutable, unlike id; transition weights use the gap between two links' stamps.
     */
    public long timeStamp;

    public VirtualLink(String id, long timeStamp) {
        this.id = id;
        this.timeStamp = timeStamp;
    }
}
