/*
 * Sets up the permission manager with the application and a callback that, once permissions are
 * granted, copies the business layer's online state into CarStatusManager and starts device
 * location.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application

import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.peltelin.driver.app.third.location.LocationInitHelper

/**
 * 应用权限的初始化工具类
 */
object PermissionInitHelper {
    @JvmStatic
    fun init(app: Application) {
        // 初始化权限管理工具类
        PermissionManager.getInstance().init(
            PermissionConfig.Builder()
                .setApplication(app)
                .setType(2)
                .setCallback(object : PermissionConfig.Callback {
                    override fun onPermissionGranted() {
                        // 设置上下班状态为业务层最新状态
                        CarStatusManager.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.getOnlineState())
                        // Location starts here because LocationInitHelper.startLocation returns
                        // early until fine location permission is held; a repeated grant with the
                        // same manager does not add a second listener.
                        LocationInitHelper.startLocation(app)
                    }
                }).build()
        )
    }
}
