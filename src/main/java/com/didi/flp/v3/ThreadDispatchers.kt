/*
 * Provides three worker dispatchers. Each is fetched from ThreadDispatcherManager under its own
 * name and is built only on first access, through Kotlin's synchronized lazy delegate. Each gets
 * an exception handler that logs the throwable and reports its stack trace as text under a tag.
 */
package com.didi.flp.v3

import android.util.Log
import com.didi.flp.v2.FlpV2Reporter
import com.didichuxing.bigdata.dp.locsdk.common.log.LocSdkLog
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.ThreadDispatcherManager

val flpWorkThreadDispatcher: IThreadDispatcher by lazy {
    ThreadDispatcherManager.createOrFind<DLocationThreadDispatcher>("FLP_V3")
            .apply {
                // The thread argument is ignored, and only the throwable is logged and reported.
                setExceptionHandler { _, e ->

                    LocSdkLog.logger.error(e)
                    FlpV2Reporter.reporter.report("flp_v3_work_thread", Log.getStackTraceString(e))
                }
            }
}

val eskfWorkThreadDispatcher: IThreadDispatcher by lazy {
    ThreadDispatcherManager.createOrFind<DLocationThreadDispatcher>("VDR")
            .apply {
                setExceptionHandler { _, e ->
                    LocSdkLog.logger.error(e)
                    // The report tag differs from the dispatcher name "VDR".
                    FlpV2Reporter.reporter.report("eskf_work_thread", Log.getStackTraceString(e))
                }

            }

}

val downWorkThreadDispatcher: IThreadDispatcher by lazy {
    ThreadDispatcherManager.createOrFind<DLocationThreadDispatcher>("DownEph")
                .apply {
                setExceptionHandler { _, e ->
                    LocSdkLog.logger.error(e)
                    // Here the report tag matches the dispatcher name.
                    FlpV2Reporter.reporter.report("DownEph", Log.getStackTraceString(e))
                }

            }
    }
