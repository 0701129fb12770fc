package com.didichuxing.bigdata.dp.locsdk.common.hundredseventynineodpovr

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

/**
 * 扩展 DLocation
 */

/**
 * 判断 GPS 数据里面是否有NaN
 */
fun DLocation.isNaNError(): Boolean {
    return latitude.isNaN() || longitude.isNaN() ||
            accuracy.isNaN() || bearing.isNaN() ||speed.isNaN()
}

/**
 * 判断定位是否正常
 *
 * @return  true 定位正常, false 定位异常
 */
fun DLocation.locCorrect(): Boolean {
    // Rejects exactly 0,0 as an unset fix and anything outside ±90 latitude or ±180 longitude; NaN
    // coordinates pass this check.
    return !((longitude == 0.0 && latitude == 0.0) || longitude > 180 || latitude > 90 || longitude < -180 || latitude < -90)
}
