package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/** Creates the voice source the ASR reads: the recorder's stream, or null where it is unsupported. */
object VoiceDataSourceFactory {
    /**
     * Callers must handle a null source.
     */
    fun createVoiceDataSource(): IVoiceDataSource? = DefaultAudioSource.create()
}
