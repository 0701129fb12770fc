package com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg

/** A passenger cancelled their order. */
class OrderCancelModel {
    /**
     * Null when the decoded payload lacks an order id.
     */
    var orderId: String? = null
}
