package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The choose-order page of a travel: the orders on offer. */
class SFCChooseOrderResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var travelId: String? = null
        /**
         * Null when the server omits it, distinct from an empty list.
         */
        var orders: List<String>? = null
    }
}
