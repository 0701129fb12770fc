package com.didi.nav.sdk.driver.staticorder.pickup;

import com.didi.nav.sdk.NavSdk;

/** What the PickUp navigation page reports to, with the SDK's settings. */
public class PickUpCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the SDK config as given; a null config is stored too.
     */
    public PickUpCallback(NavSdk.Config config) {
        this.config = config;
    }
}
