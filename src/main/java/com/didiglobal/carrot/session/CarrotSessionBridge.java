package com.didiglobal.carrot.session;

import android.content.Context;

import com.didiglobal.carrot.util.ForegroundTracker;
import com.didiglobal.rabbit.bridge.SessionBridge;

/** Carrot's session bridge: tells the HTTP stack whether the app is in the foreground. */
public class CarrotSessionBridge implements SessionBridge {
    private static volatile ForegroundTracker sForegroundTracker;

    public static void init(Context context) {
        // Each init replaces the tracker. getForegroundTracker returns null until init has run.
        sForegroundTracker = new ForegroundTracker(context);
    }

    public static ForegroundTracker getForegroundTracker() {
        return sForegroundTracker;
    }
}
