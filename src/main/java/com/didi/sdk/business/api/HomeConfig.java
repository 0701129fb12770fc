/*
 * Singleton flag for the home page's fun-order switch, false until set; volatile, so a value set
 * on one thread is seen by readers on others.
 */
package com.didi.sdk.business.api;

/** Home-page switches. */
public final class HomeConfig {
    private static final HomeConfig INSTANCE = new HomeConfig();
    private volatile boolean funOrderEnabled;

    private HomeConfig() {
    }

    public static HomeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isFunOrderEnabled() {
        return funOrderEnabled;
    }

    public void setFunOrderEnabled(boolean enabled) {
        funOrderEnabled = enabled;
    }
}
