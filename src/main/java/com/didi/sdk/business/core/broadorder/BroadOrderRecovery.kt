package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityFilter
import com.didi.sdk.business.api.ActivityHolder
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.store.BroadOrderStore
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * to automatically recover a broadOrder process after coming to ACTIVE from INACTIVE background
 */
internal class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    override fun onForegroundStateChanged(state: Int) {
        // Only STATE_ACTIVE starts recovery; any other value just logs.
        if (state == AppStateServiceProvider.STATE_ACTIVE) {
            BusinessLogger.instance().i(TAG, "onAppStatChanged to ACTIVE")
            // Runs one second after returning to foreground, on the ThreadUtils posted thread.
            ThreadUtils.postDelayed(
                {
                    val servingManager = ServingManager.instance()
                    // A valid serving order with the manager idle takes priority, and broad-order
                    // recovery is then skipped entirely.
                    servingManager.servingConfig.current?.let { servingInfo ->
                        if (servingInfo.isValid && !servingManager.isBusy) {
                            BroadOrderStore.save(servingInfo.order)
                            servingManager.recoveryQueue.add(servingInfo.order)
                            return@postDelayed
                        }
                    }
                    BroadOrderManager.instance().let { mgr ->
                        if (mgr.isEnabled && !ActivityFilter.instance().isFiltered(ActivityHolder.current().activity)) {
                            val order = mgr.cache.order
                            // An expired cached order is not resumed: a strive result for its id
                            // is posted and recovery stops here.
                            if (order != null && !order.isValid) {
                                BusinessLogger.instance().i(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                                mgr.cache.post(BroadOrderStriveResult(order.orderId))
                                return@postDelayed
                            }
                            // Reached when the cached order is null or still valid; recover
                            // receives it as is.
                            mgr.recover(mgr.cache.order)
                        }
                    }
                }, 1000L)
        } else {
            BusinessLogger.instance().i(TAG, "onAppStatChanged to INACTIVE")
        }
    }

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }
}
