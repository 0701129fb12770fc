package com.didichuxing.security.safecollector;

import android.content.Context;

/** Stand-in for the device-info SDK's app facts: the main process is named after the package. */
public final class AppInfoCollector {
    private AppInfoCollector() {
    }

    public static String getMainProcessName(Context context) {
        return context.getPackageName();
    }
}
