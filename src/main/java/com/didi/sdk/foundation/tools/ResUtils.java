/*
 * Turns a dimension resource into whole pixels for the app context's display, rounding as
 * getDimensionPixelSize does.
 */
package com.didi.sdk.foundation.tools;

/** Resource helpers. */
public final class ResUtils {
    private ResUtils() {
    }

    public static int getDimenPx(int dimenRes) {
        return SpiDepsApi.getAppContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
