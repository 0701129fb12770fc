package com.didi.sdk.business.api.upgrade;

/** Settings of the upgrade check. */
public interface UpgradeConfig {
    /** The upgrade server. */
    String getHost();
}
