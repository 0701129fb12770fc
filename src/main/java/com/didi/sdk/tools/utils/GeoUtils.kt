/*
 * Wraps coordinates in LatLng for the map library's same-named GeoUtils, which is why that call
 * uses its fully qualified name.
 */
package com.didi.sdk.tools.utils

import com.didi.map.outer.model.LatLng

object GeoUtils {
    /** Great-circle distance in metres. */
    @JvmStatic
    fun calcDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double =
        com.didi.map.common.utils.GeoUtils.distance(LatLng(lat1, lng1), LatLng(lat2, lng2))
}
