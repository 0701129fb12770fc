/*
 * Sets the UpgradeSdk config at startup. A config supplied by SdkConfigs takes priority; otherwise
 * the method falls back to a default adapter that points at API_HOST.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import com.didi.sdk.business.api.SdkConfigs
import com.didi.sdk.business.api.UpgradeSdk
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter

object UpgradeInitHelper {

    const val API_HOST = "https://apm.example"

    @JvmStatic
    fun init(app: Application) {

        val upgradeConfig = SdkConfigs.getInstance().getUpgradeConfig(app)
        if (upgradeConfig != null) {
            UpgradeSdk.getInstance().setConfig(upgradeConfig)
            return
        }

        // 以下代码为默认的注入方式
        UpgradeSdk.getInstance().setConfig(UpgradeConfigImpl())
    }


    /**
     * Overrides only getHost, so every other setting keeps the default from
     * SimpleUpgradeConfigAdapter.
     */
    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }
    }
}
