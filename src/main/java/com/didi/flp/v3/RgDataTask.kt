/*
 * A runnable that hands its byte array to JniUtils.setRGData when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class RgDataTask(private val data: ByteArray) : Runnable {
    override fun run() = JniUtils.setRGData(data)
}
