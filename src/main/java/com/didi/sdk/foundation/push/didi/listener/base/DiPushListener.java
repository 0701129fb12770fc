package com.didi.sdk.foundation.push.didi.listener.base;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;

/** Receives the long-connection pushes of one (MsgType, PushMessageType), decoded into its payload class. */
public interface DiPushListener<T> {
    MsgType getMsgTypeEnum();

    PushMessageType getPayloadTypeEnum();

    /**
     * The class each payload is decoded into; it must be T's class.
     */
    Class<T> getPayloadMsgTypeClazz();

    void onReceive(T payload);
}
