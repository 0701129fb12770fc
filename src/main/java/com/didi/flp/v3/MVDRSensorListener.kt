/*
 * Sensor callbacks arrive on the sensor thread and are handed as tasks to LocationExecutor's
 * worker queue.
 */
package com.didi.flp.v3

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.SystemClock

/** Turns motion-sensor samples into the fusion's update tasks; each sample's values are copied. */
open class MVDRSensorListener : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        // Taken before posting, so each task carries the time the sample arrived, not the time the
        // worker runs it.
        val elapsed = SystemClock.elapsedRealtime()
        // The framework may reuse the event's array after the callback returns, while the task
        // runs later.
        val values = event.values.copyOf()
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> LocationExecutor.get().post(AccelerationUpdateTask(values, event.timestamp, elapsed))
            Sensor.TYPE_GYROSCOPE -> LocationExecutor.get().post(GyroscopeUpdateTask(values, event.timestamp, elapsed))
            // Orientation passes its three angles separately and no elapsed time. Other sensor
            // types are dropped.
            Sensor.TYPE_ORIENTATION -> LocationExecutor.get().post(OrientationUpdateTask(values[0], values[1], values[2], event.timestamp))
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
