package com.didiglobal.teemo.ipstack

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Sends each DNS64 detection result to analytics. */
object Dns64Reporter {
    const val EVENT = "tech_teemo_dns64"

    fun report(result: Result) {
        // Both keys are sent with every event.
        OmegaSDK.trackEvent(EVENT, mapOf("msg" to result.trackMsg, "error" to result.errorMsg))
    }
}
