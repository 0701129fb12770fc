/*
 * Captures a float array and two time values, and when run passes them unchanged to
 * JniUtils.updateGyroscope.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class GyroscopeUpdateTask(private val values: FloatArray, private val timestamp: Long, private val elapsed: Long) : Runnable {

    override fun run() {
        JniUtils.updateGyroscope(values, timestamp, elapsed)
    }
}
