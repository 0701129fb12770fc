package com.peltelin.driver.order_serving.serving.ordercache

import java.util.concurrent.ConcurrentHashMap

/** The serving orders' cached content, and whether the serving intercept was passed. */
class OrderCacheManager private constructor() {
    /**
     * ConcurrentHashMap takes no null keys or values, hence the check in update.
     */
    private val contents = ConcurrentHashMap<String, String>()

    /**
     * Only ever set to true; nothing here resets it.
     */
    @Volatile
    var isInterceptPassed = false
        private set

    /** Replaces the order's cached content; a missing id or content is ignored. */
    fun update(orderId: String?, content: String?) {
        if (orderId != null && content != null) {
            contents[orderId] = content
        }
    }

    /**
     * Null when the order has no cached content.
     */
    fun get(orderId: String): String? = contents[orderId]

    fun onInterceptPassed() {
        isInterceptPassed = true
    }

    companion object {
        private val INSTANCE = OrderCacheManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
