package com.didichuxing.bigdata.dp.locsdk.common

/** A location from Wi-Fi scans. */
class DidiWifiLocation(val latitude: Double, val longitude: Double, val accuracy: Float, val time: Long)
