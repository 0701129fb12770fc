/*
 * Sets up city lookup and device location for the driver app. init stores the application context,
 * gives CityHelper a reverse-geocoding builder whose settings read one remote config for switch,
 * interval and retry count, and then starts location. startLocation registers a GPS listener whose
 * fixes feed CityHelper and the POI location session recorder. It can be called again once
 * permission is granted, and it skips a manager that is already registered. The only state shared
 * between calls is the stored LocationManager.
 */
package com.peltelin.driver.app.third.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.CityHelper
import com.didi.sdk.business.api.GeoReverseRequest
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.TimeUtils
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache
import com.sdk.poibase.location.LocSessionRecorder

/**
 * 定位相关初始化工具类
 */
object LocationInitHelper {
    private const val DEFAULT_MAX_RETRY_COUNT = 3
    private const val PARAM_RETRY_COUNT = "retry_count"

    private const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"
    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20
    private const val PARAM_TIME_INTERVAL = "time_interval"
    /**
     * Each getter reads the config when it is called rather than keeping a copy.
     */
    private val mCityUpdateProvider: GeoReverseRequest.Config.Settings = object : GeoReverseRequest.Config.Settings {
        /***
         * 是否开启城市更新(默认false)
         * @return  true:开启，false:不开启
         */
        override fun isEnabled(): Boolean {
            // Follows the config's switch; off when the config is absent.
            return ApolloProvider.getInstance().getConfig(DRIVER_UPDATE_CITY_ID_CONFIG).isEnabled
        }

        /***
         * 更新城市id的路径
         */
        override fun getPath(): String {
            return "dGeoReverse/index"
        }

        /***
         * 城市更新时间间隔,单位为毫秒
         */
        override fun getUpdateInterval(): Long {
            return TimeUtils.toTimeoutMillis(getUpdateCityInterval().toLong())
        }

        /***
         * 城市更新失败的最大重试次数
         */
        override fun getMaxRetry(): Int {
            return getMaxRetryGeoCount()
        }

        override fun getToken(): String {
            return RequestEnvService.getInstance().token
        }
    }


    /** The location manager the fixes come from (one per application). */
    private var mLocationManager: LocationManager? = null

    /** Each device fix goes to the city helper and the POI location sessions. */
    private val mLocationListener = LocationListener { location ->
        CityHelper.getInstance().updateLocation(location.latitude, location.longitude)
        LocSessionRecorder.record(location.latitude, location.longitude, location.time)
    }

    /**
     * Listens to the device's GPS fixes once the location permission is granted; called at start
     * and again when the permission sync reports the permissions granted.
     */
    @JvmStatic
    fun startLocation(context: Context) {
        // Without fine location permission nothing is registered and mLocationManager stays null,
        // so a later call made after the grant can still register.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val manager = context.getSystemService(LocationManager::class.java)
        // The identity check keeps a repeated call from adding the listener a second time to the
        // manager already in use.
        if (manager == null || manager === mLocationManager) {
            return
        }
        mLocationManager = manager
        // Asks for GPS fixes at most once every 1000 ms with no minimum distance, delivered on the
        // main looper, so the listener runs on the main thread.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, mLocationListener, Looper.getMainLooper())
    }

    @JvmStatic
    fun init(app: Application) {
        // The location SDK works with the application context.
        DAppContextCache.setApplicationContext(app)
        // 初始化 CityHelper
        CityHelper.getInstance().init(
            GeoReverseRequest.Builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setAppId("gs")
                .setDebug(true) //是否打印log
                .setKey("driver_key")
                .setConfig(object : GeoReverseRequest.Config {
                    /**
                     * 更新配置
                     */
                    override fun getSettings(): GeoReverseRequest.Config.Settings {
                        return mCityUpdateProvider
                    }

                    /**
                     * 是否自动更新
                     */
                    override fun isAutoUpdate(): Boolean {
                        // Auto update is reported as on only while the car status is online.
                        return CarStatusManager.getInstance().isOnline
                    }

                    /**
                     * 外部判断业务方是否在服务中
                     */
                    override fun isServing(): Boolean {
                        return ServingManager.getInstance().isServing()
                    }
                })
                .build()
        )
        // Runs after CityHelper.init, so the helper is already set up when the first fix arrives;
        // without permission this call returns at once and the permission callback starts location
        // later.
        startLocation(app)
    }

    /**
     * 获取城市更新时间，默认20分钟
     *
     * @return 单位毫秒
     */
    @JvmStatic
    fun getUpdateCityInterval(): Long {
        val config = ApolloProvider.getInstance().getConfig(DRIVER_UPDATE_CITY_ID_CONFIG)
        // Worked values: config off gives 20 * 60 * 1000 = 1,200,000 ms; config on with
        // time_interval 5 gives 5 * 60000 = 300,000 ms; config on without the param falls back to
        // 20 minutes. The Long multiplier widens the Int from getInt, so large minute counts do
        // not overflow Int.
        return if (!config.isEnabled) {
            20 * 60 * 1000L
        } else config.params.getInt(
            PARAM_TIME_INTERVAL,
            DEFAULT_CITY_ID_UPDATE_INTERVAL
        ) * 60000L
    }

    /**
     * 获取城市更新重试次数
     *
     * @return 默认 3 次
     */
    @JvmStatic
    fun getMaxRetryGeoCount(): Int {
        val config = ApolloProvider.getInstance().getConfig(DRIVER_UPDATE_CITY_ID_CONFIG)
        // Config off gives 3; config on with retry_count 5 gives 5, and config on without that
        // param gives 3.
        return if (!config.isEnabled) {
            DEFAULT_MAX_RETRY_COUNT
        } else config.params.getInt(PARAM_RETRY_COUNT, DEFAULT_MAX_RETRY_COUNT)
    }
}
