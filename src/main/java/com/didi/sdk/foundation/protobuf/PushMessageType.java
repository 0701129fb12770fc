/*
 * Maps each payload constant to a fixed int code through getValue; each DiPushListener pairs one
 * of these with a MsgType and a payload class.
 */
package com.didi.sdk.foundation.protobuf;

/** Payload types of app push messages. */
public enum PushMessageType {
    /**
     * The codes are distinct within this enum.
     */
    kPushMessageTypeDriverNewOrderComingReq(0x0301),
    kPushMessageTypeDriverOrderCancelledReq(0x0302),
    kPushMessageTypeOspreyOrderStriveFailReq(0x0303),
    kPushMessageTypeOspreyOrderStriveSuccReq(0x0304),
    kPushMessageTypeOspreyOrderStrivedReq(0x0305),
    kPushMessageTypeSfcOrderCancelledReq(0x0401),
    kPushMessageTypeSfcOrderPaidReq(0x0402),
    kPushMessageTypeSfcTravelCancelledReq(0x0403);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
