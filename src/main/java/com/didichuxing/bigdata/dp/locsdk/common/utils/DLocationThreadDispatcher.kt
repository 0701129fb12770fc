/*
 * Runs posted Runnables one at a time, in posting order, on a single daemon thread named after the
 * dispatcher. An error thrown by a task is caught inside that task and passed to the handler, or
 * to LogHelper when no handler is set.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A worker thread of its own; an error in posted work goes to the exception handler (or the log). */
open class DLocationThreadDispatcher(val name: String) : IThreadDispatcher {
    @Volatile
    private var exceptionHandler: ((Thread, Throwable) -> Unit)? = null

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, name).apply { isDaemon = true }
    }

    fun setExceptionHandler(handler: (Thread, Throwable) -> Unit) {
        exceptionHandler = handler
    }

    override fun hundredseventynineodpovr(runnable: Runnable) {
        // Posts made after shutdown are dropped silently.
        if (executor.isShutdown) {
            return
        }
        executor.execute {
            try {
                runnable.run()
            } catch (e: Throwable) {
                // The handler returns Unit, never null, so LogHelper is used only when no handler
                // is set.
                exceptionHandler?.invoke(Thread.currentThread(), e) ?: LogHelper.writeException(e)
            }
        }
    }

    override fun hundredseventyninenuzhg() {
        executor.shutdownNow()
    }
}
