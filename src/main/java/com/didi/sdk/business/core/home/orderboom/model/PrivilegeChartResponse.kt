package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The order-boom chart: the boom periods of the city. */
class PrivilegeChartResponse : BaseNetResponse() {
    var data: PrivilegeChartData? = null

    class PrivilegeChartData {
        var boomDate: String? = null
        /**
         * Either field may be null when the server omits it.
         */
        var ranges: List<String>? = null
    }
}
