package com.didi.hawaii.log;

import android.util.Log;

/** Stand-in for the map SDK's log: Logcat. */
public final class HWLog {
    private HWLog() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
