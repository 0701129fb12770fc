package com.didi.flp.v3

import android.location.Location
import com.didi.flp.v2.utils.MemoryCollectUtils
import com.didi.flp.v3.jni.JniUtils

/** A GPS fix into the fusion; it also drives the memory sampling while an order runs. */
class GpsUpdateTask(private val location: Location) : Runnable {
    override fun run() {
        // Longitude comes first here, unlike the wifi task's latitude-first call.
        JniUtils.updateGPS(location.longitude, location.latitude, location.altitude, location.accuracy,
            location.bearing, location.speed, location.time)
        MemoryCollectUtils.onLocationUpdate(location.time)
    }
}
