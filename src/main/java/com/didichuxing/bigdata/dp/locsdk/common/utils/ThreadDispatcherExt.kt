/*
 * runDsl wraps a block in a Runnable handed to hundredseventynineodpovr; dsl runs the block at
 * once and returns the receiver for chaining.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.Looper

val mainThread by lazy {
    Handler(Looper.getMainLooper())
}

inline fun IThreadDispatcher.runDsl(crossinline block: IThreadDispatcher.() -> Unit) {
    hundredseventynineodpovr(Runnable {
        block(this)
    })
}

inline fun IThreadDispatcher.dsl(block: IThreadDispatcher.() -> Unit): IThreadDispatcher {
    block.invoke(this)
    return this
}
