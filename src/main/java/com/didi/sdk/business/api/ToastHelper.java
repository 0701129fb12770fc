package com.didi.sdk.business.api;

import android.widget.Toast;

/** Shows short messages. */
public final class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    /** Shows {@code text}; nothing for an empty one. */
    public void show(String text) {
        if (text != null && !text.isEmpty()) {
            // Uses the app context, so the toast keeps no page alive; it must be called on a
            // Looper thread.
            Toast.makeText(BusinessContext.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
