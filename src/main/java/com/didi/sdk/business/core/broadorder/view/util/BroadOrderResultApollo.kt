/*
 * Asks ApolloProvider for a named toggle and returns whether it allows performance tracking of
 * broad-order result notifications.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloProvider

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    /**
     * apollo:需要上报性能打点
     */
    @JvmStatic
    fun allowTrack(): Boolean {
        val toggle = ApolloProvider.get().getToggle("hhdriver_broadorder_result_notify_perf_track", false)
        return toggle.allow()
    }
}
