package com.didi.sdk.tools.utils;

import android.app.Activity;

/** Page helpers. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** A page that is missing, finishing or destroyed. */
    public static boolean isInvalid(Activity activity) {
        // Null counts as invalid, so callers need no null check first.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
