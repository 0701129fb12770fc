package com.didi.flp.v3

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache

/** Turns motion-sensor samples into the fusion's update tasks; each sample's values are copied. */
open class MVDRSensorListener : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        val elapsed = SystemClock.elapsedRealtime()
        val values = event.values.copyOf()
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> LocationExecutor.get().post(AccelerationUpdateTask(values, event.timestamp, elapsed))
            Sensor.TYPE_GYROSCOPE -> LocationExecutor.get().post(GyroscopeUpdateTask(values, event.timestamp, elapsed))
            Sensor.TYPE_ORIENTATION -> LocationExecutor.get().post(OrientationUpdateTask(values[0], values[1], values[2], event.timestamp))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}

object MVDRSensorListenerProvider {
    operator fun invoke() = MVDRSensorListener()
}

/** The listener of the V3 sensor path (the fastest rate). */
class MVDRSensorListenerV3 : MVDRSensorListener()

object MVDRSensorListenerV3Provider {
    operator fun invoke() = MVDRSensorListenerV3()
}

/** Registers the V3 listener for the motion sensors at the fastest rate. */
class SensorV3Manager private constructor() {
    private fun sensorManager() =
        DAppContextCache.getApplicationContext()!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    fun register(listener: MVDRSensorListenerV3) {
        val manager = sensorManager()
        val registered = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ORIENTATION)
            .mapNotNull { manager.getDefaultSensor(it) }
            .count { manager.registerListener(listener, it, SensorManager.SENSOR_DELAY_FASTEST) }
        check(registered > 0) { "no motion sensors" }
    }

    fun unregister(listener: MVDRSensorListenerV3) = sensorManager().unregisterListener(listener)

    companion object {
        private val INSTANCE = SensorV3Manager()

        @JvmStatic
        fun get() = INSTANCE
    }
}
