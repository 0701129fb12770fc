package com.didi.flp.utils

import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.DLog

/** Records a fused fix with what became of it. */
object LocationRecorder {
    /**
     * The "[record]" prefix marks these lines among the other log lines.
     */
    @JvmStatic
    fun record(tag: String, location: DLocation) =
        DLog.log("[record] $tag ${location.latitude},${location.longitude} acc=${location.accuracy} t=${location.time}")
}
