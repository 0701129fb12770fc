/*
 * Thin forwards to android.util.Log at info and error level; e accepts a null throwable.
 */
package com.didiglobal.teemo.log

/** Teemo's log, to Logcat. */
object Log {
    fun i(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }

    fun e(tag: String, msg: String, t: Throwable?) {
        android.util.Log.e(tag, msg, t)
    }
}
