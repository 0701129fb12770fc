package com.didi.sdk.foundation.tools;

import android.content.Context;

import com.didi.sdk.business.api.BusinessContext;

/** What the foundation tools get from the app: its context. */
public final class SpiDepsApi {
    private SpiDepsApi() {
    }

    /**
     * The tools here get their context through this call, so BusinessContext must hold it first.
     */
    public static Context getAppContext() {
        return BusinessContext.getInstance().getAppContext();
    }
}
