package com.didi.sdk.tools.widgets.graystyle.net

/** Asks whether the grey (mourning) style is on. */
interface GreyStyleFlagRequest {
    fun request(callback: Callback)

    interface Callback {
        // GreyStyle turns the page grey on this call and does nothing on onFailure.
        fun onSuccess()

        fun onFailure()
    }
}
