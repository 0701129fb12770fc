/*
 * Sends SDK log text to one lazily built Logger; null or empty text is dropped first, and
 * exceptions are sent as stack-trace text.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.text.TextUtils
import android.util.Log
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.hundredseventyninectuuvzxzk

object LogHelper {

    /**
     * Built on first use; if building throws, lazy caches the null, so every later call drops its
     * text silently.
     */
    private val mLocSDKLogger: Logger? by lazy {
        try {
            hundredseventyninectuuvzxzk.hundredseventynineodpovr("DLS", "NewLoc")
        } catch (thr: Throwable) {
            null
        }
    }

    // Currently writes nothing.
    fun forceLogBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }
    }

    fun logBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }
        mLocSDKLogger?.hundredseventyninetytbrbogx(log)
    }

    fun writeException(throwable: Throwable) {
        logBamai("writeException ->" + Log.getStackTraceString(throwable))
    }

}
