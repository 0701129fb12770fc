package com.peltelin.driver.util;

import android.content.Context;

/** Looks up a system service; null when the context cannot give it. */
public final class SystemServiceUtil {
    private SystemServiceUtil() {
    }

    public static Object getSystemService(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        // A runtime exception from the lookup yields null, the same as an unknown name.
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
