/*
 * Runs VoiceAssistantView through the plain CardPresenter lifecycle: made visible on resume,
 * dropped on destroy.
 */
package com.peltelin.driver.order_serving.voiceassistant.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.CardPresenter
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

class VoiceAssistantPresenter(context: Context) : CardPresenter<VoiceAssistantView>(context)
