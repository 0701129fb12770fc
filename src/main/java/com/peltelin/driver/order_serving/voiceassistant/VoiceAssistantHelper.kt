/*
 * Serves as the entry point for the voice assistant. It builds recognition tasks and the default
 * audio source, and forwards start, cancel and release calls to a task. Each forwarding call does
 * nothing when the task is null.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

/**
 * @description 语音助手工具类
 */
object  VoiceAssistantHelper {
    /**
     * Shared log tag, which RecordDataBuffer also uses for its start and stop messages.
     */
    const val TAG = "VoiceAssistantHelper -> "
    fun createAssistantRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        // The callback goes to a new AssistantRecognizeTask, and its getTask result is the task
        // that callers later pass to performStartAsr.
        return AssistantRecognizeTask(callback).getTask()
    }

    /**
     * 开始ASR识别
     */
    fun performStartAsr(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    )
    {
        task?.startAsr(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    /**
     * 取消识别
     */
    fun performCancelTask(task: IRecognizeTask?, needCallback: Boolean)
    {
        task?.cancelRecognizeTask(needCallback)
    }

    /**
     * 释放资源
     */
    fun performRelease(task: IRecognizeTask?)
    {
        task?.release()
    }

    /**
     * 创建音频源
     */
    fun createAudioSource(): IVoiceDataSource? {
        // Returns null when recording is unsupported.
        return DefaultAudioSource.create()
    }
}
