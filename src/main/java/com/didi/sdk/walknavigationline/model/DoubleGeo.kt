package com.didi.sdk.walknavigationline.model

/** A coordinate in degrees. */
class DoubleGeo(val lat: Double, val lng: Double)
