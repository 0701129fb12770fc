/*
 * Shows the last state number as a TextView that is added to the WindowManager as a non-focusable
 * application overlay. While the window is hidden, update only stores the number, and show picks
 * that stored number up. show and hide each do nothing when already in that state. Otherwise they
 * tell the one registered listener true or false after the view is added or removed. Sub-states
 * are not displayed; they go to the IntConsumer given at construction.
 */
package com.didi.sdk.business.core.assistantwindow.hundredseventynineodpovr;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.function.IntConsumer;

/** The floating assistant window: shows the driver's state over other apps. */
public class hundredseventynineodpovr_2 {
    private final IntConsumer extraState;
    private com.didi.sdk.business.core.assistantwindow.api.hundredseventynineodpovr.hundredseventynineodpovr_2 listener;
    /**
     * Set in show and cleared in hide; isShowing treats any non-null view as showing.
     */
    private TextView view;
    private int state;

    public hundredseventynineodpovr_2(IntConsumer extraState) {
        this.extraState = extraState;
    }

    public void hundredseventynineodpovr(com.didi.sdk.business.core.assistantwindow.api.hundredseventynineodpovr.hundredseventynineodpovr_2 listener) {
        this.listener = listener;
    }

    /** Shows the state of the driver (see the tracker's states). */
    public void update(int state) {
        this.state = state;
        if (view != null) {
            view.setText(String.valueOf(state));
        }
    }

    /** Sets the business sub-state (e.g. an order offered). */
    public void setSubState(int subState) {
        extraState.accept(subState);
    }

    public boolean isShowing() {
        return view != null;
    }

    public void show(Context context) {
        // A second show without a hide does nothing and does not call the listener again, so one
        // overlay view exists at a time.
        if (view != null) {
            return;
        }
        view = new TextView(context);
        view.setText(String.valueOf(state));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        if (listener != null) {
            listener.hundredseventynineodpovr(true);
        }
    }

    public void hide() {
        if (view == null) {
            return;
        }
        ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        view = null;
        if (listener != null) {
            listener.hundredseventynineodpovr(false);
        }
    }
}
