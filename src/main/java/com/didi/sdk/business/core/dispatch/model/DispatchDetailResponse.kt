package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The dispatch detail: when to ask again. */
class DispatchDetailResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var dispatchId: String? = null
        /**
         * Nullable, so an absent field stays null rather than zero.
         */
        var delaySeconds: Long? = null
    }
}
