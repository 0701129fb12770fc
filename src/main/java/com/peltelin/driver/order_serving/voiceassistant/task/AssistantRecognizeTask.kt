/*
 * getTask exposes this PcmSendTask as an IAssistantRecognizeTask. startAsr logs and starts sending
 * data, cancelRecognizeTask stops the data source and may report onClosed, and release destroys
 * the task.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.business.api.BusinessLogger
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask

/** The assistant's ASR: while recognising, the recorder's PCM is sent to the speech server. */
class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) : PcmSendTask() {

    fun getTask(): IAssistantRecognizeTask = object : IAssistantRecognizeTask {
        // Returns the wrapper itself with no setup.
        override fun init(): IRecognizeTask = this

        // Only processId and robotId are used, in the log line; the other arguments are ignored.
        override fun startAsr(timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int,
                              recognitionList: List<String?>?) {
            BusinessLogger.getInstance().info(VoiceAssistantHelper.TAG, "startAsr processId = $processId, robotId = $robotId")
            startSendData()
        }

        override fun cancelRecognizeTask(needCallback: Boolean) {
            stopDataSrc()
            // When needCallback is false the source still stops, but the callback hears nothing.
            if (needCallback) {
                callback.onClosed()
            }
        }

        override fun release() {
            onDestroyTask()
        }
    }
}
