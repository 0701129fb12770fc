package com.didi.nav.sdk.driver.staticorder.sfctravel;

import com.didi.nav.sdk.NavSdk;

/** What the SfcTravel navigation page reports to, with the SDK's settings. */
public class SfcTravelCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the SDK config as given; a null config is stored too.
     */
    public SfcTravelCallback(NavSdk.Config config) {
        this.config = config;
    }
}
