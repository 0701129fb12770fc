/*
 * Tracks a state code from 0 to 3 plus an extra integer, and reports the pair to one listener
 * whenever either is set. With a non-null listener, the constructor computes the starting state
 * and registers itself with the online-state service, whose callback interfaces it implements. It
 * also watches activity creation and destruction and creates an assistant window that reports into
 * setExtraState. Start-off gives 1 and end-off gives 0. Two activity checks give 2 and 3, and
 * destroying such an activity recomputes the state from scratch.
 */
package com.didi.sdk.business.core.assistantwindow;

import android.app.Activity;
import android.os.Bundle;

import com.didi.sdk.business.api.hundredseventyninenuzhg_2;
import com.didi.sdk.business.api.hundredseventyninezbviymg;
import com.didi.sdk.business.api.serving.hundredseventyninezrbtly;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.hundredseventyninenuzhg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class hundredseventyninetytbrbogx implements
        OnlineStateBusinessServiceProvider.hundredseventynineapjkod,
        OnlineStateBusinessServiceProvider.hundredseventynineffqdn {

    @hundredseventynineodpovr_2.hundredseventynineodpovr_3
    private int state = hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventynineodpovr;

    /**
     * Stays -1 until the assistant window first reports, so earlier notifications carry -1.
     */
    private int extraState = -1;
    private final hundredseventynineodpovr_2 listener;

    public interface hundredseventynineodpovr_2 {
        /**
         * @param state      状态
         * @param extraState 补充字段
         */
        void hundredseventynineodpovr(@hundredseventynineodpovr_3 int state, int extraState);

        /**
         * Kept at runtime and placed on int state values; its four constants are the only values
         * setState receives in this class.
         */
        @Retention(RetentionPolicy.RUNTIME)
        @interface hundredseventynineodpovr_3 {
            int hundredseventyninenuzhg = 1;
            int hundredseventynineodpovr = 0;
            int hundredseventyninezrbtly = 2;
            int hundredseventyninegatqutkms = 3;
        }
    }

    public hundredseventyninetytbrbogx(hundredseventynineodpovr_2 listener) {
        this.listener = listener;
        // With a null listener nothing is registered and assistantWindow stays null, so the
        // window-forwarding method does nothing.
        if (listener != null) {
            // Runs before any registration, so the listener already gets a first call, with
            // extraState -1, while the constructor is still running.
            hundredseventyninenuzhg();
            hundredseventyninenuzhg.hundredseventynineedimjij().hundredseventynineodpovr(this);
            registerLifecycle();
            assistantWindow = new com.didi.sdk.business.core.assistantwindow.hundredseventynineodpovr.hundredseventynineodpovr_2(hundredseventyninetytbrbogx.this::setExtraState);
        }
    }

    @Override
    public void onStartOff(boolean isFromDidiBackground, Bundle bundle) {
        setState(hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventyninenuzhg);
    }

    @Override
    public void onEndOff(boolean isFromDidiBackground, Bundle bundle) {
        setState(hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventynineodpovr);
    }

    @hundredseventynineodpovr_2.hundredseventynineodpovr_3
    public int hundredseventynineodpovr() {
        return state;
    }

    /**
     * Checks in a fixed priority and always calls setState, even when the state is unchanged. A
     * non-null value from the serving provider gives 3. Otherwise the activity check on
     * hundredseventyninezbviymg's value gives 2, the online check gives 1, and anything else gives
     * 0. For example, null, false and true give 1.
     */
    public void hundredseventyninenuzhg() {
        if (hundredseventyninezrbtly.hundredseventynineodpovr().hundredseventyninenuzhg().hundredseventynineodpovr() != null) {
            setState(hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventyninegatqutkms);
        } else if (hundredseventyninenuzhg_2.hundredseventynineodpovr().hundredseventynineapjkod(hundredseventyninezbviymg.hundredseventynineapjkod().hundredseventyninezrbtly())) {
            setState(hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventyninezrbtly);
        } else if (hundredseventyninenuzhg.hundredseventynineedimjij().hundredseventynineodpovr()) {
            setState(hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventyninenuzhg);
        } else {
            setState(hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventynineodpovr);
        }
    }

    private com.didi.sdk.business.core.assistantwindow.hundredseventynineodpovr.hundredseventynineodpovr_2 assistantWindow;
    /**
     * The field is read once into a local; before the constructor creates the window, or after a
     * null constructor listener, the given listener is dropped.
     */
    public void hundredseventynineodpovr(com.didi.sdk.business.core.assistantwindow.api.hundredseventynineodpovr.hundredseventynineodpovr_2 listener) {
        com.didi.sdk.business.core.assistantwindow.hundredseventynineodpovr.hundredseventynineodpovr_2 assistantWindow = this.assistantWindow;
        if (assistantWindow !=null) {
            assistantWindow.hundredseventynineodpovr(listener);
        }
    }

    /**
     * Notifies even when the value does not change, so listeners must tolerate repeats.
     */
    private void setState(@hundredseventynineodpovr_2.hundredseventynineodpovr_3 int state) {
        this.state = state;
        if (listener != null) {
            listener.hundredseventynineodpovr(state, extraState);
        }
    }

    /**
     * Keeps the current state and reports it with the new extra value.
     */
    private void setExtraState(int extraState) {
        this.extraState = extraState;
        if (listener != null) {
            listener.hundredseventynineodpovr(state, extraState);
        }
    }

    private void registerLifecycle() {
        hundredseventyninezbviymg.hundredseventynineapjkod().hundredseventynineodpovr().registerActivityLifecycleCallbacks(new com.didi.sdk.business.api.hundredseventynineodpovr_2() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only the two matching activity kinds change the state; the first check wins if
                // both match.
                if (hundredseventyninenuzhg_2.hundredseventynineodpovr().hundredseventynineapjkod(activity)) {
                    setState(hundredseventyninetytbrbogx.hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventyninezrbtly);
                } else if (hundredseventyninenuzhg_2.hundredseventynineodpovr().hundredseventyninegatqutkms(activity)) {
                    setState(hundredseventyninetytbrbogx.hundredseventynineodpovr_2.hundredseventynineodpovr_3.hundredseventyninegatqutkms);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Recomputes through hundredseventyninenuzhg() instead of restoring a saved value,
                // so the result depends on what the checks return at this moment.
                if (hundredseventyninenuzhg_2.hundredseventynineodpovr().hundredseventynineapjkod(activity)
                        || hundredseventyninenuzhg_2.hundredseventynineodpovr().hundredseventyninegatqutkms(activity)) {
                    hundredseventyninetytbrbogx.this.hundredseventyninenuzhg();
                }
            }
        });
    }
}
