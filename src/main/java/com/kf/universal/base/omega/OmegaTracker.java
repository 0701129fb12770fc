/*
 * Sends Omega analytics events, adding common order fields from the current pay params to each
 * event whenever those params exist.
 */
package com.kf.universal.base.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    /**
     * 记录无参数事件
     *
     * @param eventName 事件名称
     */
    public static void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    /**
     * 记录带参数事件
     *
     * @param eventName 事件名称
     * @param eventParams 事件参数
     */
    public static void trackEvent(String eventName, Map<String, Object> eventParams) {
        // Params come from the shared PayParamsHolder; when it holds none, the event goes out with
        // the caller's map unchanged, which may be null.
        UniversalPayParams payParams = PayParamsHolder.INSTANCE.getPayParams();
        // 有支付参数时附加公共参数
        if (payParams != null) {
            if (eventParams == null) {
                eventParams = new HashMap<>();
            }
            // These puts write into the caller's own map and overwrite any same keys it set, so a
            // reused map keeps these values afterwards.
            eventParams.put(TrackKeys.ParamKeys.businessId, payParams.bid);
            eventParams.put(TrackKeys.ParamKeys.orderId, payParams.oid);
            eventParams.put(TrackKeys.ParamKeys.orderStatus, payParams.orderStatus);
            eventParams.put(TrackKeys.ParamKeys.carLevel, payParams.carLevel);
            // 预付订单的source固定为1
            eventParams.put(TrackKeys.ParamKeys.source, payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventName, eventParams);
    }

}
