/*
 * Inherits all behaviour from CardPresenter, so its ArriveStopoverPointView is shown on resume and
 * dropped on destroy.
 */
package com.peltelin.driver.order_serving.serving.component.stopoverpoint

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.CardPresenter
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView

class ArriveStopoverPointPresenter(context: Context) : CardPresenter<ArriveStopoverPointView>(context)
