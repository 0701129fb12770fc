package com.didi.nav.sdk.driver.staticorder.sendoff;

import com.didi.nav.sdk.NavSdk;

/** What the SendOff navigation page reports to, with the SDK's settings. */
public class SendOffCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the SDK config as given; a null config is stored too.
     */
    public SendOffCallback(NavSdk.Config config) {
        this.config = config;
    }
}
