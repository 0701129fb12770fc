/*
 * Package-wide helpers for reading the uptime clock in milliseconds and logging under the WeakNet
 * tag.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import com.didiglobal.teemo.log.Log

internal const val tag: String = "WeakNet"

internal fun now() = SystemClock.uptimeMillis()

internal fun logI(content: String) {
    Log.i(tag, content)
}

internal fun logE(content: String, t: Throwable? = null) {
    Log.e(tag, content, t)
}
