/*
 * Implements the recorder service's config by passing each query to the given Application or to
 * library calls. The managers object is built once from the record config when this class is
 * constructed, and that object is returned on every request.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didichuxing.security.safecollector.SafeCollector
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper.BizAudioRecordBizManagers
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper.BizAudioRecordConfig

internal class AudioServiceConfig(
    recordConfig: BizAudioRecordConfig,
    private val application: Application,
) : AudioRecordServiceConfig {

    /**
     * Because it is created eagerly, every getBizManagers call returns this same instance.
     */
    private val bizManagers: BizAudioRecordBizManagers = BizAudioRecordBizManagers(recordConfig = recordConfig)

    override fun getAppContext(): Context {
        return application
    }

    override fun isDebuggable(): Boolean {
        return SafeCollector.isDebuggable(application)
    }

    /**
     * The result is nullable, so callers must cope with no activity being on top.
     */
    override fun getTopActivity(): FragmentActivity? {
        return BusinessApi.instance().getTopActivity()
    }

    override fun getBizManagers(): AudioRecordServiceConfig.AudioRecordBizManagers {
        return bizManagers
    }
}
