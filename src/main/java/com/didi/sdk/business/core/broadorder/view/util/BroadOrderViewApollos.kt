/*
 * Keeps the config names for two card texts, grabbed order and passenger cancel, together with the
 * title, subtitle and tts parameter keys each one uses.
 */
package com.didi.sdk.business.core.broadorder.view.util

class BroadOrderViewApollos {

    companion object {
        // 抢到单卡片文案配置
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"

        /**
         * 抢到单卡片文案参数key
         */
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"

        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"

        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"

        /**
         * Both cards' parameter keys carry identical string values.
         */
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"

        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"
    }
}
