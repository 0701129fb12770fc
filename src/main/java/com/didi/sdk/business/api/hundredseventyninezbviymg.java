package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;

/** The app and its page in front. */
public final class hundredseventyninezbviymg {
    private static final hundredseventyninezbviymg INSTANCE = new hundredseventyninezbviymg();

    private hundredseventyninezbviymg() {
    }

    public static hundredseventyninezbviymg hundredseventynineapjkod() {
        return INSTANCE;
    }

    /** The Application. */
    public Application hundredseventynineodpovr() {
        return BusinessContext.getInstance().getAppContext();
    }

    /** The page in front, or null. */
    public Activity hundredseventyninezrbtly() {
        // Asks ActivityStackManager anew on each call, so do not keep the result across page
        // changes.
        return ActivityStackManager.get().getTopActivity();
    }
}
