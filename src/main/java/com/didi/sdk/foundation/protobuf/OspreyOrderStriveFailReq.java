package com.didi.sdk.foundation.protobuf;

/** The driver's strive for an order failed. */
public final class OspreyOrderStriveFailReq {
    /**
     * Both fields start null; nothing here fills them.
     */
    public String oid;
    public String msg;
}
