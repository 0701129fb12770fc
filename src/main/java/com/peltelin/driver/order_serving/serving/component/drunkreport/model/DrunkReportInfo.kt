package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The question to ask about a drunk passenger. */
class DrunkReportInfo : BaseNetResponse() {
    /**
     * Null when the response carries no data.
     */
    val data: Data? = null

    class Data {
        var questionId: String? = null
        var title: String? = null
    }
}
