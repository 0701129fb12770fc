/*
 * Streams 16 kHz PCM frames from a voice data source to the speech server on an IO coroutine.
 * startSendData launches one loop that first waits for the previous loop to end, then calls
 * startDataSrc, which spins until the recorder is recording before it creates and starts a source.
 * The loop sends each fetched frame, counts empty fetches and recreates the source after too many.
 * Nulling the source through stopDataSrc ends the loop, and onDestroyTask also cancels the scope.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.audiorecorder.AudioRecorder
import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.api.BusinessLogger
import com.peltelin.driver.order_serving.voiceassistant.VoiceDataSourceFactory
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.xiaoju.didispeech.client.DriverSpeechServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class PcmSendTask {

    private var mVoiceDataSrc: IVoiceDataSource? = null
    /**
     * Counts empty fetches and is not reset when a frame is sent; only startDataSrc sets it back
     * to zero.
     */
    private var mRetryCount = 0
    private val MAX_RETRY_COUNT = 100

    private val mCoroutineScope = CoroutineScope(Dispatchers.IO)
    private var mSendJob: Job? = null
    /**
     * Set while no started source exists yet; it is volatile because the IO loop writes it while
     * callers of startSendData read it on other threads.
     */
    @Volatile
    private var mWaitingForSrc = false


    @Synchronized
    fun startSendData() {

        // A non-null source, or a send job still waiting for its source (at first or when the
        // source is recreated), means sending already runs, so a second call does nothing. After a
        // cancel the source is null and the loop ends, so a new session starts.
        if (mVoiceDataSrc != null || mSendJob?.isActive == true && mWaitingForSrc) {
            return
        }
        mWaitingForSrc = true
        val previousJob = mSendJob
        BusinessLogger.getInstance()
            .i("VoiceAssistantHelper -> ", "PcmSendTask -> startSendData")


        mSendJob = mCoroutineScope.launch {
            // A cancelled session's loop ends on its own first, so that only one loop sends.
            previousJob?.join()
            startDataSrc()
            while (isActive && mVoiceDataSrc != null) {
                mVoiceDataSrc?.fetchPcm16kVoiceFrame()?.also {
                    try {
                        DriverSpeechServer.getInstance(
                            BusinessContext.getInstance().context
                        ).sendPcmData(it, it.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } ?: run {

                    // With the limit of 100, empty fetches 1 to 100 only increment the count, and
                    // the 101st since the source started recreates the source.
                    if (mRetryCount < MAX_RETRY_COUNT) {
                        mRetryCount += 1
                    } else {
                        // 该缓冲区一直没有更新，而且超过了最大重试次数，自动重启下数据源
                        startDataSrc()
                    }
                }
            }
            stopDataSrc()
        }
    }


    private fun startDataSrc() {
        BusinessLogger.getInstance()
            .i("VoiceAssistantHelper -> ", "PcmSendTask -> startDataSrc")

        mWaitingForSrc = true
        stopDataSrc()

        // Spins with no delay until recording starts or the scope is cancelled.
        while (mCoroutineScope.isActive && mVoiceDataSrc == null) {

            // 录音由外部控制，这里只等录音开始后再创建数据源
            if (AudioRecorder.getInstance().isRecording) {
                mVoiceDataSrc = VoiceDataSourceFactory.createVoiceDataSource()
            }
        }
        mVoiceDataSrc?.start()
        mRetryCount = 0
        mWaitingForSrc = false
    }

    fun stopDataSrc() {
        BusinessLogger.getInstance()
            .i("VoiceAssistantHelper -> ", "PcmSendTask -> stopDataSrc")
        mVoiceDataSrc?.stop()
        mVoiceDataSrc = null
    }


    fun onDestroyTask() {
        BusinessLogger.getInstance()
            .i("VoiceAssistantHelper -> ", "PcmSendTask -> onDestroyTask")

        stopDataSrc()
        // Cancelling the scope also ends a loop that still spins in startDataSrc, since that loop
        // checks the scope's state.
        mCoroutineScope.cancel()
    }

}
