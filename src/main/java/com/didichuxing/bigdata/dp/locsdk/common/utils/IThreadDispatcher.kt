package com.didichuxing.bigdata.dp.locsdk.common.utils

/** A worker that runs posted work in order. */
interface IThreadDispatcher {
    /** Posts work. */
    fun hundredseventynineodpovr(runnable: Runnable)

    /** Stops the worker; work still queued is dropped. */
    fun hundredseventyninenuzhg()
}
