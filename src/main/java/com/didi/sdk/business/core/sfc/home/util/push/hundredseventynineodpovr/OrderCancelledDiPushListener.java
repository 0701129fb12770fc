/*
 * Fixes, through default methods, which push this listener receives: an app push message request
 * whose payload type is the ride-sharing order-cancelled request, carried as an OrderCancelModel
 * with the order ID. An implementer inherits all three unless it overrides them.
 */
package com.didi.sdk.business.core.sfc.home.util.push.hundredseventynineodpovr;

import com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg.OrderCancelModel;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;

/** The ride-sharing push of its type, decoded into its model. */
public interface OrderCancelledDiPushListener extends DiPushListener<OrderCancelModel> {
    @Override
    default MsgType getMsgTypeEnum() {
        return MsgType.kMsgTypeAppPushMessageReq;
    }

    @Override
    default PushMessageType getPayloadTypeEnum() {
        return PushMessageType.kPushMessageTypeSfcOrderCancelledReq;
    }

    @Override
    default Class<OrderCancelModel> getPayloadMsgTypeClazz() {
        return OrderCancelModel.class;
    }
}
