package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordManager
import com.peltelin.driver.order_serving.serving.model.NOrderInfo

/** Keeps the serving order to record and starts its recording. */
object AudioRecordServingCacheManager {
    @Volatile
    var cache: ServingRecordCacheModel? = null
        private set

    /** Caches the order; a new order or a changed duration starts its recording. */
    fun update(order: NOrderInfo, prolongedDuration: Long) {
        val current = cache
        // Replaces the model when nothing is cached yet or updateRecordOrderInfo reports true.
        if (current == null || current.updateRecordOrderInfo(order)) {
            cache = ServingRecordCacheModel(order, prolongedDuration)
            startRecord(AudioRecordServingStartType.TYPE_RECORD_CACHE_INIT)
        } else if (current.updateDuration(prolongedDuration)) {
            startRecord(AudioRecordServingStartType.TYPE_EXTEND_RECORD_DURATION_CHANGE)
        }
    }

    /** Starts recording the cached order, unless the other recorder holds the microphone. */
    fun startRecord(@AudioRecordServingStartType type: String) {
        // Without a cached order there is nothing to record, so this returns quietly.
        val order = cache?.orderInfo ?: return
        if (VoiceCollectCheckManager.voiceCollectIntercept(type)) {
            return
        }
        AudioRecorderInitHelper.log("AudioRecordServingCacheManager -> startRecord: $type")
        // Recording is keyed by the order id of the cached order.
        AudioRecordManager.instance().startRecord(order.orderId)
    }
}
