/*
 * One shared reporter sends each key and message as an OmegaSDK event named tech_flp_error, with
 * params key and msg.
 */
package com.didi.flp.v2

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Reports fusion errors to analytics. */
class FlpV2Reporter private constructor() {

    fun report(key: String, msg: String) {
        OmegaSDK.trackEvent(EVENT, mapOf("key" to key, "msg" to msg))
    }

    companion object {
        const val EVENT = "tech_flp_error"

        @JvmStatic
        val reporter = FlpV2Reporter()
    }
}
