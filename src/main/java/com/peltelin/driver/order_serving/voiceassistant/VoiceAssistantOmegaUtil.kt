/*
 * Reports a card-shown event to EventTracker under a fixed event name.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.EventTracker

/**
 * omega工具类
 */
class VoiceAssistantOmegaUtil {
    companion object {
        /**
         * 语音助手卡片展示打点
         */
        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val map = mutableMapOf<String, Any>().apply {
                // A null orderId leaves the map empty, so the event is still sent but without an
                // order_id entry.
                orderId?.let {
                    this["order_id"] = it
                }
            }
            EventTracker.getInstance().trackEvent("hh_voice_assistant_card_sw", map)
        }
    }
}
