/*
 * Passes the order id and stage to BasePresenter and keeps the SendOffEx page's callback, fixed
 * once the presenter is built.
 */
package com.didi.nav.sdk.driver.staticorder.cruise;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the SendOffEx navigation page. */
public class SendOffExPresenter extends BasePresenter {
    public final SendOffExCallback callback;
    public SendOffExPresenter(SendOffExCallback callback, String orderId, int orderStage) {
        super(orderId, orderStage);
        this.callback = callback;
    }
}
