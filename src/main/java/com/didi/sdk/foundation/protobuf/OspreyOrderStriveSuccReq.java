package com.didi.sdk.foundation.protobuf;

/** The driver's strive for an order succeeded. */
public final class OspreyOrderStriveSuccReq {
    /**
     * oid and msg have no defaults and start null.
     */
    public String oid;
    public String msg;
}
