/*
 * Holds a broadcast-order cache expiry, read in seconds from a remote toggle config on first use
 * and on each toggle change, and returns it in milliseconds.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didichuxing.apollo.sdk.IToggle

/**
 * 司机端广播单缓存时间控制
 */
object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"
    /**
     * Fallback when the config has no cache_expire_time_second value, giving one hour.
     */
    private const val MAX_ORDER_LIFE_SECOND = 3600
    private var cacheExpireTimeSecond = 0

    init {
        // Re-read the config whenever the toggle changes
        val toggle = ApolloProvider.get().getToggle("kfdriver_broadorder_cache") {
            refreshConfig(it)
        }
        refreshConfig(toggle)
    }

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // The 1000L operand makes the multiplication use Long, so 3600 becomes 3600000.
        return cacheExpireTimeSecond * 1000L
    }

    private fun refreshConfig(toggle: IToggle) {
        val config = toggle.config
        val time = config.getInt("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        cacheExpireTimeSecond = time
        BusinessLogger.getInstance().info(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=" + time)
    }
}
