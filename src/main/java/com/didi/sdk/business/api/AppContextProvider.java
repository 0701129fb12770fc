/*
 * Returns the Application stored by BusinessContext.init, so it gives null until that init has
 * run.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/** Gives the app's context. */
public final class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    private AppContextProvider() {
    }

    public static AppContextProvider get() {
        return INSTANCE;
    }

    public Context getContext() {
        return BusinessContext.getInstance().getAppContext();
    }
}
