package com.kf.universal.base.log;

import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

/** The pay module's log; fi also goes to the SDK log file. */
public final class LogUtil {
    /**
     * Created once at class load and shared by every fi call.
     */
    private static final Logger FILE_LOGGER = LoggerFactory.getLogger("UniversalPay", "universal_pay");

    private LogUtil() {
    }

    /**
     * Goes to Logcat only, never to the file.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
        FILE_LOGGER.info(tag + " " + msg);
    }
}
