package com.didichuxing.security.safecollector;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/** Stand-in for the device-info SDK's obfuscated facade: answers from the platform. */
public final class hundredseventyninefdewt {
    private hundredseventyninefdewt() {
    }

    /** The device model. */
    public static String hundredseventynineedimjij() {
        return Build.MODEL;
    }

    /** Whether this process is in the background. */
    public static boolean hundredseventyninetwzlu() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /** The package name. */
    public static String hundredseventyninegatqutkms(Context context) {
        return context.getPackageName();
    }
}
