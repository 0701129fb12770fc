/*
 * Uses one shared Logger tagged "DLocation". It writes each message to Logcat and, prefixed with
 * the tag, to LogHelper's log. Errors go to Log.e and LogHelper.writeException.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.content.Context
import android.util.Log

/** The location SDK's log: Logcat, and the SDK log file through LogHelper. */
class Logger private constructor(private val tag: String) {
    @Volatile
    private var context: Context? = null

    fun setContext(context: Context) {
        // Keeps only the application context, so the singleton holds no Activity.
        this.context = context.applicationContext
    }

    fun log(msg: String) {
        Log.i(tag, msg)
        LogHelper.logBamai("$tag $msg")
    }

    fun error(t: Throwable) {
        Log.e(tag, t.message, t)
        LogHelper.writeException(t)
    }

    companion object {
        @JvmStatic
        val instance = Logger("DLocation")

        @JvmStatic
        fun get() = instance
    }
}
