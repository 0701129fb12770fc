/*
 * Finishes recorder setup once the record config has loaded. It first initializes app auth with
 * the config's app id and secret. It then sets up the record manager with that same config and a
 * service config built over the application.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordManager
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper.BizAudioRecordConfig
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper.LoadRecordConfigCallback

internal class InitCallback(private val application: Application) : LoadRecordConfigCallback {
    override fun onSucceed(recordConfig: BizAudioRecordConfig) {
        AudioRecordAppAuth.init(
            appId = recordConfig.appId(),
            appSecret = recordConfig.appSecret()
        )
        AudioRecordManager.instance()
            .setup(recordConfig, AudioServiceConfig(recordConfig, application))
    }
}
