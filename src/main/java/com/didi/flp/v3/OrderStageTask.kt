package com.didi.flp.v3

import com.didi.flp.v2.FlpStatus
import com.didi.flp.v3.jni.JniUtils

/** The driver's order stage, for the fusion and the order state. */
class OrderStageTask(private val orderStage: Int) : Runnable {
    override fun run() {
        // Mirrored in FlpStatus before the native call, for Java-side readers.
        FlpStatus.driverState = orderStage
        JniUtils.setOrderStage(orderStage)
    }
}
