/*
 * Ties the generic normal push listener to the DriverNewOrderComingReq payload by fixing its
 * message type, payload type and payload class; each override is final, so subclasses cannot
 * change them.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 有新的订单推送的监听
 */
abstract class BroadOrderDiPushListener :
        AbsNormalDiPushListener<DriverNewOrderComingReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    }

    /**
     * Pairs with the payload type enum above, so change both together.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverNewOrderComingReq>? {
        return DriverNewOrderComingReq::class.java
    }

}
