/*
 * Wraps one order; it is valid only while that order is non-null and the order's own time check
 * passes.
 */
package com.didi.sdk.business.api.serving;

/** The order being served. */
public class ServingInfo {
    private final ServingOrder order;

    public ServingInfo(ServingOrder order) {
        this.order = order;
    }

    public ServingOrder getOrder() {
        return order;
    }

    public boolean isValid() {
        return order != null && order.isValid();
    }
}
