package com.didi.sdk.foundation.tools

/** Sends a plain in-app broadcast of the action. */
object BroadcastUtil {
    /**
     * Sends through BroadcastUtils.send with the intent left as it is.
     */
    @JvmStatic
    fun sendBroadcast(action: String) = BroadcastUtils.send(action)
}
