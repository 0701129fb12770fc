package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Whether a travel can still be used. */
class CheckTravelStatusResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        /**
         * 0 when absent, so it can't be told from a sent 0.
         */
        var status: Int = 0
    }
}
