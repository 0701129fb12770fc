package com.didi.sdk.business.core.safety.collect.model

/** A device message the safety module reports. */
class ReportMsg(val type: String, val content: Map<String, Any?>, val time: Long = System.currentTimeMillis())
