/*
 * Checks, under Robolectric, how the app's start-up wires its shared singletons: the config
 * client's namespace and refresh params, tracking, upgrade, pay, city lookup, map driver info,
 * online state and key-value storage. Many of these singletons carry state from one test to the
 * next. setUp resets the environment, and tearDown and the finally blocks put back the overrides,
 * city and online state that later tests read. Network tests use a local ApiServer from
 * TestEnv.server(), poll it with TestEnv.await because requests land asynchronously, and always
 * stop it.
 */
package com.peltelin.driver.app

import android.Manifest
import android.os.Looper
import android.util.Log
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.CarInfo
import com.didi.sdk.business.api.CityHelper
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.OmegaConfig
import com.didi.sdk.business.api.OmegaSdk
import com.didi.sdk.business.api.PaySdk
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.SdkConfigs
import com.didi.sdk.business.api.StorageApi
import com.didi.sdk.business.api.StorageConfig
import com.didi.sdk.business.api.UpgradeSdk
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.sfc.home.api.PublishTravelCoroutine
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.Callback
import com.didi.sdk.foundation.storage.StorageApiImpl
import com.didi.sdk.foundation.storage.util.LogHelper
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.MainActivity
import com.peltelin.driver.TestEnv
import com.peltelin.driver.app.third.track.TrackInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.sdk.poibase.PickupAdditionParam
import com.xiaojuchefu.prism.tool.Prism
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.server.ApiServer
import java.util.concurrent.TimeUnit

/** Shared services as DriverApp's start-up sets them up. */
@RunWith(RobolectricTestRunner::class)
class SharedServicesTest {

    /**
     * Singletons outlive a single test under one runner, so each test begins from TestEnv.reset()
     * rather than from whatever the previous test left.
     */
    @Before
    fun setUp() = TestEnv.reset()

    @After
    fun tearDown() {
        // Drops the overrides that sdkConfigsWinOverTheBuiltInDefaults installs, so the next
        // start-up falls back to the built-in defaults, and returns the city to id 0 because
        // several tests set one.
        SdkConfigs.getInstance().setOmegaConfig(null)
        SdkConfigs.getInstance().setUpgradeConfig(null)
        CityHelper.getInstance().updateCity(0, "")
    }

    @Test
    fun startUpRunsEveryInitHelper() {
        // No init helper is called here, so every value asserted below must have been set by the
        // app's own start-up.
        val app = TestEnv.app()
        assertEquals("gulf_driver", Apollo.getNamespace())
        assertEquals("https://config.example/", Apollo.getBaseUrl())
        val omega = OmegaSdk.getInstance().config
        assertEquals(RequestEnvService.getInstance().omegaHost, omega.omegaHost)
        assertEquals("com.example.driver.fictitious", omega.infoProvider.virtualPackageName())
        assertEquals("", omega.infoProvider.channel())
        assertEquals(2, OmegaSdk.getInstance().getParam("source_type"))
        assertEquals(app.packageName, Prism.getPackageName())
        assertEquals(RequestEnvService.getInstance().omegaHost, Prism.getOmegaHost())
        assertSame(app, Prism.getApplication())
        assertEquals("https://apm.example", UpgradeSdk.getInstance().config.host)
        val pay = PaySdk.getInstance().provider
        // The city is set after the pay provider was fetched, yet the order prefix embeds 12
        // ("101-12-001"), so the provider must read the current city when asked rather than copy
        // it when built.
        CityHelper.getInstance().updateCity(12, "Town")
        assertEquals("YOUR_PAY_APP_KEY", pay.appKey)
        assertEquals("101-12-001", pay.orderPrefix)
        assertEquals(RequestEnvService.getInstance().payHost, pay.payHost)
        assertEquals(2, pay.source)
        assertSame(app, BusinessApi.getInstance().config.context)
    }

    @Test
    fun sdkConfigsWinOverTheBuiltInDefaults() {
        // Configs placed in SdkConfigs before the helpers run must be used as the same instances,
        // not rebuilt from the defaults.
        val omega = OmegaConfig.Builder().omegaHost("https://other.example").build()
        val upgrade = SimpleUpgradeConfigAdapter()
        SdkConfigs.getInstance().setOmegaConfig(omega)
        SdkConfigs.getInstance().setUpgradeConfig(upgrade)
        // source_type is forced to 0 first, so the later check proves TrackInitHelper writes 2
        // even when a custom config is supplied.
        OmegaSdk.getInstance().putParam("source_type", 0)
        TrackInitHelper.init(TestEnv.app())
        UpgradeInitHelper.init(TestEnv.app())
        assertSame(omega, OmegaSdk.getInstance().config)
        assertEquals(2, OmegaSdk.getInstance().getParam("source_type"))
        assertSame(upgrade, UpgradeSdk.getInstance().config)
    }

    @Test
    fun loginChangesRefreshConfigWithCurrentDriverAndCar() {
        // Car and driver details are set before onLogin because the refresh that login triggers
        // reads them at that moment.
        CarInfo.getInstance().model = "M1"
        DriverInfoService.getInstance().setDriverInfo("p9", "premium", "city7")
        DriverSession.getInstance().onLogin("tk", "d1", "138", "tic")
        val params = Apollo.getLastParams()
        assertEquals("M1", params["model"])
        assertEquals("premium", params["car_level"])
        assertEquals("city7", params["registered_city"])
        assertEquals("p9", params["pid"])
        assertEquals(TestEnv.app().packageName, params["package_name"])
        // Clearing driver info before logout shows how the refresh treats missing values: car
        // level and registered city become empty strings, while pid maps to null.
        DriverInfoService.getInstance().setDriverInfo(null, null, null)
        DriverSession.getInstance().onLogout()
        assertEquals("", Apollo.getLastParams()["car_level"])
        assertEquals("", Apollo.getLastParams()["registered_city"])
        assertEquals(null, Apollo.getLastParams()["pid"])
    }

    @Test
    fun cityUpdateSettingsComeFromConfigOrDefaults() {
        val request = CityHelper.getInstance().request
        // The same settings object is read again after each toggle, so it must look the toggle up
        // on every read rather than keep a snapshot.
        val settings = request.config.settings
        // Defaults with the toggle off: 20 minutes (1,200,000 ms) between updates, 3 retries,
        // disabled.
        assertEquals(20 * 60 * 1000L, settings.updateInterval)
        assertEquals(3, settings.maxRetry)
        assertFalse(settings.isEnabled)
        assertEquals("dGeoReverse/index", settings.path)
        // time_interval is given in minutes, so 5 becomes 5 × 60000 = 300,000 ms, and retry_count
        // 7 passes through unchanged.
        TestEnv.toggle("hh_driver_update_city_id_config", true, mapOf("time_interval" to 5, "retry_count" to 7))
        assertTrue(settings.isEnabled)
        assertEquals(5 * 60000L, settings.updateInterval)
        assertEquals(7, settings.maxRetry)
        // Turning the toggle on with no params must fall back to the same 20 minutes and 3
        // retries.
        TestEnv.toggle("hh_driver_update_city_id_config", true)
        assertEquals(20 * 60000L, settings.updateInterval)
        assertEquals(3, settings.maxRetry)
        ServingManager.getInstance().setServing(true)
        assertTrue(request.config.isServing)
        ServingManager.getInstance().setServing(false)
        // Auto-update follows the online state kept by CarStatusManager: offline turns it off and
        // online turns it on again.
        CarStatusManager.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.STATE_OFFLINE)
        assertFalse(request.config.isAutoUpdate)
        CarStatusManager.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.STATE_ONLINE)
        assertTrue(request.config.isAutoUpdate)
    }

    /** The parameters of an SFC publish-travel request as the server got them. */
    private fun publish(server: ApiServer): Map<String, String> {
        // Builds the publish coroutine with no extra params and invokes it; both callbacks ignore
        // their input because only what the server received is checked.
        PublishTravelCoroutine(emptyMap(), object : Callback<SFCPublishTravelResponse> {
            override fun onReceiveResponse(commandId: String?, result: SFCPublishTravelResponse?) {}
            override fun onReceiveError(commandId: String?, errorResponse: BaseNetResponse?) {}
        })()
        // The request goes out asynchronously, so wait until the server has recorded it; after the
        // wait the !! below cannot fail.
        TestEnv.await { server.last("dPublishTravel") != null }
        return server.last("dPublishTravel")!!.params
    }

    @Test
    fun locationFixesReachTheSfcAndPoiRequests() {
        val server = TestEnv.server()
        // try/finally stops the server even when an assertion fails, so it does not keep running
        // into later tests.
        try {
            TestEnv.fix(39.9, 116.4)
            // Two fixes in turn: the publish request must carry only the latest one (40.0, 116.5),
            // while the session list keeps both, with the older one second to last.
            TestEnv.fix(40.0, 116.5)
            val params = publish(server)
            assertEquals("40.0", params["lat"])
            assertEquals("116.5", params["lng"])
            // The session list is only added to request params while this toggle is on.
            TestEnv.toggle("map_dropoff_confirm_list", true)
            val sessions = JSONArray(PickupAdditionParam().buildRequestParams()["user_loc_session_list"] as String)
            assertEquals(39.9, sessions.getJSONObject(sessions.length() - 2).getDouble("lat"), 0.0)
            assertEquals(116.5, sessions.getJSONObject(sessions.length() - 1).getDouble("lng"), 0.0)
        } finally {
            server.stop()
        }
    }

    @Test
    fun cityIsAskedOfTheServerWhileEnabledAndOnline() {
        val server = TestEnv.server()
        val path = "dGeoReverse/index"
        try {
            // Auto-update depends on the online state, so the driver goes online before any fix or
            // toggle.
            OnlineStateBusinessServiceProvider.setOnlineState(OnlineStateBusinessServiceProvider.STATE_ONLINE)
            TestEnv.fix(39.9, 116.4)
            // With the toggle still off, a location fix alone must not trigger a city request.
            assertNull(server.last(path))
            TestEnv.toggle("hh_driver_update_city_id_config", true, mapOf("time_interval" to 1, "retry_count" to 2))
            // errno 1 makes each attempt fail, so the three requests counted below are the first
            // try plus retry_count 2 retries.
            server.answer(path, """{"errno":1}""")
            // Advancing the main looper by 20 simulated minutes fires the scheduled update; the
            // requests themselves arrive asynchronously, hence the await.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MINUTES)
            TestEnv.await { server.requests().count { it.path == path } == 3 }
            // The pause and idle give any extra retry time to show up, so the exact count of 3
            // shows that retrying stops at the limit.
            Thread.sleep(200)
            TestEnv.idle()
            assertEquals(3, server.requests().count { it.path == path })
            // The city request carries the latitude of the latest fix.
            assertEquals("39.9", server.last(path)!!.params["lat"])
            // A success answer is queued next; one more simulated minute (the interval set by the
            // toggle) lets the update run and store city 5.
            server.answer(path, """{"errno":0,"data":{"city_id":5,"city_name":"Port"}}""")
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES)
            TestEnv.await { CityHelper.getInstance().cityId == 5 }
            // The stored city id reaches the SFC publish request as the string "5".
            assertEquals("5", publish(server)["city_id"])
        } finally {
            OnlineStateBusinessServiceProvider.setOnlineState(OnlineStateBusinessServiceProvider.STATE_OFFLINE)
            server.stop()
        }
    }

    @Test
    fun mapDriverInfoIsBuiltFreshFromSession() {
        DriverSession.getInstance().onLogin("tk2", "d2", "139", "t2")
        CityHelper.getInstance().updateCity(3, "Harbour")
        val info = BusinessApi.getInstance().driverInfo
        assertEquals("tk2", info.token)
        assertEquals("d2", info.driverId)
        assertEquals("139", info.driverPhoneNum)
        assertEquals("Harbour", info.cityName)
        assertEquals(598, info.productId)
        assertEquals("YOUR_MAP_ACCESS_KEY", info.accKey)
        // Each read builds a new object, so later changes to the session or the city show up
        // without any cached copy to refresh.
        assertNotSame(info, BusinessApi.getInstance().driverInfo)
    }

    @Test
    fun grantedPermissionsSyncTheOnlineState() {
        // The provider reports online while CarStatusManager is offline; launching MainActivity
        // without permissions must leave it offline, and with the three permissions granted it
        // must copy the online state over.
        OnlineStateBusinessServiceProvider.setOnlineState(OnlineStateBusinessServiceProvider.STATE_ONLINE)
        CarStatusManager.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.STATE_OFFLINE)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(CarStatusManager.getInstance().isOnline)
        shadowOf(TestEnv.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(CarStatusManager.getInstance().isOnline)
        // Restores the provider to offline, since other tests read the online state.
        OnlineStateBusinessServiceProvider.setOnlineState(OnlineStateBusinessServiceProvider.STATE_OFFLINE)
    }

    @Test
    fun keyValueStoragePersistsAcrossStoreInstances() {
        val api = StorageApi.getInstance()
        assertTrue(api is StorageApiImpl)
        api.getStorage("settings").putBoolean("k", true)
        // The same store name reached through a different accessor sees the same data, while a
        // different name does not.
        assertTrue(StorageApi.getKVStorageServiceProvider().getStorage("settings").getBoolean("k", false))
        assertFalse(api.getStorage("other").getBoolean("k", false))
        // Passing false picks a separate store: getExtendedStorage with the same flag reads it,
        // but getStorage with only the name does not.
        api.getStorage("memo", false).putBoolean("k", true)
        assertTrue(api.getExtendedStorage("memo", false).getBoolean("k", false))
        assertFalse(api.getStorage("memo").getBoolean("k", false))
    }

    @Test
    fun storageDebugSwitchGatesSystemLog() {
        val api = StorageApi.getInstance()
        // With debug off the first message must be dropped, so "loud" is the only DEBUG entry
        // logged under the tag.
        api.config = StorageConfig(false)
        LogHelper.d("StoreTag", "quiet", true)
        api.config = StorageConfig(true)
        LogHelper.d("StoreTag", "loud", true)
        assertEquals(listOf("loud"), ShadowLog.getLogsForTag("StoreTag").filter { it.type == Log.DEBUG }.map { it.msg })
        // Clears the config so later tests see storage with no debug setting.
        api.config = null
    }
}
