/*
 * Singleton behind the assistant window API. It owns one window and, while following is on, a
 * tracker whose callback stores each new state and pushes it to the window. Showing depends on the
 * overlay permission read from Settings.canDrawOverlays, while hiding always reports success.
 * Starting, stopping, querying and re-evaluating the tracker are synchronized on this instance, so
 * changes to the tracker field do not interleave.
 */
package com.didi.sdk.business.core.assistantwindow;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.didi.sdk.business.api.BusinessContext;
import com.didi.sdk.business.core.assistantwindow.api.hundredseventyninenuzhg;

/** The assistant window behind its API: the state tracker and the window it drives. */
public final class hundredseventyninezrbtly_2 {
    private static final hundredseventyninezrbtly_2 INSTANCE = new hundredseventyninezrbtly_2();
    private hundredseventyninetytbrbogx tracker;
    /**
     * The sub-state consumer does nothing, so setSubState on this window has no visible effect.
     */
    private final com.didi.sdk.business.core.assistantwindow.hundredseventynineodpovr.hundredseventynineodpovr_2 window =
            new com.didi.sdk.business.core.assistantwindow.hundredseventynineodpovr.hundredseventynineodpovr_2(sub -> { });
    private int state;

    private hundredseventyninezrbtly_2() {
    }

    public static hundredseventyninezrbtly_2 hundredseventynineodpovr() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }

    /** Whether the window shows. */
    public boolean hundredseventyninenuzhg() {
        return window.isShowing();
    }

    /** Whether the window may be shown. */
    public boolean hundredseventyninegatqutkms() {
        return Settings.canDrawOverlays(BusinessContext.getInstance().getAppContext());
    }

    public void hundredseventyninenuzhg(hundredseventyninenuzhg.hundredseventynineodpovr_2 callback) {
        boolean can = hundredseventyninegatqutkms();
        // Without the permission the window stays hidden and the callback gets false, which is the
        // only sign that showing was refused.
        if (can) {
            window.show(BusinessContext.getInstance().getAppContext());
        }
        if (callback != null) {
            callback.hundredseventynineodpovr(can);
        }
    }

    public void hundredseventyninezrbtly(hundredseventyninenuzhg.hundredseventynineodpovr_2 callback) {
        window.hide();
        if (callback != null) {
            callback.hundredseventynineodpovr(true);
        }
    }

    /** Starts following the driver's state. */
    public synchronized void hundredseventynineapjkod() {
        // Builds a tracker only when none exists, so repeated starts are harmless; the callback
        // ignores its extra argument.
        if (tracker == null) {
            tracker = new hundredseventyninetytbrbogx((state, extra) -> {
                this.state = state;
                window.update(state);
            });
        }
    }

    public synchronized boolean hundredseventyninetytbrbogx() {
        return tracker != null;
    }

    public synchronized void hundredseventyninelmgornde() {
        // Once the reference is dropped, re-evaluation requests are no longer passed on; hiding
        // also tells the window's listener false if it was showing.
        tracker = null;
        window.hide();
    }

    /** Opens the system page that grants the overlay permission. */
    public void hundredseventynineodpovr(hundredseventyninenuzhg.hundredseventynineodpovr_2 callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + BusinessContext.getInstance().getAppContext().getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BusinessContext.getInstance().getAppContext().startActivity(intent);
        if (callback != null) {
            // startActivity returns at once, so the callback gets the permission as it stands when
            // the page opens, not the user's later choice.
            callback.hundredseventynineodpovr(hundredseventyninegatqutkms());
        }
    }

    /** Whether the driver is online. */
    public boolean hundredseventyninezrbtly() {
        return com.didi.sdk.business.core.carstatus.api.hundredseventyninenuzhg.hundredseventynineedimjij().hundredseventynineodpovr();
    }

    /** Works out the state again. */
    public synchronized void hundredseventynineedimjij() {
        if (tracker != null) {
            tracker.hundredseventyninenuzhg();
        }
    }

    public void hundredseventynineffqdn() {
        // Stops following and hides before clearing the listener, so the listener still hears the
        // hide.
        hundredseventyninelmgornde();
        window.hundredseventynineodpovr(null);
    }

    public void hundredseventynineodpovr(com.didi.sdk.business.core.assistantwindow.api.hundredseventynineodpovr.hundredseventynineodpovr_2 listener) {
        window.hundredseventynineodpovr(listener);
    }
}
