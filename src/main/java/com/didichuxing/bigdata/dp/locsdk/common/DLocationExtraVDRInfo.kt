package com.didichuxing.bigdata.dp.locsdk.common

/** The fusion's dead-reckoning state: slope 0 out of / 1 in a tunnel; confidence 0 high / 1 low. */
class DLocationExtraVDRInfo(val slopeStatus: Int, val lowConfidenceStatus: Int) : DLocationExtra
