/*
 * Counts down a fixed duration and then calls onFinish on the Handler of the thread that builds
 * the timer, so that thread needs a Looper. start sets a deadline and posts a message that reposts
 * itself with the time left, while cancel sets a flag and drops pending messages, all under the
 * timer's lock.
 */
package com.didi.drn.util

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log

/**
 * 内部倒计时器
 */
internal abstract class DRNCountDownTimer(private val millisInFuture: Long) {

    companion object {
        private const val MSG = 1
    }

    private var stopTimeInFuture: Long = 0
    private var cancelled = false

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            synchronized(this@DRNCountDownTimer) {
                if (cancelled) {
                    return
                }
                // Example: starting at 1000 ms elapsed with a duration of 500 gives a deadline of
                // 1500, so the first message sees 500 left and reposts itself for 500.
                val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
                Log.d("TAG", "handleMessage() called$msg${Thread.currentThread()}")
                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    sendMessageDelayed(obtainMessage(MSG), millisLeft)
                }
            }
        }
    }

    @Synchronized
    fun cancel() {
        cancelled = true
        handler.removeMessages(MSG)
    }

    @Synchronized
    fun start(): DRNCountDownTimer {
        cancelled = false
        // A zero or negative duration calls onFinish synchronously on the caller's thread and
        // posts nothing.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        handler.sendMessage(handler.obtainMessage(MSG))
        return this
    }

    /**
     * 倒计时结束.
     */
    abstract fun onFinish()

}
