package com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg

/** A travel was cancelled. */
class TravelCancelModel {
    /**
     * Null when the decoded payload lacks a travel id.
     */
    var travelId: String? = null
}
