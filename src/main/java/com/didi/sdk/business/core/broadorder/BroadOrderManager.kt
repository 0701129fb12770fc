/*
 * Singleton that keeps the latest broadcast offer in a cache and passes strive results and
 * recovered offers to the registered listeners. Caching stamps the offer with an expiry taken from
 * BroadCacheApollo, and posting a result clears the cache before the listeners are told. recover
 * passes an order on only while it is still valid.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.serving.ServingOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo
import java.util.concurrent.CopyOnWriteArrayList

/** The broadcast orders: the cached offer, its strive results and recovery of an offer on return. */
class BroadOrderManager private constructor() {

    interface Listener {
        fun onStriveResult(result: BroadOrderStriveResult)

        fun onRecover(order: ServingOrder)
    }

    /** The last offer, kept for the time the config allows. */
    inner class Cache {
        @Volatile
        var order: ServingOrder? = null
            private set

        fun put(orderId: String) {
            // The expiry is absolute: a configured 30000 ms at time 1000 gives validUntil 31000,
            // and the order is valid only while the clock is below that.
            order = ServingOrder(orderId, System.currentTimeMillis() + BroadCacheApollo.getCacheExpireTimeMs())
        }

        fun post(result: BroadOrderStriveResult) {
            order = null
            listeners.forEach { it.onStriveResult(result) }
        }
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @Volatile
    var isEnabled = true

    val cache = Cache()

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Offers [order] again. */
    fun recover(order: ServingOrder?) {
        if (order != null && order.isValid) {
            listeners.forEach { it.onRecover(order) }
        }
    }

    companion object {
        private val INSTANCE = BroadOrderManager()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
