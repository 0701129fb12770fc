/*
 * Passes the order id and stage to BasePresenter and keeps the PickUp page's callback and three
 * margin values, all final and set once at construction.
 */
package com.didi.nav.sdk.driver.staticorder.pickup;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the PickUp navigation page. */
public class PickUpPresenter extends BasePresenter {
    public final PickUpCallback callback;
    /**
     * Stored as given, with no range check.
     */
    public final int bottomMargin;
    public final int leftMargin;
    public final int rightMargin;

    public PickUpPresenter(PickUpCallback callback, String orderId, int orderStage, int bottomMargin, int leftMargin, int rightMargin) {
        super(orderId, orderStage);
        this.callback = callback;
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }
}
