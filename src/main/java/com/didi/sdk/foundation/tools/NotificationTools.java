package com.didi.sdk.foundation.tools;

import android.app.NotificationManager;
import android.content.Context;

/** Notification helpers. */
public final class NotificationTools {
    private NotificationTools() {
    }

    /** Whether the app may post notifications outside itself. */
    public static boolean isOutPushAllowed() {
        NotificationManager manager = (NotificationManager) SpiDepsApi.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing NotificationManager counts as not allowed; this reads the app-wide switch, not
        // single channels.
        return manager != null && manager.areNotificationsEnabled();
    }
}
