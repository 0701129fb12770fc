/*
 * Passes the order id and stage to BasePresenter and keeps the ProspectWait page's callback, fixed
 * once the presenter is built.
 */
package com.didi.nav.sdk.driver.waiting.prospect;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the ProspectWait navigation page. */
public class ProspectWaitPresenter extends BasePresenter {
    public final ProspectWaitCallback callback;
    public ProspectWaitPresenter(ProspectWaitCallback callback, String orderId, int orderStage) {
        super(orderId, orderStage);
        this.callback = callback;
    }
}
