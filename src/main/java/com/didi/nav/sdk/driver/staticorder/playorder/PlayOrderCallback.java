package com.didi.nav.sdk.driver.staticorder.playorder;

import com.didi.nav.sdk.NavSdk;

/** What the PlayOrder navigation page reports to, with the SDK's settings. */
public class PlayOrderCallback {
    public final NavSdk.Config config;

    /**
     * Keeps the SDK config as given; a null config is stored too.
     */
    public PlayOrderCallback(NavSdk.Config config) {
        this.config = config;
    }
}
