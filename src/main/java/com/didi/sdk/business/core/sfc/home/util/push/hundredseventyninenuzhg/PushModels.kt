package com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg

/** A passenger cancelled their order. */
class OrderCancelModel {
    var orderId: String? = null
}

/** A passenger paid their order. */
class OrderPaidModel {
    var orderId: String? = null
    var amount: Long = 0
}

/** A travel was cancelled. */
class TravelCancelModel {
    var travelId: String? = null
}
