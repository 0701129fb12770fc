package com.didi.nav.sdk.common;

/** A navigation page's presenter, for one order at one stage. */
public abstract class BasePresenter {
    protected final String orderId;
    protected final int orderStage;

    /**
     * Order and stage are fixed for the presenter's life; a new stage needs a new presenter.
     */
    protected BasePresenter(String orderId, int orderStage) {
        this.orderId = orderId;
        this.orderStage = orderStage;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStage() {
        return orderStage;
    }
}
