/*
 * A plain field holder; the three Integer fields start at their DEFAULT constants, 0, instead of
 * null, while each String field starts as null.
 */
package com.didi.sdk.foundation.protobuf;

/** The DMC message envelope; msg_body is the JSON body. */
public final class UnifyReq {
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    public Integer id = DEFAULT_ID;
    public String msg_id;
    public String msg_type;
    public Integer business_id = DEFAULT_BUSINESS_ID;
    public Integer expire_time = DEFAULT_EXPIRE_TIME;
    public String level;
    public String media;
    public String msg_body;
}
