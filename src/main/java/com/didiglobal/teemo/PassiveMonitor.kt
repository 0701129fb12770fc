package com.didiglobal.teemo

/** The passive (RTT-based) verdict; the active probe runs only while it is UNKNOWN. */
object PassiveMonitor {
    /**
     * Volatile, so the probe sees a verdict set on another thread.
     */
    @Volatile
    var type: Type = Type.UNKNOWN
}
