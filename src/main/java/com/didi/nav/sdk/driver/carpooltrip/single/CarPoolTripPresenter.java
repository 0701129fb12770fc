/*
 * A presenter that holds the CarPoolTrip callback, whose config supplies map margins, next to the
 * order id and stage BasePresenter keeps.
 */
package com.didi.nav.sdk.driver.carpooltrip.single;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the CarPoolTrip navigation page. */
public class CarPoolTripPresenter extends BasePresenter {
    public final CarPoolTripCallback callback;
    public CarPoolTripPresenter(CarPoolTripCallback callback, String orderId, int orderStage) {
        super(orderId, orderStage);
        this.callback = callback;
    }
}
