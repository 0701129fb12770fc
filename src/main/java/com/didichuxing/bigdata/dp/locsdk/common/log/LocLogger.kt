package com.didichuxing.bigdata.dp.locsdk.common.log

/** The location data center's log. */
object LocLogger {
    /**
     * The same single Logger instance that DLog and the other logs use.
     */
    @JvmStatic
    val instance = Logger.instance
}
