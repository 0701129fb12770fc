/*
 * Binds the normal push listener to OspreyOrderStrivedReq, fixing the app push message type, the
 * strived payload type and its class; the final overrides leave subclasses only the remaining
 * listener behaviour.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Osprey 订单已被抢的推送监听
 */
abstract class OrderStrivenDiPushListener :
        AbsNormalDiPushListener<OspreyOrderStrivedReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStrivedReq
    }

    /**
     * Matches the strived payload type enum; keep the two in step.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStrivedReq>? {
        return OspreyOrderStrivedReq::class.java
    }

}
