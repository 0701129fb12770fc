/*
 * Singleton holding the UpgradeConfig for the upgrade check, null until set; volatile, so a config
 * set on one thread is seen by readers on others.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.UpgradeConfig;

/** The upgrade check's settings. */
public final class UpgradeSdk {
    private static final UpgradeSdk INSTANCE = new UpgradeSdk();
    private volatile UpgradeConfig mConfig;

    private UpgradeSdk() {
    }

    public static UpgradeSdk getInstance() {
        return INSTANCE;
    }

    public void setConfig(UpgradeConfig config) {
        mConfig = config;
    }

    public UpgradeConfig getConfig() {
        return mConfig;
    }
}
