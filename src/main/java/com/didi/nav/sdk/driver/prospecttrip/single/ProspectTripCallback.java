package com.didi.nav.sdk.driver.prospecttrip.single;

import com.didi.nav.sdk.NavSdk;

/** What the ProspectTrip navigation page reports to, with the SDK's settings. */
public class ProspectTripCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the config it is given; null is not checked.
     */
    public ProspectTripCallback(NavSdk.Config config) {
        this.config = config;
    }
}
