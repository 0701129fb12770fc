/*
 * Declares the service provider interface through which the host app supplies the settings and
 * collaborators that package updates rely on.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/**
 * 项目配置，包更新会用
 */
@ServiceProviderInterface
interface PkgDownloadProvider {
    /**
     * Nullable like the token, city, host and adapter getters; only the application, logger and
     * environment are non-null.
     */
    fun pollInterval(): Int?
    fun getToken(): String?
    fun getCityId(): String?
    fun getUpdateHost(): String?
    fun getApplication(): Application
    fun getHttpAdapter(): IHttpAdapter?
    fun getLogger(): Logger

    fun getXenv(): String
}
