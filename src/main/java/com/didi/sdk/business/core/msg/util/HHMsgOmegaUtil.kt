/*
 * Sends an analytics event for a message item, adding a fixed prefix to the event name.
 */
package com.didi.sdk.business.core.msg.util

import com.didi.sdk.business.api.OmegaApi

import kotlin.jvm.JvmStatic

object HHMsgOmegaUtil {
    private const val EVENT_ID_PREFIX = "hh_"
    @JvmStatic
    fun trackMsgItemSw(page: String?, statisticsContent: String?) {
        val params: MutableMap<String, String> = HashMap<String, String>()
        // A null page or content is left out of the map rather than sent, so two nulls yield empty
        // params.
        if (page != null) {
            params.put("page", page)
        }
        if (statisticsContent != null) {
            params.put("statistics_content", statisticsContent)
        }
        OmegaApi.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_sw", params)
    }
}
