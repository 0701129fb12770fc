/*
 * Callback contract that receives location updates or location errors, both of which may be null.
 */
package com.didichuxing.bigdata.dp.locsdk.common

interface DLocationListener {
    /**
     * 位置信息更新
     */
    fun onLocationChanged(location: DLocation?)

    /**
     * 位置信息出错
     */
    fun onLocationError(error: DLocationError?)
}
