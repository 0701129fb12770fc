/*
 * Gives the activity on top of ActivityStackManager's list, or null when no activity is tracked.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

/** The page in front. */
public final class ActivityHolder {
    private static final ActivityHolder INSTANCE = new ActivityHolder();

    private ActivityHolder() {
    }

    public static ActivityHolder current() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return ActivityStackManager.get().getTopActivity();
    }
}
