package com.didichuxing.bigdata.dp.locsdk.common.log

/** The common layer's error log. */
object LogHub {
    /**
     * Shares Logger.instance with every other log of this layer.
     */
    @JvmStatic
    val logger = Logger.instance
}
