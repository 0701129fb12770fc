package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The drunk-passenger wake-up reminder of an order. */
class DrunkWakeInfo : BaseNetResponse() {
    var data: Data? = null

    class Data {
        /**
         * The reminder text; may be null.
         */
        var text: String? = null
    }
}
