/*
 * Singleton read view that forwards isOnline to CarStatusManager, so it reflects whatever state
 * was last set there.
 */
package com.didi.sdk.business.core.carstatus.api;

/** Read-only view of the car status. */
public final class CarStatus {
    private static final CarStatus INSTANCE = new CarStatus();

    private CarStatus() {
    }

    public static CarStatus getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return CarStatusManager.getInstance().isOnline();
    }
}
