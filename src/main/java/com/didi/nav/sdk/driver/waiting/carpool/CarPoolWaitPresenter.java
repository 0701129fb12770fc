/*
 * Passes the order id and stage to BasePresenter and keeps the CarPoolWait page's callback, fixed
 * once the presenter is built.
 */
package com.didi.nav.sdk.driver.waiting.carpool;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the CarPoolWait navigation page. */
public class CarPoolWaitPresenter extends BasePresenter {
    public final CarPoolWaitCallback callback;
    public CarPoolWaitPresenter(CarPoolWaitCallback callback, String orderId, int orderStage) {
        super(orderId, orderStage);
        this.callback = callback;
    }
}
