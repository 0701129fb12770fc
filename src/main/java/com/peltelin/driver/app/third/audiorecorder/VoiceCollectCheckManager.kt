/*
 * Defers a serving recording start while OneSdkAudio is recording and AudioRecorderManager is not,
 * but only when a remote toggle is on. voiceCollectIntercept returns true on deferral and
 * registers a finish callback, which later calls AudioRecordServingCacheManager.startRecord with
 * the same type. The deferral and the resumption each send one tracking event.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.security.onesdk.OneSdkAudio

/**
 * 类描述：serving 录音与 onesdk 录音的冲突检查
 */
object VoiceCollectCheckManager {

    /**
     * @return true： 检查开关已打开
     */
    private fun getVoiceCollectCheckApolloToggles(): Boolean {
        // The toggle defaults to false, so without config the check is off and nothing is
        // intercepted.
        return ApolloProvider.getInstance().getToggle("hhdriver_voice_collect_check_logic_control", false).isEnabled
    }

    /**
     * onesdk 正在录音时拦截 serving 录音，待 onesdk 录音结束后再开始
     * @return true： 已拦截
     */
    fun voiceCollectIntercept(type: String): Boolean {
        if (!getVoiceCollectCheckApolloToggles()) {
            return false
        }
        // Both conditions must hold; if serving is already recording or onesdk is idle, false is
        // returned and no callback is registered.
        if (!AudioRecorderManager.getInstance().isRecording && OneSdkAudio.isRecording()) {
            AudioRecorderInitHelper.log(
                "AudioRecordServingCacheManager -> serving not recording && onesdk audio is recording, startRecord delay： ${type}，wait onesdk audio finish, then start record"
            )
            trackEvent(0)
            OneSdkAudio.addFinishCallback { startRecordAfterOneSdkFinish(type) }
            return true
        }
        return false
    }

    /**
     *  onesdk 录音结束后，开始 serving 录音
     */
    private fun startRecordAfterOneSdkFinish(type: String) {
        AudioRecorderInitHelper.log(
            "AudioRecordServingCacheManager -> onesdk audio finished, ready start record"
        )
        trackEvent(1)
        AudioRecordServingCacheManager.startRecord(type)
    }

    /**
     * 埋点
     * @param isFinished 当时onesdk 录音是否正常结束
     */
    private fun trackEvent(isFinished: Int) {
        val params = HashMap<String, Any?>()
        params["voice_collect_finished"] = isFinished
        // Read when the event fires, alongside voice_collect_finished (0 on deferral, 1 on
        // resume).
        params["voice_collect_status"] = if (OneSdkAudio.isRecording()) 1 else 0
        Tracker.getInstance().trackEvent("tech_voice_collect_check", params)
    }
}
