/*
 * Passes the order id and stage to BasePresenter and keeps the PlayOrder page's callback and three
 * margin values, all final and set once at construction.
 */
package com.didi.nav.sdk.driver.staticorder.playorder;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the PlayOrder navigation page. */
public class PlayOrderPresenter extends BasePresenter {
    public final PlayOrderCallback callback;
    /**
     * Stored as given, with no range check.
     */
    public final int bottomMargin;
    public final int leftMargin;
    public final int rightMargin;

    public PlayOrderPresenter(PlayOrderCallback callback, String orderId, int orderStage, int bottomMargin, int leftMargin, int rightMargin) {
        super(orderId, orderStage);
        this.callback = callback;
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }
}
