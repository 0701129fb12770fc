package com.didi.vdr;

import android.app.ActivityThread;
import android.content.Context;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the VDR SDK's data manager: GNSS raw measurements from Android's LocationManager, each
 * event as text (time and one "svid:cn0" entry per measurement), and the route-guidance data it keeps.
 */
public final class VDRDataManager {
    private static final VDRDataManager INSTANCE = new VDRDataManager();
    private final Map<GNSSMeasurementsListener, GnssMeasurementsEvent.Callback> callbacks = new ConcurrentHashMap<>();
    private volatile byte[] rgData = new byte[0];
    private volatile long[] routeIds;
    private volatile long currentRouteId = -1;

    private VDRDataManager() {
    }

    public static VDRDataManager get() {
        return INSTANCE;
    }

    private static LocationManager locationManager() {
        return (LocationManager) ActivityThread.currentApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    public void addGnssMeasurementsListener(GNSSMeasurementsListener listener) {
        GnssMeasurementsEvent.Callback callback = new GnssMeasurementsEvent.Callback() {
            @Override
            public void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
                StringBuilder sb = new StringBuilder().append(event.getClock().getTimeNanos());
                for (GnssMeasurement m : event.getMeasurements()) {
                    sb.append(';').append(m.getSvid()).append(':').append(m.getCn0DbHz());
                }
                listener.onGnssMeasurementsReceived(sb.toString());
            }
        };
        try {
            if (locationManager().registerGnssMeasurementsCallback(callback, new Handler(Looper.getMainLooper()))) {
                callbacks.put(listener, callback);
            }
        } catch (SecurityException ignored) {
            // no location permission: no measurements
        }
    }

    public void removeGnssMeasurementsListener(GNSSMeasurementsListener listener) {
        GnssMeasurementsEvent.Callback callback = callbacks.remove(listener);
        if (callback != null) {
            locationManager().unregisterGnssMeasurementsCallback(callback);
        }
    }

    /** Route-guidance data; an empty array keeps the last data, a null route list keeps the last ids. */
    public void updateRGData(byte[] data, long[] allRouteIds, long currentRouteId) {
        if (data != null && data.length > 0) {
            rgData = data;
        }
        if (allRouteIds != null && allRouteIds.length > 0) {
            routeIds = allRouteIds;
            this.currentRouteId = currentRouteId;
        }
    }

    public byte[] getRGData() {
        return rgData;
    }

    public long[] getRouteIds() {
        return routeIds;
    }

    public long getCurrentRouteId() {
        return currentRouteId;
    }
}
