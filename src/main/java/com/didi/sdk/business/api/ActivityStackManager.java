/*
 * Keeps the app's live activities in a list, with the newest or most recently resumed last, by
 * listening to the Application's lifecycle callbacks once init registers it. getTopActivity reads
 * the last entry. Every method is synchronized on the singleton, so lifecycle callbacks and
 * readers on other threads see one consistent list.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The app's open activities, newest last, from the lifecycle callbacks. */
public final class ActivityStackManager extends hundredseventynineodpovr_2 {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> mStack = new ArrayList<>();
    private Application mApplication;

    private ActivityStackManager() {
    }

    public static ActivityStackManager get() {
        return INSTANCE;
    }

    /**
     * Drops the earlier Application's registration and its stale entries, so a repeat init neither
     * doubles events nor keeps old activities.
     */
    synchronized void init(Application application) {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mStack.clear();
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized Activity getTopActivity() {
        // Null when the list is empty.
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing and then adding keeps each activity in the list once and moves it to the end;
        // for example, with [A, B], resuming A gives [B, A].
        mStack.remove(activity);
        mStack.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        mStack.remove(activity);
        mStack.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mStack.remove(activity);
    }
}
