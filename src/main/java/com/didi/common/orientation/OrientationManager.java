/*
 * Passes orientation-sensor readings through one process-wide instance to registered
 * OrientationListener objects. As an OrientationEventListener, it records the latest device
 * rotation in degrees. As a SensorEventListener for TYPE_ORIENTATION events, it smooths the
 * azimuth, corrects it for landscape rotation and sends it to every listener. Both sensor
 * subscriptions start when the first listener is added, and end when the last listener is removed
 * or stop() is called.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class OrientationManager extends OrientationEventListener implements SensorEventListener {

    /**
     * Shared instance; stop() sets it to null so that the next getInstance builds a new one.
     */
    private static OrientationManager instance;
    private List<OrientationListener> listeners = new ArrayList<OrientationListener>();
    /**
     * Last non-negative rotation in degrees from onOrientationChanged(int), read by
     * onSensorChanged for the landscape correction.
     */
    private int orientation;
    /**
     * Running azimuth average; it starts at 0, so a first reading above 30 only seeds it and is
     * not sent.
     */
    private float smoothedAzimuth;
    private Context context = null;

    private OrientationManager(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    /**
     * Only the first call's context is used, stored as its application context; later arguments
     * are ignored until stop() clears the instance.
     */
    public static OrientationManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationManager(context.getApplicationContext());
        }
        return instance;
    }

    public void stop() {
        // Clears listeners and the context together; sensor errors are swallowed so the context is
        // still cleared. The instance is dropped too, so a later getInstance starts with a context.
        listeners.clear();
        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> sensorsList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensorsList.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
            //ignore
        }
        context = null;
        instance = null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void addListener(OrientationListener listener) {
        // Duplicates are ignored, and the size check registers sensors only when the list goes
        // from empty to one entry; a null listener is stored and counts here but is skipped on
        // dispatch.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (listeners.size() == 1) {
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensorsList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensorsList.isEmpty()) {
                        sensorManager.registerListener(this, sensorsList.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
        }
    }

    public void removeListener(OrientationListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            // Unregisters only when the last listener leaves, mirroring the registration in
            // addListener.
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensorsList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensorsList.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        float rawAzimuth = event.values[0];
        float pitch = event.values[1];
        float roll = event.values[2];

        // A raw azimuth of exactly 0 is dropped and leaves the average untouched.
        if (rawAzimuth == 0) {
            return;
        }
        // A jump of more than 30 degrees reseeds the average and skips dispatch: smoothed 100 with
        // raw 140 stores 140 and notifies nobody, and 355 to 5 (difference 350) is handled the
        // same way.
        if (Math.abs(smoothedAzimuth - rawAzimuth) > 30) {
            smoothedAzimuth = rawAzimuth;
            return;
        }

        // Each step halves the gap, so smoothed 100 with raw 110 gives 105, which becomes the new
        // smoothed value.
        float azimuth = (rawAzimuth + smoothedAzimuth) / 2;
        smoothedAzimuth = azimuth;

        int rotation = 0;
        try {
            // Landscape maps to 1 and any other configuration to 0; if the lookup throws, for
            // example on a context that stop() has cleared, portrait is assumed.
            rotation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
        } catch (Exception e) {
            rotation = 0;
        }


        int oriention = orientation;
        try {
            // compensate the azimuth for the device rotation in landscape
            if (rotation == 1) {
                // Adds 360 minus the nearest quarter turn. A rotation of 90 adds 270, so azimuth
                // 100 becomes 370 % 360 = 10. Rotations of 0–45 or 315 and above leave the azimuth
                // unchanged.
                if (oriention > 45 && oriention <= 135) {
                    azimuth = (azimuth + 270) % 360;
                } else if (oriention > 135 && oriention <= 225) {
                    azimuth = (azimuth + 180) % 360;
                } else if (oriention > 225 && oriention < 315) {
                    azimuth = (azimuth + 90) % 360;
                }
            }

            // Iterates over a copy, so a listener that adds or removes itself during its callback
            // does not change the list being walked.
            List<OrientationListener> listeners = new ArrayList<OrientationListener>();
            listeners.addAll(this.listeners);
            for (OrientationListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onOrientationChanged(azimuth, pitch, roll);
            }
        }catch(OutOfMemoryError|ArrayIndexOutOfBoundsException e){

        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies flat; the
        // check keeps the last real rotation instead.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }
}
