package com.didichuxing.bigdata.dp.locsdk.common

/** The fusion's dead-reckoning state: slope 0 out of / 1 in a tunnel; confidence 0 high / 1 low. */
class DLocationExtraVDRInfo(val slopeStatus: Int, val lowConfidenceStatus: Int) : DLocationExtra

/** The GNSS calibration the fusion did with raw measurements: how many it used. */
class DLocationExtraGNSSCalInfo(val measurementCount: Int) : DLocationExtra

/** A location from Wi-Fi scans. */
class DidiWifiLocation(val latitude: Double, val longitude: Double, val accuracy: Float, val time: Long)
