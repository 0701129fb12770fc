/*
 * Sends storage log messages either to the business logger, ungated, or to Android's system log
 * only when the storage config is in debug mode, chosen per call by the systemLog flag.
 */
package com.didi.sdk.foundation.storage.util

import android.util.Log
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.storage.core.config.StorageConfig

object LogHelper {
    fun d(tag: String, msg: String, systemLog: Boolean) {
        if (!systemLog) {
            //business log
            BusinessLogger.getInstance().d("$tag $msg")
            return
        }
        if (StorageConfig.Companion.getInstance().isDebug()) {
            Log.d(tag, msg)
        }
    }

    fun e(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {
        if (!systemLog) {
            //business log
            BusinessLogger.getInstance().e(tag, msg, throwable)
            return
        }
        if (StorageConfig.Companion.getInstance().isDebug()) {
            Log.e(tag, msg, throwable)
        }
    }
}
