/*
 * Declares the integer view-type codes for home list items and limits annotated Int values to that
 * set through IntDef. Also gives list items an interface that pairs their data with one of those
 * codes.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {
    /**
     * Every constant below must appear in this list, or lint flags it when it is returned from an
     * ItemViewType-annotated function such as getType.
     */
    @IntDef(value = [
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_MSG_CARD_NORMAL,
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_HOME_GROWTH_SYSTEM,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_REWARD_BANNER_CARD,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_PLATFORM_RULES,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.JIN_GANG_WEI ])
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        companion object {
            /**
             * Values are unique but neither contiguous nor in declaration order. A new type needs
             * an unused number and an entry in the IntDef list.
             */
            const val TYPE_MSG_CARD_SERVE_NOTICE = 0

            //位置卡片
            const val TYPE_LOC = 5

            // 消息卡片(状态)
            const val TYPE_MSG_CARD_NORMAL = 12

            // 消息卡片(通知)
            const val TYPE_MSG_CARD_WITH_PICTURE = 14

            //头部，负责空
            const val TYPE_HEADER = 11

            //巡游 听单/成长系统/语音/接单口令 卡片
            const val TYPE_HOME_CARD = 21

            //成长系统
            const val TYPE_HOME_GROWTH_SYSTEM = 10

            //奖励列表头
            const val TYPE_REWARD_LIST_HEADER = 16

            const val TYPE_REWARD_BANNER_CARD = 20

            // 消息卡片(通知)弱通知
            const val TYPE_MESSAGE_CARD_WEAK = 22

            // 巡游平台公告 (平台规则)
            const val TYPE_PLATFORM_RULES = 6

            // 奖励列表-web容器
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 3

            const val JIN_GANG_WEI = 7
        }
    }

    /**
     * getData returns an untyped, possibly null payload, which has to be cast according to the
     * code from getType.
     */
    interface ItemData {
        fun getData(): Any?

        @ItemViewType
        fun getType(): Int
    }
}
