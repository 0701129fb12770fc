/*
 * Reports the hh_receive_msg_sw tracking event when a dispatch message arrives. The event carries
 * the message's dispatch id and status and a filter flag, plus the current dispatch id and status
 * when present.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.tools.utils.TextUtil

/**
 * desc ： 埋点上报相关类
 *
 */
object DispatchOmegaUtil {

    fun hh_receive_msg_sw(dispatchId: String?, dispatchStatus: Int?, isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?) {
        val map = HashMap<String, Any?>()
        map["dispatch_id"] = dispatchId
        map["dispatch_status"] = dispatchStatus
        map["is_filter"] = isFilter
        // An empty current id and a null current status are left out of the map. dispatchId and
        // dispatchStatus are put in even when null.
        if (!TextUtil.isEmpty(currentDispatchId)) {
            map["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null) {
            map["current_dispatch_status"] = currentDispatchStatus
        }
        EventTracker.getInstance().trackEvent("hh_receive_msg_sw", map)
    }

}
