package com.didi.sdk.business.core.home.util

/** Calendar events. */
object CalendarUtil {
    /** An event (times in ms) with a reminder the given minutes before it starts. */
    data class CalendarEvent(
        val description: String,
        val title: String,
        val startTime: Long,
        val endTime: Long,
        val reminderMinutes: Int
    )
}
