package com.didichuxing.bigdata.dp.locsdk.common

/** The GNSS calibration the fusion did with raw measurements: how many it used. */
class DLocationExtraGNSSCalInfo(val measurementCount: Int) : DLocationExtra
