/*
 * Sends info to logI and errors to logE; the clock is System.currentTimeMillis.
 */
package com.didiglobal.teemo

/** Detector's log and clock. */
internal object Logger {
    fun log(msg: String) = logI(msg)

    fun log(msg: String, t: Throwable) = logE(msg, t)

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
