package com.peltelin.driver.order_serving.voiceassistant.interfaces

/** Told by the recognition task. */
interface IAssistantRecognizeCallback {
    /** The recognition was closed. */
    fun onClosed()
}
