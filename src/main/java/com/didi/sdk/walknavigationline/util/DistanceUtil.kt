/*
 * Computes the great-circle distance in metres between two points with the haversine formula on a
 * 6371 km sphere, for either DoubleGeo or common LatLng points; if either point is null the result
 * is 0.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {
    private const val rSphere = 6371.0 // 平均地球半径，单位为km

    /**
     * 计算两个坐标之间的距离
     */
    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        return if (point1 != null && point2 != null) {
            // Coordinates pass through Float first, so DoubleGeo distances carry single-precision
            // rounding that the LatLng overload does not.
            val latD0 = rad(point2.lat.toFloat().toDouble() - point1.lat.toFloat())
            val lngD0 = rad(point2.lng.toFloat().toDouble() - point1.lng.toFloat())
            val lat0 = rad(point1.lat.toFloat().toDouble())
            val lat1 = rad(point2.lat.toFloat().toDouble())
            val a = sin(latD0 / 2) * sin(latD0 / 2) + sin(lngD0 / 2) * sin(lngD0 / 2) * cos(lat0) * cos(lat1)
            // c is the central angle in radians; multiplying it by the radius in km and by 1000
            // gives metres, e.g. one degree of latitude along a meridian is about 111195 m.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            (rSphere * c * 1000)
        } else {
            0.0
        }
    }

    /**
     * 计算两个坐标之间的距离
     */
    fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        return if (point1 != null && point2 != null) {
            val latD0 = rad(point2.latitude - point1.latitude)
            val lngD0 = rad(point2.longitude - point1.longitude)
            val lat0 = rad(point1.latitude)
            val lat1 = rad(point2.latitude)
            val a = sin(latD0 / 2) * sin(latD0 / 2) + sin(lngD0 / 2) * sin(lngD0 / 2) * cos(lat0) * cos(lat1)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            rSphere * c * 1000
        } else {
            0.0
        }
    }

    /**
     * 角度转弧度
     *
     * @param d 角度
     */
    private fun rad(d: Double): Double {
        return d * Math.PI / 180.0
    }
}
