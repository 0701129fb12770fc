package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Whether a travel can still be used. */
class CheckTravelStatusResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var status: Int = 0
    }
}

/** The areas where ride-sharing runs. */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var areas: List<String>? = null
    }
}

/** A published travel. */
class SFCPublishTravelResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var travelId: String? = null
    }
}

/** The driver's travels. */
class SFCTravelResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var travels: List<String>? = null
    }
}
