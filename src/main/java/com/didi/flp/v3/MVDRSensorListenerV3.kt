package com.didi.flp.v3

/** The listener of the V3 sensor path (the fastest rate). */
class MVDRSensorListenerV3 : MVDRSensorListener()
