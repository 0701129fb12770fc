package com.didi.sdk.foundation.protobuf;

/** An order striven by another driver. */
public final class OspreyOrderStrivedReq {
    /**
     * Both fields stay null until whoever decodes the push sets them.
     */
    public String oid;
    public String msg;
}
