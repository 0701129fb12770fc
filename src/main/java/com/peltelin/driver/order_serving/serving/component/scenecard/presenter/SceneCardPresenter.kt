/*
 * Adds nothing to CardPresenter: SceneCardView is made visible on resume and released on destroy.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.CardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView

class SceneCardPresenter(context: Context) : CardPresenter<SceneCardView>(context)
