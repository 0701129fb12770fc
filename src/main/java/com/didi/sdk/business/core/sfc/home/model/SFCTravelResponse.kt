/*
 * Response whose data lists the driver's travels as strings, nullable at each level.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The driver's travels. */
class SFCTravelResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var travels: List<String>? = null
    }
}
