package com.didi.sdk.business.core.msg.api.config

import kotlin.annotation.AnnotationRetention

/**
 * Kept at runtime so the annotation can be read by reflection; the constants are the view types
 * passed to card creation.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    companion object {
        /**
         * holder type for the pic-message
         */
        const val HOLDER_TYPE_PIC = 0

        /**
         * holder type for the text-message
         */
        const val HOLDER_TYPE_TEXT = 1

        /**
         * holder type for the broadcast-message
         */
        const val HOLDER_TYPE_BROADCAST = 2
        /**
         * holder type for the service-notice message
         */
        const val HOLDER_TYPE_SERVICE_NOTICE = 3
    }
}
