/*
 * Response whose data holds the ride-sharing areas as a nullable list of strings.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The areas where ride-sharing runs. */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var areas: List<String>? = null
    }
}
