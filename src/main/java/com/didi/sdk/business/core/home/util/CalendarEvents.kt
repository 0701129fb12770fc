/*
 * Turns a nullable calendar notice into a calendar event, returning null unless title, start time,
 * duration and advance time are all present.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.tools.utils.StringUtils

fun CalendarNoticeInfo?.toCalendarEvent(): CalendarUtil.CalendarEvent? {
    if (StringUtils.isEmpty(this?.title) || this?.startTime == null || this.duration == null || this.advanceTime == null) return null
    // Start time and duration are seconds scaled to milliseconds, e.g. start 100 and duration 30
    // give 100000 to 130000.
    val startTime = startTime!! * 1000
    val endTime = startTime + duration!! * 1000
    // The reminder comes advanceTime seconds before the start, in minutes, e.g. 600 gives 10.
    val allReminderMinutes = (advanceTime!! / 60).toInt()
    return CalendarUtil.CalendarEvent(description ?: "", title ?: "", startTime, endTime, allReminderMinutes)
}
