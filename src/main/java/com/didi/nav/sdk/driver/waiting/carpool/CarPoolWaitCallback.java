package com.didi.nav.sdk.driver.waiting.carpool;

import com.didi.nav.sdk.NavSdk;

/** What the CarPoolWait navigation page reports to, with the SDK's settings. */
public class CarPoolWaitCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the SDK config as given; a null config is stored too.
     */
    public CarPoolWaitCallback(NavSdk.Config config) {
        this.config = config;
    }
}
