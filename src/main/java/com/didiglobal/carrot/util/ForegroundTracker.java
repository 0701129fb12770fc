/*
 * Tracks foreground and background by counting started activities through lifecycle callbacks
 * registered on the Application at construction. The count rising from zero marks foreground, and
 * falling back to zero marks background. AppState holds that flag and the elapsed-realtime time of
 * the last switch to background, and the tracker's getters delegate to it. State starts as
 * foreground, so it stays foreground until an activity has started and then stopped.
 */
package com.didiglobal.carrot.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public class ForegroundTracker {

    private final AtomicInteger startedCount = new AtomicInteger(0);
    private final AppState state = new AppState();

    public ForegroundTracker(Context context) {
        registerLifecycle(context);
    }

    private void registerLifecycle(Context context) {
        // Uses the context directly if it is the Application, otherwise its application context,
        // so the callbacks cover every activity of the process.
        Application application = context instanceof Application ? (Application) context : (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 第一个可见的 Activity 出现时切到前台
                if (startedCount.get() == 0) {
                    state.setState(AppState.STATE_FOREGROUND);
                }
                startedCount.incrementAndGet();
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // 最后一个可见的 Activity 停止时切到后台
                startedCount.decrementAndGet();
                if (startedCount.get() == 0) {
                    state.setState(AppState.STATE_BACKGROUND);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public int getState() {
        return state.getState();
    }

    public long getBackgroundDuration() {
        return state.getBackgroundDuration();
    }

    public boolean isBackground() {
        return state.isBackground();
    }

    public static class AppState {
        public static final int STATE_FOREGROUND = 1;
        public static final int STATE_BACKGROUND = 2;

        private volatile int currentState = STATE_FOREGROUND;
        /**
         * Set only when entering background, from SystemClock.elapsedRealtime, which keeps
         * counting during deep sleep.
         */
        private volatile long backgroundSince;

        public int getState() {
            return currentState;
        }

        public void setState(int newState) {
            currentState = newState;
            if (currentState == STATE_BACKGROUND) {
                backgroundSince = SystemClock.elapsedRealtime();
            }
        }

        public boolean isBackground() {
            return currentState == STATE_BACKGROUND;
        }

        public long getBackgroundDuration() {
            // backgroundSince is not reset on return to foreground, so this value is meaningful
            // only while isBackground is true.
            return SystemClock.elapsedRealtime() - backgroundSince;
        }
    }

}
