package com.didi.flp.v3

import com.didi.flp.v2.FlpStatus
import com.didi.flp.v2.utils.MemoryCollectUtils
import com.didi.flp.v3.jni.JniUtils

/** An order starts (flag 1) or ends: the running order's id, and the sampling settings for it. */
class OrderIdTask(private val orderStartFlag: Int, private val orderId: String) : Runnable {
    override fun run() {
        // Any flag but 1 counts as an end and clears the id.
        FlpStatus.orderId = if (orderStartFlag == 1) orderId else ""
        if (orderStartFlag == 1) {
            // Only on start; an end keeps the last settings.
            MemoryCollectUtils.refreshCollectParams()
        }
        JniUtils.setOrderId(orderStartFlag, orderId)
    }
}
