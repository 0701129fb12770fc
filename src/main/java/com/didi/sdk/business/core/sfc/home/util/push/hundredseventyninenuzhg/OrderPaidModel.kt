package com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg

/** A passenger paid their order. */
class OrderPaidModel {
    var orderId: String? = null
    /**
     * 0 when absent, so a missing amount reads as zero.
     */
    var amount: Long = 0
}
