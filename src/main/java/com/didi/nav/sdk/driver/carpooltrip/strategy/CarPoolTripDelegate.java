package com.didi.nav.sdk.driver.carpooltrip.strategy;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the CarPoolTrip page that follows a route strategy. */
public class CarPoolTripDelegate extends BasePresenter {
    public final CarPoolTripStrategyCallback callback;

    /**
     * Like CarPoolTripPresenter, but with the strategy callback and its mode.
     */
    public CarPoolTripDelegate(CarPoolTripStrategyCallback callback, String orderId, int orderStage) {
        super(orderId, orderStage);
        this.callback = callback;
    }
}
