/*
 * Each constant carries a fixed int code, returned by getValue, for its long-connection message
 * type.
 */
package com.didi.sdk.foundation.protobuf;

/** Long-connection message types. */
public enum MsgType {
    kMsgTypeAppPushMessageReq(0x0300),
    kMsgTypeDmcPushMessageReq(0x0301);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
