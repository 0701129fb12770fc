package com.didi.nav.sdk.driver.prospecttrip.strategy;

import com.didi.nav.sdk.NavSdk;

/** What the ProspectTrip strategy page reports to: the SDK's settings and the strategy mode (0 or 1). */
public class ProspectTripStrategyCallback {
    public final NavSdk.Config config;
    public final int mode;

    public ProspectTripStrategyCallback(NavSdk.Config config, int mode) {
        this.config = config;
        // Stored as given; nothing here enforces 0 or 1.
        this.mode = mode;
    }
}
