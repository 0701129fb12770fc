/*
 * Builds parameter maps for the abnormal-upgrade event and sends them through the OmegaTracker
 * singleton. Both methods report the same event id, told apart by api_type ("switch" or "v2") and
 * tagged with a fixed SDK version string.
 */
package com.didichuxing.upgrade.track;

import com.didichuxing.upgrade.model.UpgradeInfo;

import java.util.HashMap;
import java.util.Map;

public class UpgradeReporter {
    public static void reportSwitch() {
        Map<String, Object> params = new HashMap<>();
        params.put("api_type", "switch");
        params.put("exceptional_key", "update");
        params.put("sdk_version", "2.2.42-androidx");

        OmegaTracker.getInstance().trackEvent("tech_upgrade_abnormal_data", params);
    }

    public static void reportAbnormal(UpgradeInfo upgradeInfo, String exceptionalKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("api_type", "v2");
        params.put("exceptional_key", exceptionalKey);
        params.put("sdk_version", "2.2.42-androidx");
        // upgradeInfo must be non-null; its task id, update type and version id are stored under
        // the UpgradeKeys names.
        params.put(UpgradeKeys.taskId, upgradeInfo.taskId);
        params.put(UpgradeKeys.updateType, upgradeInfo.updateType);
        params.put(UpgradeKeys.versionId, upgradeInfo.versionId);

        OmegaTracker.getInstance().trackEvent("tech_upgrade_abnormal_data", params);
    }

}
