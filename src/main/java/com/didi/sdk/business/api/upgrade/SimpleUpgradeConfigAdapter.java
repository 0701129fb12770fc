package com.didi.sdk.business.api.upgrade;

import com.didi.sdk.business.api.RequestEnvService;

/** Upgrade settings with defaults; apps override what differs. */
public class SimpleUpgradeConfigAdapter implements UpgradeConfig {
    @Override
    public String getHost() {
        // Read on every call, so an environment change applies to the next check.
        return RequestEnvService.getInstance().getHost();
    }
}
