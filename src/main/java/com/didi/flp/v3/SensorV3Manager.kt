/*
 * A single shared manager that looks up the SensorManager on every call and registers or
 * unregisters one listener.
 */
package com.didi.flp.v3

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache

/** Registers the V3 listener for the motion sensors at the fastest rate. */
class SensorV3Manager private constructor() {
    /**
     * Throws if the cached application context is null.
     */
    private fun sensorManager() =
        DAppContextCache.getApplicationContext()!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    fun register(listener: MVDRSensorListenerV3) {
        val manager = sensorManager()
        // Sensors the device lacks drop out through mapNotNull, and only registrations that return
        // true are counted.
        val registered = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ORIENTATION)
            .mapNotNull { manager.getDefaultSensor(it) }
            .count { manager.registerListener(listener, it, SensorManager.SENSOR_DELAY_FASTEST) }
        // Throws IllegalStateException when no motion sensor could be registered, for example on a
        // device with none of the three.
        check(registered > 0) { "no motion sensors" }
    }

    /**
     * Removes the listener from every sensor it was registered for.
     */
    fun unregister(listener: MVDRSensorListenerV3) = sensorManager().unregisterListener(listener)

    companion object {
        private val INSTANCE = SensorV3Manager()

        @JvmStatic
        fun get() = INSTANCE
    }
}
