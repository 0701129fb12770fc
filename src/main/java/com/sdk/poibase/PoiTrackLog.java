/*
 * Formats with String.format in the default locale and logs the text to Logcat at info level.
 */
package com.sdk.poibase;

import android.util.Log;

/** The POI SDK's tracking log. */
public final class PoiTrackLog {
    private PoiTrackLog() {
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
