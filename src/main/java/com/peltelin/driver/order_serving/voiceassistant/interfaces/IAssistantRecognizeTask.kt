/*
 * Extends the recognize task contract with one entry point that starts speech recognition using
 * the given parameters.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * 给外面的 Assistant 用的服务接口，他只管启动就行了
 */
interface IAssistantRecognizeTask : IRecognizeTask {

    fun startAsr(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    )
}
