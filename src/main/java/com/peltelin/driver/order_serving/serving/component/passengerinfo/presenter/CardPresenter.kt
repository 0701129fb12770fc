package com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter

import android.content.Context
import android.view.View

/** A card of the passenger area: shown while the page is resumed, released when it is destroyed. */
open class CardPresenter<V : View>(val context: Context) {
    var view: V? = null
        private set

    fun setView(view: V) {
        this.view = view
    }

    open fun onCreate() {
    }

    open fun onResume() {
        // Each resume shows the view; nothing here hides it on pause.
        view?.visibility = View.VISIBLE
    }

    open fun onPause() {
    }

    open fun onDestroy() {
        // The view is not held past destroy; after this, view is null and resume changes nothing.
        view = null
    }
}
