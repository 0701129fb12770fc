/*
 * Groups five child presenters for the top part of the passenger card and passes page lifecycle
 * events and views on to each of them. Every child is built as soon as this presenter is created,
 * all from the same Context. setView links the layout and this presenter to each other, and
 * setAllPresenterByView gives each child its own view. onCreatePage, onResumePage and
 * onDestroyPage call every child in a fixed order. The voice assistant presenter is the only one
 * that gets onPause, and only inside onDestroyPage.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.view.PassengerCardTopViewLayout
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.ArriveStopoverPointPresenter
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.voiceassistant.presenter.VoiceAssistantPresenter
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

class PassengerCardTopPresenter(val mContext: Context) {

    /**
     * Stays null until setView is called.
     */
    private var mView: PassengerCardTopViewLayout? = null

    val subPsgPresenter = SubPassengerInfoPresenter(mContext)
    val recommendPsgPresenter = RecommendPsgPresenter(mContext)
    val sceneCardPresenter = SceneCardPresenter(mContext)
    val voiceAssistantPresenter = VoiceAssistantPresenter(mContext)
    val arrivePointPresenter = ArriveStopoverPointPresenter(mContext)

    /**
     * The layout is given this presenter before the reference is stored, so after the call each
     * side points to the other.
     */
    fun setView(view: PassengerCardTopViewLayout) {
        view.setPresenter(this)
        mView = view
    }


    fun onCreatePage() {
        subPsgPresenter.onCreate()
        recommendPsgPresenter.onCreate()
        sceneCardPresenter.onCreate()
        voiceAssistantPresenter.onCreate()
        arrivePointPresenter.onCreate()
    }

    /**
     * Every child presenter is paused and destroyed on page teardown.
     */
    fun onDestroyPage() {
        // Only the voice assistant presenter is paused here, and that happens before any child's
        // onDestroy runs.
        voiceAssistantPresenter.onPause()
        subPsgPresenter.onDestroy()
        recommendPsgPresenter.onDestroy()
        sceneCardPresenter.onDestroy()
        voiceAssistantPresenter.onDestroy()
        arrivePointPresenter.onDestroy()
    }

    fun onResumePage() {
        subPsgPresenter.onResume()
        recommendPsgPresenter.onResume()
        sceneCardPresenter.onResume()
        voiceAssistantPresenter.onResume()
        arrivePointPresenter.onResume()
    }

    /**
     * Each view goes to the child presenter of the matching type, so all five views must be
     * supplied in one call.
     */
    fun setAllPresenterByView(recommendPsgView: RecommendPsgView, sceneCardView: SceneCardView, subPsgView: SubPassengerInfoView,
                              assistantView: VoiceAssistantView, arriveView: ArriveStopoverPointView) {
        recommendPsgPresenter.setView(recommendPsgView)
        sceneCardPresenter.setView(sceneCardView)
        subPsgPresenter.setView(subPsgView)
        voiceAssistantPresenter.setView(assistantView)
        arrivePointPresenter.setView(arriveView)
    }

    companion object {
        const val TAG = "PassengerCardTopPresenter => "
    }
}
