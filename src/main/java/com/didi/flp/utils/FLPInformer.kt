package com.didi.flp.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.DLog

/** The fusion's console log. */
object FLPInformer {
    @JvmStatic
    fun logConsole(msg: String) = DLog.log(msg)
}
