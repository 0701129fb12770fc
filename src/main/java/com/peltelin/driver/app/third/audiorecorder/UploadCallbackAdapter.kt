/*
 * Bridges network request callbacks to the recorder's upload callback. A response is forwarded as
 * a success, and any error is forwarded as a failure without its details.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

internal class UploadCallbackAdapter(
    private val callback: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadCallback?
) : NetRequestCallback<AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse> {
    override fun onReceiveResponse(
        id: String?,
        result: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse
    ) {
        // With a null callback, both outcomes are dropped, and the request id is never used.
        callback?.onSuccess(result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        callback?.onFail()
    }
}
