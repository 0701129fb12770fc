/*
 * A runnable that passes a Wi-Fi fix's latitude, longitude, accuracy and time to
 * JniUtils.setWifiLocation, reading them when it runs.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation

class DidiWifiLocationTask(private val wifiLocation: DidiWifiLocation) : Runnable {
    override fun run() = JniUtils.setWifiLocation(wifiLocation.latitude, wifiLocation.longitude,
        wifiLocation.accuracy, wifiLocation.time)
}
