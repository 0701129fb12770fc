package com.didi.nav.sdk;

import android.graphics.Rect;

/** The driver navigation SDK's settings. */
public final class NavSdk {
    /**
     * Only a namespace for Config; the private constructor blocks instances.
     */
    private NavSdk() {
    }

    /** Map margins (px) of the navigation pages. */
    public interface Config {
        int getPlayOrderMapBottomMargin();

        int getPlayOrderMapLeftMargin();

        int getPlayOrderMapRightMargin();

        /** The padding of the best view on the ride-sharing travel page. */
        Rect getSfcTravelDetailBestView();
    }
}
