package com.didichuxing.bigdata.dp.locsdk.common.log

/** The location SDK's error log. */
object LocSdkLog {
    /**
     * Shares Logger.instance, so errors get the same tag and go to the same file.
     */
    @JvmStatic
    val logger = Logger.instance
}
