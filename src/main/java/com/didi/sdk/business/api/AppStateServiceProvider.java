/*
 * Counts started activities through one lifecycle-callbacks object and tells listeners when the
 * count leaves zero or returns to it. Listeners therefore hear about the whole app moving between
 * foreground and background, not about single pages.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Whether the app is in the foreground (1, ACTIVE) or not (0), from its pages' start and stop. */
public final class AppStateServiceProvider {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    public interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int state);
    }

    private static final List<ForegroundStateChangeListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static int sStarted;
    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new hundredseventynineodpovr_2() {
        @Override
        public void onActivityStarted(Activity activity) {
            // Only the step from 0 to 1 dispatches; for example, A then B starting moves the count
            // 0 to 1 (ACTIVE sent) and then 1 to 2 (nothing sent).
            if (sStarted++ == 0) {
                dispatch(STATE_ACTIVE);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The positive check keeps a stop with no counted start, such as one after init reset
            // the count, from going below zero; only the step from 1 to 0 sends INACTIVE.
            if (sStarted > 0 && --sStarted == 0) {
                dispatch(STATE_INACTIVE);
            }
        }
    };

    private AppStateServiceProvider() {
    }

    static synchronized void init(Application application) {
        sStarted = 0;
        // Unregistering the same object first means a repeat init on the same Application leaves
        // one registration.
        application.unregisterActivityLifecycleCallbacks(CALLBACKS);
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        // A listener that is already present is not added again, so it hears each change once.
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        LISTENERS.remove(listener);
    }

    private static void dispatch(int state) {
        // The copy-on-write list lets a listener remove itself or others during dispatch without
        // breaking the loop.
        for (ForegroundStateChangeListener listener : LISTENERS) {
            listener.onForegroundStateChanged(state);
        }
    }
}
