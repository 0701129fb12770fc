/*
 * Routes sensor, GNSS and navigation inputs from callers into the location pipeline. The start and
 * stop methods attach lazily created listeners to VDRSensorManager, SensorV3Manager or
 * VDRDataManager, and each start should be paired with its stop so the same instance is removed.
 * Data setters wrap their arguments in task objects posted to LocationExecutor, so the handling
 * happens when that executor runs them. Route data is also forwarded to VDRDataManager directly on
 * the caller's thread.
 */
package com.didi.flp.v3

import android.location.Location
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FLPInformer
import com.didi.vdr.VDRDataManager
import com.didi.vdr.VDRSensorManager
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LocLogger
import com.didichuxing.geo.convert.CoordinateConverter

object LocationDataCenter {

    /**
     * Created on first use and then reused, so register and unregister always see the same
     * listener instance.
     */
    private val mVDRSensorListener: MVDRSensorListener by lazy {
        MVDRSensorListenerProvider.invoke()
    }

    private val mVDRSensorListenerV3: MVDRSensorListenerV3 by lazy {
        MVDRSensorListenerV3Provider.invoke()
    }

    /**
     * Sensor Manager and Listen
     */
    fun startIMUListener(): Boolean {
        // Any Throwable from registration, errors included, becomes false, so callers learn only
        // success or failure.
        return try {
            VDRSensorManager.get().register(mVDRSensorListener)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun stopIMUListener() {
        VDRSensorManager.get().unregister(mVDRSensorListener)
    }

    fun startIMUListenerV3(): Boolean {
        return try {
            SensorV3Manager.get().register(mVDRSensorListenerV3)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun stopIMUListenerV3() {
        SensorV3Manager.get().unregister(mVDRSensorListenerV3)
    }

    /**
     * GNSS Listener
     */
    private val gnssMeasurementsListener: GnssMeasurementsCallback by lazy {
        GnssMeasurementsCallback()
    }

    fun startGNSSListener() {
        // Apollo Config Open
        if (ApolloProxy.get().flpConfig.enableGnssMeasurementsListener) {
            VDRDataManager.get().addGnssMeasurementsListener(gnssMeasurementsListener)
            LocLogger.instance.log("addGnssMeasurementsListener")
        }
    }

    fun stopGNSSListener() {
        // Apollo Config Open
        if (ApolloProxy.get().flpConfig.enableGnssMeasurementsListener) {
            VDRDataManager.get().removeGnssMeasurementsListener(gnssMeasurementsListener)
            LocLogger.instance.log("removeGnssMeasurementsListener")
        }
    }

    fun updateGps(location: Location) {
        // With native GCJ transform off, conversion happens here. Index 0 of the result is written
        // back as longitude and index 1 as latitude, mutating the caller's Location. Altitude is
        // passed in but not written back.
        if (!ApolloProxy.get().flpConfig.isUseNativeGcjTransform) {
            val latlng = CoordinateConverter.convert(
                location.longitude, location.latitude, location.altitude
            )
            location.longitude = latlng[0]
            location.latitude = latlng[1]
        }
        LocationExecutor.get().post(GpsUpdateTask(location))
    }

    fun setNaviStopInfo(flag: Int) {
        LocationExecutor.get().post(NaviStopTask(flag))
    }

    fun setRGData(data: ByteArray) {
        LocationExecutor.get().post(RgDataTask(data))
        // The same bytes also go straight to VDRDataManager with an empty route-id array and -1 as
        // the current route.
        VDRDataManager.get().updateRGData(data, longArrayOf(), -1L)
    }

    fun updateRouteIds(allRouteID: LongArray?, currentRouteID: Long) {
        LocationExecutor.get().post(RouteIdsTask(allRouteID, currentRouteID))
        // Mirrors setRGData: route ids go to VDRDataManager with an empty byte array, and
        // allRouteID may be null.
        VDRDataManager.get().updateRGData(byteArrayOf(), allRouteID, currentRouteID)
    }

    fun setOrderStageInfo(orderStage: Int) {
        LocationExecutor.get().post(OrderStageTask(orderStage))
    }

    fun setDidiWifiLocation(didiWifiLocation: DidiWifiLocation) {
        // Wifi locations are queued only when this switch is on; otherwise the call is logged and
        // the location dropped.
        if (ApolloProxy.isOpenWifiLocationNav()) {
            LocationExecutor.get().post(DidiWifiLocationTask(didiWifiLocation))
        } else {
            FLPInformer.logConsole("[FLP] --> isOpenWifiLocationNav:false")
        }
    }

    fun setOrderIdInfo(orderStartFlag: Int, orderId: String) {
        LocationExecutor.get().post(OrderIdTask(orderStartFlag, orderId))
    }

    fun setDeviceModel() {
        // DeviceModelTask is a singleton object, so each call posts the same instance.
        LocationExecutor.get().post(DeviceModelTask)
    }
}
