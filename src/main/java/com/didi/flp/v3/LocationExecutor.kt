package com.didi.flp.v3

/** Runs the fusion's input work on the FLP worker, in order. */
class LocationExecutor private constructor() {
    fun post(runnable: Runnable) = flpWorkThreadDispatcher.hundredseventynineodpovr(runnable)

    companion object {
        // Single instance; the constructor is private.
        private val INSTANCE = LocationExecutor()

        @JvmStatic
        fun get() = INSTANCE
    }
}
