/*
 * A FrameLayout that holds a reference to its PassengerCardTopPresenter; presenter stays null
 * until setPresenter is called, and only that method can change it.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.view

import android.content.Context
import android.widget.FrameLayout
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter

/** The top of the passenger card, holding its children's views. */
class PassengerCardTopViewLayout(context: Context) : FrameLayout(context) {
    var presenter: PassengerCardTopPresenter? = null
        private set

    fun setPresenter(presenter: PassengerCardTopPresenter) {
        this.presenter = presenter
    }
}
