package com.didi.flp.v3

/** Runs the fusion's input work on the FLP worker, in order. */
class LocationExecutor private constructor() {
    fun post(runnable: Runnable) = flpWorkThreadDispatcher.hundredseventynineodpovr(runnable)

    companion object {
        private val INSTANCE = LocationExecutor()

        @JvmStatic
        fun get() = INSTANCE
    }
}

/** Runs the fusion's start and stop on the VDR worker, in order, so a stop is done before a later start. */
class TaskExecutor private constructor() {
    fun execute(runnable: Runnable) = eskfWorkThreadDispatcher.hundredseventynineodpovr(runnable)

    companion object {
        private val INSTANCE = TaskExecutor()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** Fusion file state. */
object Utils {
    /** The last ephemeris file that downloaded, or "" when none has. */
    @JvmField
    @Volatile
    var sLastSuccessEphemerisFilePath: String = ""
}
