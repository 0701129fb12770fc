/*
 * Stores the Application at start-up and, in the same init, hooks ActivityStackManager and
 * AppStateServiceProvider to it; other singletons read the Application from here. getContext and
 * getAppContext return the same object, which is null before init.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

/** Holds the Application for the business modules; set first at start-up. */
public final class BusinessContext {
    private static final BusinessContext INSTANCE = new BusinessContext();
    private volatile Application mApplication;

    private BusinessContext() {
    }

    public static BusinessContext getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
        ActivityStackManager.get().init(application);
        AppStateServiceProvider.init(application);
    }

    public Context getContext() {
        return mApplication;
    }

    public Application getAppContext() {
        return mApplication;
    }
}
