/*
 * Serializable cache entry that keeps an order and its prolonged recording duration in volatile
 * fields; both update methods report whether something changed.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel(orderInfo: NOrderInfo, prolongedDuration: Long) : Serializable {

    @Volatile
    var orderInfo: NOrderInfo = orderInfo

    @Volatile
    var prolongedDuration: Long = prolongedDuration

    /**
     * Returns true only when the orderIds differ, yet status is copied either way, and the flag is
     * skipped if the held mRecordInfo is null.
     */
    fun updateRecordOrderInfo(info: NOrderInfo) = orderInfo.run {
        val recordChanged = orderId != info.orderId
        mRecordInfo?.flag = info.mRecordInfo?.flag
        mStatus = info.mStatus
        recordChanged
    }

    fun updateDuration(duration: Long) = (prolongedDuration != duration).also {
        prolongedDuration = duration
    }
}
