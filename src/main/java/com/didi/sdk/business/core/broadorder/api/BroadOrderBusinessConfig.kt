/*
 * Carries the Application, created either directly or through a Builder configured in the inline
 * build block.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class BroadOrderBusinessConfig(val app: Application) {
    class Builder {
        private lateinit var app: Application

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * Throws UninitializedPropertyAccessException unless app() was called first, since app is
         * lateinit.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

    companion object {

        inline fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
