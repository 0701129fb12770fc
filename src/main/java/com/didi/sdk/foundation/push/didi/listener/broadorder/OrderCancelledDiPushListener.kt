/*
 * Binds the normal push listener to DriverOrderCancelledReq, fixing the app push message type, the
 * order-cancelled payload type and its class; the final overrides leave subclasses only the
 * remaining listener behaviour.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 订单取消时的推送监听
 */
abstract class OrderCancelledDiPushListener :
        AbsNormalDiPushListener<DriverOrderCancelledReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    }

    /**
     * Matches the cancelled payload type enum; keep the two in step.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverOrderCancelledReq>? {
        return DriverOrderCancelledReq::class.java
    }

}
