package com.didi.sdk.tools.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.didi.sdk.business.api.BusinessContext;

/** Window helpers. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Sets the window's background to a colour resource; {@code dimBehind} false clears the dim. */
    public static void setWindowColor(Window window, int colorRes, boolean dimBehind) {
        // A null window is ignored.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(BusinessContext.getInstance().getAppContext().getColor(colorRes)));
        if (!dimBehind) {
            // With dimBehind true the window keeps its current dim amount.
            window.setDimAmount(0f);
        }
    }
}
