package com.didi.nav.sdk.driver.carpooltrip.single;

import com.didi.nav.sdk.NavSdk;

/** What the CarPoolTrip navigation page reports to, with the SDK's settings. */
public class CarPoolTripCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the config it is given; null is not checked.
     */
    public CarPoolTripCallback(NavSdk.Config config) {
        this.config = config;
    }
}
