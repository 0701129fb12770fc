/*
 * Forwards to SystemServiceUtil, so a null context or name, or a failing lookup, gives null.
 */
package com.peltelin.driver.util;

import android.content.Context;

/** Another name of {@link SystemServiceUtil}. */
public final class SystemServiceUtils {
    private SystemServiceUtils() {
    }

    public static Object getSystemService(Context context, String name) {
        return SystemServiceUtil.getSystemService(context, name);
    }
}
