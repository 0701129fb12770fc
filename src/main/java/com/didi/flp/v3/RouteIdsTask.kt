/*
 * A runnable that passes all route ids, which may be null, and the current id to
 * JniUtils.setRouteIds.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class RouteIdsTask(private val allRouteIds: LongArray?, private val currentRouteId: Long) : Runnable {
    override fun run() = JniUtils.setRouteIds(allRouteIds, currentRouteId)
}
