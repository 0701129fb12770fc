/*
 * Configures the Omega tracking SDK at startup. A config from SdkConfigs is used when one is
 * available. Otherwise a default config is built from the RequestEnvService hosts and an info
 * provider backed by AppInfo. Both paths then put the source_type parameter with value 2.
 */
package com.peltelin.driver.app.third.track

import android.app.Application
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.OmegaConfig
import com.didi.sdk.business.api.OmegaSdk
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.SdkConfigs

object TrackInitHelper {

    /**
     * The default info provider returns this as its virtual package name.
     */
    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"

    @JvmStatic
    fun init(app: Application) {
        val omegaConfig = SdkConfigs.getInstance().getOmegaConfig(app)
        // The early return skips the default builder, so source_type has to be put here as well as
        // at the end of the method.
        if (omegaConfig != null) {
            OmegaSdk.getInstance().setConfig(omegaConfig)
            OmegaSdk.getInstance().putParam("source_type", 2)
            return
        }

        // 以下代码为默认的注入方式
        OmegaSdk.getInstance().setConfig(
            OmegaConfig.Builder()
                .context(app)
                .masHost(RequestEnvService.getInstance().masHost)
                .omegaHost(RequestEnvService.getInstance().omegaHost)

                // 注入必要信息：packageName，companyId
                .infoProvider(object : OmegaConfig.InfoProvider {
                    // These getters read AppInfo on every call, so they return the current values
                    // rather than those present at init.
                    override fun companyId(): String {
                        return AppInfo.getInstance().companyId
                    }

                    override fun packageName(): String {
                        return AppInfo.getInstance().packageName
                    }

                    override fun channel(): String {
                        return ""
                    }

                    override fun virtualPackageName(): String {
                        return OMEGA_VIRTUAL_PACKAGE_NAME
                    }

                })
                .build()
        )
        OmegaSdk.getInstance().putParam("source_type", 2)
    }
}
