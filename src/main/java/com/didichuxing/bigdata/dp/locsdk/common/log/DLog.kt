package com.didichuxing.bigdata.dp.locsdk.common.log

/** The fusion's log. */
object DLog {
    /**
     * Goes through the shared Logger instance, so every line carries its tag.
     */
    @JvmStatic
    fun log(msg: String) = Logger.instance.log(msg)
}
