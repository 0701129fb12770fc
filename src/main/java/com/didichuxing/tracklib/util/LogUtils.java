package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.component.log.TrackLog;

/** Debug log of the tracker's internals. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String message) {
        // Forwards every message to TrackLog at debug level.
        TrackLog.debug(message);
    }
}
