/*
 * Relays order-cancelled, order-paid and travel-cancelled push messages from three push-service
 * listeners to every registered OnTravelPushListener. Those push listeners stay attached only
 * while the listener set is non-empty. They are attached when the set grows to one member and
 * detached when it becomes empty. Each dispatch walks a snapshot copy, so a listener added
 * mid-delivery misses the current message.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventyninetytbrbogx
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventynineodpovr.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventynineodpovr.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventynineodpovr.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg.TravelCancelModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object SFCTravelPushManager {

    /**
     * A set view over a ConcurrentHashMap, so it tolerates concurrent reads and writes, and adding
     * the same instance twice keeps one entry.
     */
    private val travelPushListeners: MutableSet<OnTravelPushListener> = Collections.newSetFromMap<OnTravelPushListener>(ConcurrentHashMap())

    /**
     * Every callback has an empty default body, so an implementer overrides only the messages it
     * cares about.
     */
    interface OnTravelPushListener {
        fun onReceiveOrderPaid(model: OrderPaidModel) {}
        fun onReceiveOrderCancel(model: OrderCancelModel) {}
        fun onReceiveTravelCancel(model: TravelCancelModel) {}
    }

    /**
     * 订单已取消消息
     */
    private val orderCancelledDiPushListener: OrderCancelledDiPushListener =
        OrderCancelledDiPushListener { model ->
            travelPushListeners.toList().forEach { l ->
                l.onReceiveOrderCancel(model)
            }
        }

    /**
     * 通知订单支付相关消息
     */
    private val orderPayMsgDiPushListener: OrderPayMsgDiPushListener =
        OrderPayMsgDiPushListener { model ->
            travelPushListeners.toList().forEach { l ->
                l.onReceiveOrderPaid(model)
            }
        }

    /**
     * 通知行程已取消的消息
     */
    private val travelCancelMsgDiPushListener: TravelCancelMsgDiPushListener =
        TravelCancelMsgDiPushListener { model ->
            travelPushListeners.toList().forEach { l ->
                l.onReceiveTravelCancel(model)
            }
        }

    /**
     * Delivers a travel-cancel model to listeners with no push message involved; with no listeners
     * registered it does nothing.
     */
    fun notifyTravelCancel(model: TravelCancelModel) {
        travelPushListeners.toList().forEach { l ->
            l.onReceiveTravelCancel(model)
        }
    }

    /**
     * Synchronized with unregisterListener so adding, checking size and attaching cannot
     * interleave with detaching. For example, adding A to an empty set attaches, then adding B
     * (size 2) or A again (add returns false) skips.
     */
    @Synchronized
    fun registerListener(listener: OnTravelPushListener) {
        // Only the first travel listener registers the three push listeners with the push
        // service.
        if (travelPushListeners.add(listener) && travelPushListeners.size == 1) {
            hundredseventyninetytbrbogx.hundredseventynineodpovr()
                .hundredseventynineodpovr(orderCancelledDiPushListener)
            hundredseventyninetytbrbogx.hundredseventynineodpovr()
                .hundredseventynineodpovr(orderPayMsgDiPushListener)
            hundredseventyninetytbrbogx.hundredseventynineodpovr()
                .hundredseventynineodpovr(travelCancelMsgDiPushListener)
        }
    }

    @Synchronized
    fun unregisterListener(listener: OnTravelPushListener) {
        // Removing an absent listener is harmless, but if the set is then empty the three detach
        // calls still run, even when they already ran before.
        travelPushListeners.remove(listener)
        if (travelPushListeners.isEmpty()) {
            hundredseventyninetytbrbogx.hundredseventynineodpovr()
                .hundredseventyninenuzhg(orderCancelledDiPushListener)
            hundredseventyninetytbrbogx.hundredseventynineodpovr()
                .hundredseventyninenuzhg(orderPayMsgDiPushListener)
            hundredseventyninetytbrbogx.hundredseventynineodpovr()
                .hundredseventyninenuzhg(travelCancelMsgDiPushListener)
        }
    }
}
