/*
 * Finds the current process name from the first source that answers: Application.getProcessName,
 * then the running-process list, and finally the package name.
 */
package com.didi.tools.performance.config;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/** Process helpers. */
public final class ProcessUtil {
    private ProcessUtil() {
    }

    /** This process's name; the package name when it cannot be told. */
    public static String getCurrentProcessName(Context context) {
        // Application.getProcessName exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // Matches this process by pid, so a secondary process gets its own name rather
                // than the package name.
                if (info.pid == Process.myPid() && info.processName != null) {
                    return info.processName;
                }
            }
        }
        // Reached when neither source gives a name.
        return context.getPackageName();
    }
}
