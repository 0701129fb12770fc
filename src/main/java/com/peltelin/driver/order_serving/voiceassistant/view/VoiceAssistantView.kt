/*
 * An empty FrameLayout subclass, used as VoiceAssistantPresenter's view type.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

import android.content.Context
import android.widget.FrameLayout

class VoiceAssistantView(context: Context) : FrameLayout(context)
