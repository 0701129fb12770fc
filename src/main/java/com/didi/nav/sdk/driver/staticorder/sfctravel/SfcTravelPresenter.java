/*
 * Passes the order id and stage to BasePresenter and keeps the SfcTravel page's callback and a
 * bestView rectangle.
 */
package com.didi.nav.sdk.driver.staticorder.sfctravel;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the SfcTravel navigation page. */
public class SfcTravelPresenter extends BasePresenter {
    public final SfcTravelCallback callback;
    /**
     * Holds the caller's Rect object itself, so later changes the caller makes to that object show
     * here.
     */
    public final android.graphics.Rect bestView;

    public SfcTravelPresenter(SfcTravelCallback callback, String orderId, int orderStage, android.graphics.Rect bestView) {
        super(orderId, orderStage);
        this.callback = callback;
        this.bestView = bestView;
    }
}
