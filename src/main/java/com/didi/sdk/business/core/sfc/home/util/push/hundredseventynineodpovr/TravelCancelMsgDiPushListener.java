/*
 * Default methods bind this listener to the app push message request with the ride-sharing
 * travel-cancelled payload type, carried as a TravelCancelModel holding the travel ID. An
 * implementer inherits all three unless it overrides them.
 */
package com.didi.sdk.business.core.sfc.home.util.push.hundredseventynineodpovr;

import com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg.TravelCancelModel;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;

/** The ride-sharing push of its type, decoded into its model. */
public interface TravelCancelMsgDiPushListener extends DiPushListener<TravelCancelModel> {
    @Override
    default MsgType getMsgTypeEnum() {
        return MsgType.kMsgTypeAppPushMessageReq;
    }

    @Override
    default PushMessageType getPayloadTypeEnum() {
        return PushMessageType.kPushMessageTypeSfcTravelCancelledReq;
    }

    @Override
    default Class<TravelCancelModel> getPayloadMsgTypeClazz() {
        return TravelCancelModel.class;
    }
}
