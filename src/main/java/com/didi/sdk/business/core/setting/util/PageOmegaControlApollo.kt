/*
 * Mirrors a remote toggle into key-value storage and exposes the stored flag. The flag is read
 * once when the object loads, and the listener registered in init only rewrites storage, so
 * pageOmegaControl shows an update only after a later load.
 */
package com.didi.sdk.business.core.setting.util

import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.StorageApi
import com.didichuxing.apollo.sdk.hundredseventyninevyeem

/**
 * 云控：页面埋点额外增加控制逻辑
 */
object PageOmegaControlApollo {
    private const val PAGE_OMEGA_CONTROL = "PAGE_OMEGA_CONTROL"

    private val storage = StorageApi.getKVStorageServiceProvider().getStorage("page_omega_control")
    private val pageOmegaControlEnabled = storage.getBoolean(PAGE_OMEGA_CONTROL, false)

    init {
        ApolloProvider.getInstance().addToggleListener("hhdriver_page_omega_control") {
            updatePageOmegaControl(it)
        }
    }

    private fun updatePageOmegaControl(toggle: hundredseventyninevyeem?) {
        // A null toggle counts as off, so the stored flag falls back to false.
        if (toggle == null || !toggle.hundredseventyninenuzhg()) {
            storage.putBoolean(PAGE_OMEGA_CONTROL, false)
        } else {
            storage.putBoolean(PAGE_OMEGA_CONTROL, true)
        }
    }

    /**
     * 初始化时从存储读取的开关值
     */
    val pageOmegaControl: Boolean
        get() = pageOmegaControlEnabled
}
