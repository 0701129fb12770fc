/*
 * Holds one process-wide disabled switch, false until setDisabled changes it; it is volatile, so a
 * change made on one thread is seen on others.
 */
package com.didi.sdk.business.api;

/** Business switches of this build. */
public final class BusinessConfig {
    private static final BusinessConfig INSTANCE = new BusinessConfig();
    private volatile boolean disabled;

    private BusinessConfig() {
    }

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
