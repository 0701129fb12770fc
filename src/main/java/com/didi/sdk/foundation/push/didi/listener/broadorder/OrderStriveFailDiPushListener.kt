/*
 * Specialises the normal push listener for OspreyOrderStriveFailReq by fixing the message type,
 * the strive-fail payload type and the payload class; final overrides stop subclasses from
 * changing any of the three.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Osprey 抢单失败的推送监听
 */
abstract class OrderStriveFailDiPushListener :
        AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    }

    /**
     * This class must name the same message as the strive-fail enum above.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq>? {
        return OspreyOrderStriveFailReq::class.java
    }

}
