/*
 * Immutable dialog settings holding an Application and an optional Callback, built by running a
 * block on a Builder and then constructing the config.
 */
package com.didi.sdk.business.api.hundredseventyninenuzhg.hundredseventynineodpovr

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
        val app: Application,
        val callback: Callback?
) {
    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        private lateinit var app: Application
        private var callback: Callback? = null

        fun app(app: Application) = apply { this.app = app }

        fun callback(callback: Callback) = apply { this.callback = callback }

        /**
         * Throws UninitializedPropertyAccessException if app() was never called; callback stays
         * null unless set.
         */
        fun build() = DialogConfig(app, callback)
    }

    /**
     * Implementers receive dialog action parameters and button scheme clicks, along with the
     * Activity to act on.
     */
    interface Callback {
        fun notifyDialogAction(params: Map<String, Any?>)

        fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo)
    }
}
