package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * 一个数据源， 启动之后就可以拿数据， 每次读取都是获取到一帧数据
 */
interface IVoiceDataSource {

    /**
     * Must be called before fetching frames; PcmSendTask only starts a source once the recorder is
     * recording.
     */
    fun start()

    fun stop()

    /**
     * 一帧数据的 fetch 机制，对应 16k 的 AudioFormat，
     *   具体的帧大小可能也要依赖具体实现
     */
    fun fetchPcm16kVoiceFrame(): ByteArray?
}
