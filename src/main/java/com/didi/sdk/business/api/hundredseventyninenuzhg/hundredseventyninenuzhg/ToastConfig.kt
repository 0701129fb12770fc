/*
 * Immutable settings that pair an Application with a toast style, built by running a block on a
 * Builder and then constructing the config.
 */
package com.didi.sdk.business.api.hundredseventyninenuzhg.hundredseventyninenuzhg

import android.app.Application

class ToastConfig(val app: Application, @ToastStyle val toastStyle: Int) {
    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder() {
        private lateinit var app: Application
        @ToastStyle
        private var toastStyle: Int = ToastStyle.KF

        fun app(app: Application) = apply { this.app = app }

        fun toastStyle(@ToastStyle toastStyle: Int) = apply { this.toastStyle = toastStyle }

        /**
         * Throws UninitializedPropertyAccessException if app() was never called; the style stays
         * KF unless set.
         */
        fun build() = ToastConfig(this.app, this.toastStyle)
    }
}
