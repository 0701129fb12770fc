/*
 * Exposes a RecordDataBuffer through IVoiceDataSource by forwarding start, stop and frame fetches
 * to it. create returns null when no buffer can be made.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/**
 * @description 默认音频源
 */
class DefaultAudioSource private constructor() : IVoiceDataSource {
    companion object{
        fun create() : DefaultAudioSource? {
            // When recording is unsupported the buffer is null, so no source is built and callers
            // of create must handle null.
            val audioBuffer = RecordDataBuffer.create() ?: return null
            return DefaultAudioSource().apply {
                this.mVoiceBuffer = audioBuffer
            }
        }
    }
    private var mVoiceBuffer : RecordDataBuffer? = null

    override fun start() {
        mVoiceBuffer?.start()
    }

    override fun stop() {
        mVoiceBuffer?.stop()
    }

    override fun fetchPcm16kVoiceFrame(): ByteArray? {
        return mVoiceBuffer?.getFrame()
    }
}
