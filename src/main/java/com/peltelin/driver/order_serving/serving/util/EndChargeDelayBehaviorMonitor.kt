/*
 * Watches one order near its destination and broadcasts a behavior code if the driver stays near
 * it past a time limit or moves beyond a distance limit before charging ends. newInstance decides
 * whether to create a monitor from the order flag, a remote toggle with its parameters, and the
 * current location. It records each order id so a later call for the same order returns null.
 * start registers for order broadcasts and schedules a repeating task that measures the distance
 * to the destination and passes it to each detector. Matching broadcasts call stop, which cancels
 * the task and unregisters.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.CityHelper
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.tools.utils.GeoUtils
import com.didi.sdk.tools.utils.TimerUtils
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

class EndChargeDelayBehaviorMonitor(
    private val orderIdToMonitor: String,
    private val destLng: Double,
    private val destLat: Double,
    private val distanceDetectThreshold: Int,
    private val detectDurationInMillis: Int
) : BroadcastReceiver() {

    // 停留检测器：在目的地距离阈值以内停留超过检测时长，仍未结束计费。
    private class StayAroundDestDetector(
        private val detectDurationInMillis: Int,
        private val distanceThreshold: Int
    ) :
        Detector() {
        /**
         * The deadline is fixed when the detector is constructed, which happens inside start().
         * With the default 180 seconds it falls 180000 ms after start, on the monotonic clock.
         */
        private val detectEndTimePoint: Long = SystemClock.elapsedRealtime() + detectDurationInMillis
        /**
         * Returning true finishes this detector. Once a reading exceeds the threshold, for example
         * 250 against 200, it finishes without notifying, so returning to the destination later
         * never triggers the stay behavior.
         */
        override fun performDetect(distance: Long): Boolean {
            if (distance > distanceThreshold) {
                return true
            }
            // This is reached only while within the threshold, so behavior 1 is sent only if the
            // driver is still close once the deadline has passed.
            if (SystemClock.elapsedRealtime() > detectEndTimePoint) {
                notifyBehaviorDetected(
                    BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE
                )
                return true
            }
            return false
        }
    }

    // 远离目的地超过距离阈值，但是未进行收费。
    private class StayAwayFromDestDetector(private val distanceThreshold: Int) : Detector() {
        /**
         * A distance equal to the threshold still counts as near. With a threshold of 200, a
         * reading of 201 sends behavior 2 and 200 does not.
         */
        override fun performDetect(distance: Long): Boolean {
            if (distance <= distanceThreshold) {
                return false
            }
            notifyBehaviorDetected(
                BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE
            )
            return true
        }
    }

    private abstract class Detector {
        private var _finishFlag = false
        /**
         * The finished flag latches after the first true from performDetect, so each detector
         * broadcasts at most once.
         */
        fun detect(distance: Long) {
            if (_finishFlag) {
                return
            }
            if (performDetect(distance)) {
                _finishFlag = true
            }
        }

        protected abstract fun performDetect(distance: Long): Boolean

        /**
         * Receivers read the behavior code from the EXTRA_KEY_BEHAVIOR int extra of this action.
         */
        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            BroadcastUtils.send(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT) { intent: Intent ->
                intent.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
                intent
            }
        }
    }

    /**
     * Guards start against repeated calls and makes stop a no-op unless started.
     */
    private var _started = false
    private var _futureTask: ScheduledFuture<*>? = null
    private val _detectors: MutableList<Detector> by lazy { mutableListOf() }
    fun start() {
        if (_started) {
            return
        }
        BroadcastUtils.register(
            this,
            "action_end_charge_success",
            "action_order_status_changed",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )
        _started = true
        // Both detectors share distanceDetectThreshold, and the stay deadline counts from this
        // point.
        _detectors.add(
            StayAroundDestDetector(
                detectDurationInMillis,
                distanceDetectThreshold
            )
        )
        _detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))
        // The first run comes after 3000 ms and then repeats every 3000 ms. A tick with no known
        // location is skipped.
        _futureTask = TimerUtils.Scheduler.schedule({
            val location = CityHelper.currentCity().lastLocation()
                    ?: return@schedule
            BusinessLogger.get().info(
                TAG, "目的地经纬度——lat：" + destLat + "  lng：" + destLng +
                        " 司机经纬度——lat：" + location.lat + "  lng：" + location.lng
            )
            // The distance is truncated to a Long before the threshold comparisons.
            val distance =
                GeoUtils.calcDistance(destLat, destLng, location.lat, location.lng).toLong()
            for (detector in _detectors) {
                detector.detect(distance)
            }
        }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)
    }

    /**
     * Only onReceive calls this. cancel(true) may interrupt a tick that is already running.
     */
    private fun stop() {
        if (_started) {
            _started = false
            _futureTask?.cancel(true)
            BroadcastUtils.unregister(this)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_order_status_changed" -> {
                if ("action_order_status_changed" == intent.action
                    && orderIdToMonitor == intent.getStringExtra("params_oid")
                ) {
                    // If the extra is missing, the status defaults to 12. Any status other than 4,
                    // including that default, stops monitoring.
                    val status = intent.getIntExtra(
                        "o_state",
                        12
                    )
                    if (4 != status) {
                        stop()
                    }
                }
            }

            "action_end_charge_success",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger" -> {
                // Only events carrying this order's id stop the monitor. A missing id is ignored.
                val startKey = intent.getStringExtra("params_oid")
                if (startKey != null && startKey == orderIdToMonitor) {
                    stop()
                }
            }

            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success" -> stop()
        }
    }

    companion object {
        private const val TAG = "EndChargeDelayBehaviorMonitor"

        // 判定间隔
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L

        // 判定距离
        private const val DISTANCE_THRESHOLD = 200

        // 开启监控的距离阈值默认值
        private const val DISTANCE_DETECT_THRESHOLD = 200

        // 停留的检测时间（秒）默认值
        private const val DETECT_DURATION = 180

        /**
         * These public constants let other code receive and decode the broadcast.
         */
        @JvmField
        val EXTRA_KEY_BEHAVIOR = "behavior"

        @JvmField
        val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"

        @JvmField
        val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1

        @JvmField
        val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2

        @JvmField
        val BEHAVIOR_NONE = 3

        // 缓存
        private val monitorOrderCache: MutableSet<String> = Collections.newSetFromMap(
            ConcurrentHashMap()
        )

        /**
         * Returns null when the order flag is off, the toggle denies access, or the given distance
         * exceeds distance_a. It also returns null when a known location is at or beyond
         * distance_b, or when the order was already monitored.
         */
        @JvmStatic
        fun newInstance(
            order: NOrderInfo,
            distance: Int
        ): EndChargeDelayBehaviorMonitor? {
            if (!order.isEndChargeMonitorEnabled) {
                return null
            }
            val toggle = ApolloProvider.get().getToggle("hh_driver_going_endcharge_policy")
            if (!toggle.allow()) {
                return null
            } else {
                // With the default 200, a distance of 250 returns null and 200 passes.
                if (distance > (toggle.experiment?.getIntParam(
                        "distance_a",
                        DISTANCE_DETECT_THRESHOLD
                    ) ?: DISTANCE_DETECT_THRESHOLD)
                ) {
                    return null
                }
            }

            // This one threshold is used both for the location check below and for both detectors.
            val distanceDetectThreshold =
                toggle.experiment?.getIntParam("distance_b", DISTANCE_DETECT_THRESHOLD)
                    ?: DISTANCE_DETECT_THRESHOLD

            val detectDurationInSeconds =
                toggle.experiment?.getIntParam("stay_x", DETECT_DURATION) ?: DETECT_DURATION

            // If no location is known, the check is skipped and the monitor can still be created.
            val currentLocation = CityHelper.currentCity().lastLocation()
            if (currentLocation != null &&
                GeoUtils.calcDistance(
                    order.mToLat, order.mToLng,
                    currentLocation.lat, currentLocation.lng
                ).toLong() >= distanceDetectThreshold
            ) {
                // 不在目的地
                return null
            }

            BusinessLogger.get().info(TAG, "开启监控")
            // Ids are never removed from the cache, so each order id gets at most one monitor
            // while the process lives. The log line above is written even when null is returned
            // here.
            return if (monitorOrderCache.contains(order.mOrderId)) {
                null
            } else {
                monitorOrderCache.add(order.mOrderId)
                // Longitude comes before latitude here, matching the constructor's parameter
                // order. The duration in seconds is converted to milliseconds, so 180 becomes
                // 180000.
                EndChargeDelayBehaviorMonitor(
                    order.mOrderId,
                    order.mToLng,
                    order.mToLat,
                    distanceDetectThreshold,
                    detectDurationInSeconds * 1000
                )
            }
        }
    }

}
