package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/** Analytics for pages: events, and the id of a page. */
public final class am {
    private static final am INSTANCE = new am();

    private am() {
    }

    public static am hundredseventynineodpovr() {
        return INSTANCE;
    }

    /** Sends an event. */
    public void hundredseventynineodpovr(String event, Map<String, ?> params) {
        OmegaSdk.getInstance().trackEvent(event, params);
    }

    /** The page id of an activity (its class name), "" for none. */
    public String hundredseventyninenuzhg(FragmentActivity activity) {
        // Simple name only, so same-named activities in different packages share an id. Null gives
        // "".
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
