package com.didi.sdk.business.core.home.api.model

/** A calendar notice: title, description, start (s), duration (s) and how long before (s) to remind. */
class CalendarNoticeInfo {
    var title: String? = null
    var description: String? = null
    /**
     * Seconds, unlike CalendarEvent, whose times are in milliseconds.
     */
    var startTime: Long? = null
    var duration: Long? = null
    var advanceTime: Long? = null
}
