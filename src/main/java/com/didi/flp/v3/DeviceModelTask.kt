/*
 * A runnable that passes hundredseventyninefdewt.hundredseventynineedimjij() to
 * JniUtils.setDeviceModel when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.security.safecollector.hundredseventyninefdewt

object DeviceModelTask : Runnable {
    override fun run() = JniUtils.setDeviceModel(hundredseventyninefdewt.hundredseventynineedimjij())
}
