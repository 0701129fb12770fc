package com.didi.nav.sdk.driver.staticorder.cruise;

import com.didi.nav.sdk.NavSdk;

/** What the SendOffEx navigation page reports to, with the SDK's settings. */
public class SendOffExCallback {
    public final NavSdk.Config config;

    public SendOffExCallback(NavSdk.Config config) {
        // Keeps the config it is given; null is not checked.
        this.config = config;
    }
}
