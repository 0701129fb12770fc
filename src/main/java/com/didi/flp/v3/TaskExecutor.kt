package com.didi.flp.v3

/** Runs the fusion's start and stop on the VDR worker, in order, so a stop is done before a later start. */
class TaskExecutor private constructor() {
    fun execute(runnable: Runnable) = eskfWorkThreadDispatcher.hundredseventynineodpovr(runnable)

    companion object {
        // Single instance, so start and stop posts share one queue.
        private val INSTANCE = TaskExecutor()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
