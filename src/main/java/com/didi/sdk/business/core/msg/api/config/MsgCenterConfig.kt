/*
 * Holds the message centre's four optional parts and offers a Builder whose setters fill them
 * before build puts them into read-only properties; the static current field holds one config to
 * share.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * 卡片样式可配置
 */
class MsgCenterConfig(val businessFunction: IBusinessFunction?,
                      val msgData: IMsgData?,
                      val cardFactory: ICardFactory?,
                      val tracker: MsgTracker.ITrackerDelegate?) {

    companion object {
        /** The config the message centre builds its list with. */
        @JvmStatic
        var current: MsgCenterConfig? = null

        /**
         * Runs the block on a fresh Builder, so build { msgData(d) } gives a config with only
         * msgData set and the rest null.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Each setter returns this Builder for chaining, and calling one twice keeps the later value.
     */
    class Builder {
        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            mTracker = tracker
            return this
        }

        /**
         * Nothing is checked here, so all four parts may be null.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }
    }
}
