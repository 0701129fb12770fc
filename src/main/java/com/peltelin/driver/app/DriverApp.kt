/*
 * Process entry point that wires the driver app's SDKs in Application.onCreate. It records the
 * instance, initialises the business context and safety mode, and hooks DMC and app-push listeners
 * into the push client. It then sets message-centre, grey-style and order-page options and runs
 * the init helpers in a fixed order, followed by Teemo and Carrot. The receivers and listeners
 * live in the companion, so one instance of each is created when the class loads, and every
 * registration uses those same objects.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventyninenuzhg
import com.didi.sdk.business.api.hundredseventyninenuzhg_2
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.business.core.dispatch.activity.DispatchWaitActivity
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.didi.sdk.business.core.home.push.HomeCenterDialogDmcMsgReceiver
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventyninetytbrbogx
import com.didi.sdk.business.api.push.DmcPushDispatcher
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.push.didi.listener.broadorder.BroadOrderDiPushListener
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.tools.widgets.graystyle.GreyStyle
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper
import com.peltelin.driver.app.third.audiorecorder.push.OrderServingRecordDmcMsgReceiver
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.gray.GrayWhitePages
import com.peltelin.driver.gray.net.DriverGreyStyleFlagRequest
import com.peltelin.driver.message.HHCardFactory
import com.peltelin.driver.message.TTSInterceptor
import com.didi.sdk.push.PushClient
import com.didi.tools.performance.safety.SafetyModeInitializer
import com.didiglobal.carrot.Carrot
import com.didiglobal.carrot.CarrotConfig
import com.didiglobal.carrot.dns.DnsConfig
import com.didiglobal.rabbit.bridge.AppInfoBridge
import com.didiglobal.rabbit.bridge.RabbitBridge
import com.didiglobal.teemo.Teemo
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.location.LocationInitHelper
import com.peltelin.driver.app.third.map.MapInitHelper
import com.peltelin.driver.app.third.pay.PayInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.track.TrackInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper

class DriverApp : Application() {

    override fun onCreate() {
        // Set first: everything started below may read DriverApp.instance().
        sInstance = this
        // super.onCreate runs after sInstance is set, so anything it triggers can already read
        // instance().
        super.onCreate()
        // BusinessContext receives the application before any of the SDK calls below.
        BusinessContext.getInstance().init(this)
        SafetyModeInitializer.getInstance().initialize(this)
        // Pushes from the long connection: DMC messages and the app-push listeners' registry.
        PushClient.getClient().addListener(DmcPushDispatcher.getInstance())
        // PushClient gets two listeners: the DMC dispatcher and the object returned by
        // hundredseventyninetytbrbogx.hundredseventynineodpovr(), whose accessor is also used
        // further down to add broadOrderPushListener.
        PushClient.getClient().addListener(hundredseventyninetytbrbogx.hundredseventynineodpovr())
        // The empty anonymous subclass keeps HomeCenterDialogMsg in its generic superclass at
        // runtime, which a plain instance would lose to erasure; the same holds for PushRecordMsg
        // on the next line.
        DmcPushDispatcher.getInstance().register(homeCenterDialogReceiver, object : hundredseventyninenuzhg<HomeCenterDialogMsg>() {})
        DmcPushDispatcher.getInstance().register(recordDmcMsgReceiver, object : hundredseventyninenuzhg<PushRecordMsg>() {})
        // Message centre cards and speech, and the grey style of the white pages.
        MsgCenterConfig.current = MsgCenterConfig.build { cardFactory(HHCardFactory()) }
        MsgTTSInterceptorServiceProvider.setInterceptor(TTSInterceptor())
        GreyStyle.init(this, DriverGreyStyleFlagRequest(), GrayWhitePages.whitePages)
        // A broadcast order cached in the background is recovered on return to the foreground.
        AppStateServiceProvider.addForegroundStateChangeListener(broadOrderRecovery)
        // broadOrderPushListener puts the oid of each broadcast new-order push into
        // BroadOrderManager's cache.
        hundredseventyninetytbrbogx.hundredseventynineodpovr().hundredseventynineodpovr(broadOrderPushListener)
        // The order page puts the assistant window in its page state.
        hundredseventyninenuzhg_2.hundredseventynineodpovr().addOrderPage(DispatchWaitActivity::class.java)
        // Config first (later helpers read toggles), then tracking, before anything reports;
        // location before map, whose driver info reads the city.
        ApolloInitHelper.init(this)
        TrackInitHelper.init(this)
        PrismInitHelper.init(this)
        PermissionInitHelper.init(this)
        LocationInitHelper.init(this)
        MapInitHelper.init(this)
        PayInitHelper.init(this)
        UpgradeInitHelper.init(this)
        AudioRecorderInitHelper.init(this)
        // Network detection and the HTTP stack; Carrot may be set up once per process.
        Teemo.init(this)
        // A non-null Carrot context means Carrot is already initialised, so the config is neither
        // built nor passed again.
        if (Carrot.getContext() == null) {
            Carrot.init(carrotConfig())
        }
    }

    private fun carrotConfig() = object : CarrotConfig() {
        override fun getContext() = this@DriverApp

        // DnsConfig(true) turns Carrot's DNS interceptor on for requests.
        override fun getDnsConfig() = DnsConfig(true)

        override fun getRabbitBridge() = object : RabbitBridge {}

        override fun getAppInfo() = object : AppInfoBridge {}
    }

    companion object {
        /**
         * Calling instance() before onCreate has run throws UninitializedPropertyAccessException.
         */
        private lateinit var sInstance: DriverApp
        private val homeCenterDialogReceiver = HomeCenterDialogDmcMsgReceiver()
        private val broadOrderRecovery = BroadOrderRecovery()
        private val recordDmcMsgReceiver = OrderServingRecordDmcMsgReceiver()
        private val broadOrderPushListener = object : BroadOrderDiPushListener() {
            override fun onReceive(payload: DriverNewOrderComingReq) {
                BroadOrderManager.instance().cache.put(payload.oid)
            }
        }

        /**
         * JvmStatic lets Java call DriverApp.instance() directly.
         */
        @JvmStatic
        fun instance(): DriverApp = sInstance
    }
}
