/*
 * Records an order id as saved by writing a true flag under a prefixed key in the broad_order
 * storage, and reads that flag back; a null order is ignored and unknown ids read as false.
 */
package com.didi.sdk.business.core.broadorder.store

import com.didi.sdk.business.api.StorageApi
import com.didi.sdk.business.api.serving.ServingOrder

/** Keeps the last broadcast order that became a serving order. */
object BroadOrderStore {
    private const val KEY_PREFIX = "saved_"

    @JvmStatic
    fun save(order: ServingOrder?) {
        order ?: return
        StorageApi.getInstance().getStorage("broad_order").putBoolean(KEY_PREFIX + order.orderId, true)
    }

    @JvmStatic
    fun isSaved(orderId: String): Boolean = StorageApi.getInstance().getStorage("broad_order").getBoolean(KEY_PREFIX + orderId, false)
}
