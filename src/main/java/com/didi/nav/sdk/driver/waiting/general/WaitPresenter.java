package com.didi.nav.sdk.driver.waiting.general;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the Wait navigation page. */
public class WaitPresenter extends BasePresenter {
    public final WaitCallback callback;
    public WaitPresenter(WaitCallback callback, String orderId) {
        // This page takes no stage; it always passes 0.
        super(orderId, 0);
        this.callback = callback;
    }
}
