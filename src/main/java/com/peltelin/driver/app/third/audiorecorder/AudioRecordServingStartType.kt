/*
 * Declares a source-retained annotation whose companion lists string constants naming the triggers
 * for a serving recording start, such as a cache init, a duration or status change, or a countdown
 * ending.
 */
package com.peltelin.driver.app.third.audiorecorder

/**
 * 开启录音的类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {

    /**
     * With SOURCE retention the annotation leaves no runtime trace, and only these const values
     * are compiled into the code that uses them.
     */
    companion object {
        /**
         * 订单缓存初始化
         */
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"

        /**
         * 订单延长录音时间变更
         */
        const val TYPE_EXTEND_RECORD_DURATION_CHANGE = "type_extend_record_duration_change"

        /**
         * 订单录音时间变更
         */
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"

        /**
         * 订单状态变化
         */
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"

        /**
         * 录音倒计时结束
         */
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"

        /**
         * 录音标识变化
         */
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"
    }

}
