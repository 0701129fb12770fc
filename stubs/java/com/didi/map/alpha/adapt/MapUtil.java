package com.didi.map.alpha.adapt;

import android.os.Build;

/** Stand-in for the map SDK's user agent. */
public final class MapUtil {
    private MapUtil() {
    }

    public static String getUserAgent() {
        return "MapSDK/Android " + Build.VERSION.RELEASE + " " + Build.MODEL;
    }
}
