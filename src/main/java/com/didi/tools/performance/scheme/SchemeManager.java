package com.didi.tools.performance.scheme;

import android.content.Context;

/** The performance SDK's measurement schemes; set up with the app context. */
public final class SchemeManager {
    private static final SchemeManager INSTANCE = new SchemeManager();
    private volatile Context context;

    private SchemeManager() {
    }

    public static SchemeManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept so no activity is held; getContext gives null before
        // init.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
