/*
 * Lifecycle contract for a recognize task, where init returns an IRecognizeTask so calls can
 * chain.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * 服务接口，他只管启动就行了
 */
interface IRecognizeTask {

    fun init(): IRecognizeTask

    fun release()

    /**
     * @param needCallback 是否需要引擎回 closed
     */
    fun cancelRecognizeTask(needCallback: Boolean)
}
