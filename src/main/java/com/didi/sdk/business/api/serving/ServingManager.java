package com.didi.sdk.business.api.serving;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Whether the driver is serving an order, the order served, and the orders waiting to be recovered. */
public final class ServingManager {
    private static final ServingManager INSTANCE = new ServingManager();
    private final ServingConfig servingConfig = new ServingConfig();
    private final Queue<ServingOrder> recoveryQueue = new ConcurrentLinkedQueue<>();
    /**
     * serving and busy are independent flags. Nothing here keeps them in step with each other or
     * with the config.
     */
    private volatile boolean serving;
    private volatile boolean busy;

    private ServingManager() {
    }

    public static ServingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static ServingManager instance() {
        return INSTANCE;
    }

    public boolean isServing() {
        return serving;
    }

    public void setServing(boolean serving) {
        this.serving = serving;
    }

    public ServingConfig getServingConfig() {
        return servingConfig;
    }

    /** Whether the driver is busy with an order flow (e.g. striving). */
    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * The live queue, not a copy. It takes offers and polls from any thread and rejects null
     * elements.
     */
    public Queue<ServingOrder> getRecoveryQueue() {
        return recoveryQueue;
    }
}
