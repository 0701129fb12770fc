package com.didi.nav.sdk.driver.prospecttrip.strategy;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the ProspectTrip page that follows a route strategy. */
public class ProspectTripDelegate extends BasePresenter {
    public final ProspectTripStrategyCallback callback;

    /**
     * Like ProspectTripPresenter, but with the strategy callback and its mode.
     */
    public ProspectTripDelegate(ProspectTripStrategyCallback callback, String orderId, int orderStage) {
        super(orderId, orderStage);
        this.callback = callback;
    }
}
