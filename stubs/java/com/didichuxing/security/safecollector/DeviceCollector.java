package com.didichuxing.security.safecollector;

import android.os.Build;

/** Stand-in for the device-info SDK's device facts (from the platform). */
public final class DeviceCollector {
    private DeviceCollector() {
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
