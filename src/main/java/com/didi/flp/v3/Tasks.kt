package com.didi.flp.v3

import android.location.Location
import com.didi.flp.v2.FlpStatus
import com.didi.flp.v2.utils.MemoryCollectUtils
import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.security.safecollector.hundredseventyninefdewt

/** A GPS fix into the fusion; it also drives the memory sampling while an order runs. */
class GpsUpdateTask(private val location: Location) : Runnable {
    override fun run() {
        JniUtils.updateGPS(location.longitude, location.latitude, location.altitude, location.accuracy,
            location.bearing, location.speed, location.time)
        MemoryCollectUtils.onLocationUpdate(location.time)
    }
}

class NaviStopTask(private val flag: Int) : Runnable {
    override fun run() = JniUtils.setNaviStop(flag)
}

class RgDataTask(private val data: ByteArray) : Runnable {
    override fun run() = JniUtils.setRGData(data)
}

class RouteIdsTask(private val allRouteIds: LongArray?, private val currentRouteId: Long) : Runnable {
    override fun run() = JniUtils.setRouteIds(allRouteIds, currentRouteId)
}

/** The driver's order stage, for the fusion and the order state. */
class OrderStageTask(private val orderStage: Int) : Runnable {
    override fun run() {
        FlpStatus.driverState = orderStage
        JniUtils.setOrderStage(orderStage)
    }
}

class DidiWifiLocationTask(private val wifiLocation: DidiWifiLocation) : Runnable {
    override fun run() = JniUtils.setWifiLocation(wifiLocation.latitude, wifiLocation.longitude,
        wifiLocation.accuracy, wifiLocation.time)
}

/** An order starts (flag 1) or ends: the running order's id, and the sampling settings for it. */
class OrderIdTask(private val orderStartFlag: Int, private val orderId: String) : Runnable {
    override fun run() {
        FlpStatus.orderId = if (orderStartFlag == 1) orderId else ""
        if (orderStartFlag == 1) {
            MemoryCollectUtils.refreshCollectParams()
        }
        JniUtils.setOrderId(orderStartFlag, orderId)
    }
}

object DeviceModelTask : Runnable {
    override fun run() = JniUtils.setDeviceModel(hundredseventyninefdewt.hundredseventynineedimjij())
}
