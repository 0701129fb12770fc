/*
 * Response whose data carries the published travel's ID, either of which may be null.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** A published travel. */
class SFCPublishTravelResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var travelId: String? = null
    }
}
