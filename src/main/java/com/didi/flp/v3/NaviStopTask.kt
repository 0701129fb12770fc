/*
 * A runnable that passes its flag to JniUtils.setNaviStop when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class NaviStopTask(private val flag: Int) : Runnable {
    override fun run() = JniUtils.setNaviStop(flag)
}
