/*
 * Runs periodic work after initialDelayMs, then every periodMs, on one shared daemon thread.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object TimerUtils {
    /** Runs periodic work on one background thread. */
    object Scheduler {
        /**
         * With one thread, runs never overlap; a run longer than periodMs delays the next one.
         */
        private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "TimerUtils").apply { isDaemon = true } }

        @JvmStatic
        fun schedule(block: () -> Unit, initialDelayMs: Long, periodMs: Long): ScheduledFuture<*> =
            executor.scheduleAtFixedRate(block, initialDelayMs, periodMs, TimeUnit.MILLISECONDS)
    }
}
