package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.tools.utils.StringUtils

fun CalendarNoticeInfo?.toCalendarEvent(): CalendarUtil.CalendarEvent? {
    if (StringUtils.isEmpty(this?.title) || this?.startTime == null || this.duration == null || this.advanceTime == null) return null
    // startTime arrives in seconds; this converts to milliseconds, e.g. 1700000000 becomes
    // 1700000000000.
    val startTime = startTime!! * 1000
    val endTime = startTime + duration!! * 1000
    // advanceTime is in seconds and subtracted from start, then divided into minutes, e.g. start
    // 3600 with advance 600 gives 50.
    val allReminderMinutes = ((startTime / 1000 - advanceTime!!)/60).toInt()
    return CalendarUtil.CalendarEvent(description ?: "", title ?: "", startTime, endTime, allReminderMinutes)
}
