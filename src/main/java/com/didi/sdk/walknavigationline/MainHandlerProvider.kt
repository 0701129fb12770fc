package com.didi.sdk.walknavigationline

import android.os.Handler
import android.os.Looper

/**
 * Provide a main looper handler.
 * [invoke] is called when the object is called like a function.
 */
internal object MainHandlerProvider : () -> Handler {
    /**
     * A new Handler is built on every call, so callers must not compare instances.
     */
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
