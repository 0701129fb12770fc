package com.didi.sdk.foundation.protobuf;

/** An order cancelled. */
public final class DriverOrderCancelledReq {
    /**
     * No defaults: oid and msg stay null until set.
     */
    public String oid;
    public String msg;
}
