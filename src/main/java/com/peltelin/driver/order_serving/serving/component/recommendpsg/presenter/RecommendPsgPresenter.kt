/*
 * Gives RecommendPsgView the lifecycle inherited from CardPresenter: visible on resume, reference
 * cleared on destroy, nothing added.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.CardPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView

class RecommendPsgPresenter(context: Context) : CardPresenter<RecommendPsgView>(context)
