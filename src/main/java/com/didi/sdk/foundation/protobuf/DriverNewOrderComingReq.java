package com.didi.sdk.foundation.protobuf;

/** A new order offered to the driver. */
public final class DriverNewOrderComingReq {
    /**
     * Both fields have no defaults and stay null until set.
     */
    public String oid;
    public String msg;
}
