/*
 * Queues PCM frames pushed by the shared AudioRecorder and hands them out one at a time. start
 * clears the queue, sets the started flag and registers this object as a consumer. onPcm16kFeed
 * then appends each delivered array, and getFrame takes from the head, waiting up to one second
 * per call. stop unregisters and clears the queue, and getFrame returns null whenever the flag is
 * off.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecorder
import com.didi.sdk.audiorecorder.helper.recorder.Supporter
import com.didi.sdk.business.api.BusinessLogger
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 录音数据缓冲器
 */
internal class RecordDataBuffer private constructor() : Supporter.Pcm16kConsumer {
    companion object {
        //用于创建该类实例
        fun  create(): RecordDataBuffer? {
            // An unsupported recorder gives null, which DefaultAudioSource.create passes on to its
            // own caller.
            if (AudioRecorder.getInstance().isSupported) {
                return RecordDataBuffer()
            }
            return null
        }
    }

    private val mCache = LinkedBlockingDeque<ByteArray>()
    private val mStartedFlag = AtomicBoolean(false)

    /**
     * 获取录音数据缓冲区中的下一个音频帧。
     * @return 返回一个字节数组，表示下一个音频帧。如果在1秒内没有可用的音频帧，或者发生异常，则返回null。
     */
    fun getFrame(): ByteArray? {
        if (mStartedFlag.get()) {
            try {
                // Waits at most 1000 ms. A timeout also yields null, so null may only mean that no
                // frame arrived in time.
                return mCache.poll(1000, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * 实现Pcm16kConsumer接口，将接收到的音频数据帧添加到缓存中。
     * @param bytes 音频帧数据，以字节数组形式传入。
     * @param length 音频帧的长度，表示有多少个字节。
     */
    override fun onPcm16kFeed(bytes: ByteArray, length: Int) {
        // Each array is queued as it is, in arrival order, for getFrame to take from the head.
        mCache.add(bytes)
    }

    /**
     * 启动录音功能，如果当前未启动，则清空缓存并开始录制音频数据。
     * 使用AtomicBoolean确保线程安全。
     */
    fun start() {
        if (mStartedFlag.get()) {
            return
        }
        // Clearing before registration drops frames left from an earlier session.
        mCache.clear()
        BusinessLogger.getInstance().info(VoiceAssistantHelper.TAG,"DefaultAudioSource -> RecordDataBuffer start")
        mStartedFlag.set(true)
        AudioRecorder.getInstance().addConsumer(this)
    }

    /**
     * 实现Pcm16kConsumer接口的setPcm16kProvider方法，这里没有实现具体功能。
     * 由于具体功能未实现，此处为空方法。
     */
    override fun setPcm16kProvider(pcm16kProvider: Supporter.Pcm16kProvider) {
        //don't impl
    }

    /**
     * 停止录音功能。如果当前已经停止，则不做任何操作。
     * 清空缓存并取消注册当前实例作为音频数据消费者。
     */
    fun stop() {
        if (!mStartedFlag.get()) {
            return
        }
        BusinessLogger.getInstance().info(VoiceAssistantHelper.TAG,"DefaultAudioSource -> RecordDataBuffer stop")
        mStartedFlag.set(false)
        AudioRecorder.getInstance().removeConsumer(this)
        mCache.clear()
    }
}
