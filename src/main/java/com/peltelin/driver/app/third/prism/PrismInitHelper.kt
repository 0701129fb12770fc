/*
 * Sets the app's package name and the environment's Omega host on Prism, then initializes Prism
 * with the application.
 */
package com.peltelin.driver.app.third.prism

import android.app.Application
import com.didi.sdk.business.api.RequestEnvService
import com.xiaojuchefu.prism.tool.Prism

object PrismInitHelper {

    @JvmStatic
    fun init(app: Application) {
        Prism.setPackageName(app.packageName)
        Prism.setOmegaHost(RequestEnvService.getInstance().omegaHost)
        Prism.init(app)
    }
}
