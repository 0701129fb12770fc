/*
 * Specialises the normal push listener for OspreyOrderStriveSuccReq by fixing the message type,
 * the strive-success payload type and the payload class; final overrides stop subclasses from
 * changing any of the three.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Osprey 抢单成功的推送监听
 */
abstract class OrderStriveSucceedDiPushListener :
        AbsNormalDiPushListener<OspreyOrderStriveSuccReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq
    }

    /**
     * This class must name the same message as the strive-success enum above.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveSuccReq>? {
        return OspreyOrderStriveSuccReq::class.java
    }

}
