/*
 * Singleton holding the optional Omega and upgrade configs; each getter returns whatever was last
 * set, or null if nothing was.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.business.api.upgrade.UpgradeConfig;

/** SDK settings that a build may supply; null means each SDK's built-in default applies. */
public final class SdkConfigs {
    private static final SdkConfigs INSTANCE = new SdkConfigs();
    /**
     * Volatile, so a config set on one thread is seen by getters on others.
     */
    private volatile OmegaConfig mOmegaConfig;
    private volatile UpgradeConfig mUpgradeConfig;

    private SdkConfigs() {
    }

    public static SdkConfigs getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the stored config as is, or null when none has been set.
     */
    public OmegaConfig getOmegaConfig(Application app) {
        return mOmegaConfig;
    }

    public UpgradeConfig getUpgradeConfig(Application app) {
        return mUpgradeConfig;
    }

    public void setOmegaConfig(OmegaConfig config) {
        mOmegaConfig = config;
    }

    public void setUpgradeConfig(UpgradeConfig config) {
        mUpgradeConfig = config;
    }
}
