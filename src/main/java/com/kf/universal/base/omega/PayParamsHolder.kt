package com.kf.universal.base.omega

import com.kf.universal.open.param.UniversalPayParams

/** The order of the payment under way; analytics events carry its params. */
object PayParamsHolder {
    /**
     * Null when no payment is under way. Read it once into a local before use.
     */
    @Volatile
    var payParams: UniversalPayParams? = null
}
