package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The answer to a drunk-passenger report. */
class DrunkReportResult : BaseNetResponse() {
    val data: Data? = null

    class Data {
        /**
         * Text to show after the answer is sent; may be null.
         */
        var toast: String? = null
    }
}
