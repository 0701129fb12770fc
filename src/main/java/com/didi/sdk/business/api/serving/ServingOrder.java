package com.didi.sdk.business.api.serving;

/** An order the driver holds or is offered: its id and until when it is valid (ms). */
public class ServingOrder {
    public final String orderId;
    public final long validUntil;

    public ServingOrder(String orderId, long validUntil) {
        this.orderId = orderId;
        this.validUntil = validUntil;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * A wall-clock check that is false from validUntil on. With validUntil = now + 30000, the
     * order is valid for 30 s.
     */
    public boolean isValid() {
        return System.currentTimeMillis() < validUntil;
    }
}
