package com.didi.sdk.business.core.msg.api.config

/** The message centre's tracking. */
object MsgTracker {
    /** Sends the message centre's events. */
    interface ITrackerDelegate {
        /**
         * Param values may be null; implementations must accept that.
         */
        fun track(event: String, params: Map<String, Any?>)
    }
}
