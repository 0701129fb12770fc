/*
 * Passes the order id and stage to BasePresenter and keeps the SendOff page's callback, fixed once
 * the presenter is built.
 */
package com.didi.nav.sdk.driver.staticorder.sendoff;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the SendOff navigation page. */
public class SendOffPresenter extends BasePresenter {
    public final SendOffCallback callback;
    public SendOffPresenter(SendOffCallback callback, String orderId, int orderStage) {
        super(orderId, orderStage);
        this.callback = callback;
    }
}
