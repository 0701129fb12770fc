package com.didi.vdr;

import android.app.ActivityThread;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Stand-in for the VDR SDK's sensor manager: registers a listener for the accelerometer, gyroscope
 * and orientation sensors of Android's SensorManager.
 */
public final class VDRSensorManager {
    private static final VDRSensorManager INSTANCE = new VDRSensorManager();
    private static final int[] TYPES = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ORIENTATION};

    private VDRSensorManager() {
    }

    public static VDRSensorManager get() {
        return INSTANCE;
    }

    private static SensorManager sensorManager() {
        return (SensorManager) ActivityThread.currentApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Registers for each of the three sensors the device has; throws when it has none of them. */
    public void register(SensorEventListener listener) {
        SensorManager manager = sensorManager();
        boolean any = false;
        for (int type : TYPES) {
            Sensor sensor = manager.getDefaultSensor(type);
            if (sensor != null) {
                any |= manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        if (!any) {
            throw new IllegalStateException("no motion sensors");
        }
    }

    public void unregister(SensorEventListener listener) {
        sensorManager().unregisterListener(listener);
    }
}
