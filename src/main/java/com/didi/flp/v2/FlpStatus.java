package com.didi.flp.v2;

/** The order state the fusion runs under: the running order's id ("" when none) and the driver state. */
public final class FlpStatus {
    /**
     * Written by OrderIdTask; volatile so other threads see the latest value.
     */
    public static volatile String orderId = "";
    public static volatile int driverState;

    private FlpStatus() {
    }
}
