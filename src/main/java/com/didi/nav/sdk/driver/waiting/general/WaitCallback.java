package com.didi.nav.sdk.driver.waiting.general;

import com.didi.nav.sdk.NavSdk;

/** What the Wait navigation page reports to, with the SDK's settings. */
public class WaitCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the SDK config as given; a null config is stored too.
     */
    public WaitCallback(NavSdk.Config config) {
        this.config = config;
    }
}
