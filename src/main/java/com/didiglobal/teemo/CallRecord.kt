package com.didiglobal.teemo

/** One HTTP call the probe watches, from its start until its first RTT. */
class CallRecord(val id: String, val startTime: Long = Logger.currentTimeMillis())
