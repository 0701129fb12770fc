package com.didi.nav.sdk.driver.waiting.prospect;

import com.didi.nav.sdk.NavSdk;

/** What the ProspectWait navigation page reports to, with the SDK's settings. */
public class ProspectWaitCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the SDK config as given; a null config is stored too.
     */
    public ProspectWaitCallback(NavSdk.Config config) {
        this.config = config;
    }
}
