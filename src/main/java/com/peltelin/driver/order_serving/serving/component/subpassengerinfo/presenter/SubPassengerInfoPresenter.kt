/*
 * Adds no code to CardPresenter; the SubPassengerInfoView it holds becomes visible on each resume
 * and is released on destroy.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.CardPresenter
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView

class SubPassengerInfoPresenter(context: Context) : CardPresenter<SubPassengerInfoView>(context)
