/*
 * init builds the credentials from AppInfo's app id and AppConfig's access key id and passes them
 * straight to InitCallback's onSucceed, with no loading step in between. BizAudioRecordBizManagers
 * then gives the SDK three things. The first is a view service that shows bottom dialogs and
 * permission cards. The second is an uploader that posts a recording with its order id and the
 * config's app id. The third is the folder for audio files. TAG is used both for log lines and as
 * the dialog's fragment tag.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import java.io.File

/**
 * Sets up the serving audio recorder: loads the record config and hands it, with the app's
 * business managers (views, upload, directory), to the recording SDK.
 */
object AudioRecorderInitHelper {
    private const val TAG = "AudioRecorder"

    /** The app's credentials for the recording SDK. */
    class BizAudioRecordConfig(private val appId: String, private val appSecret: String) : AudioRecordConfig {
        override fun appId() = appId

        override fun appSecret() = appSecret
    }

    interface LoadRecordConfigCallback {
        fun onSucceed(recordConfig: BizAudioRecordConfig)
    }

    class BizAudioRecordBizManagers(private val recordConfig: BizAudioRecordConfig) : AudioRecordBizManagers {
        override fun getViewService() = object : AudioRecordBizManagers.BizViewService {
            override fun showDialog(activity: FragmentActivity, title: String?): AudioRecordBizManagers.BizViewService.BizDialog {
                // A null title is passed on to the dialog info unchanged.
                val dialog = HHDialogFragment(DialogServiceProvider.DialogInfo().also { it.title = title })
                dialog.show(activity.supportFragmentManager, TAG)
                // The SDK gets the shown fragment back, wrapped in DialogDismissCallback, as its
                // dialog handle.
                return DialogDismissCallback(dialog)
            }

            override fun createPermissionFloatCardView(context: Context) = PermissionTipsCardView(context)
        }

        /** Posts the recording to the server with the order id and the app id. */
        override fun getAudioUploader() = AudioRecordBizManagers.BizAudioUploader { orderId, file, callback ->
            val request = NetRequest.Builder()
                .setHost(RequestEnvService.getInstance().baseUrl)
                .setPath("uploadServingRecord")
                .setMethod(NetRequestType.POST)
            request.addParam("order_id", orderId)
            request.addParam("app_id", recordConfig.appId())
            // The whole file is read into memory and sent as one Base64 string without line
            // breaks. If the read fails, the lambda throws before any request is sent.
            request.addParam("audio", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
            // The SDK's upload callback is reached through UploadCallbackAdapter.
            NetEngine.getInstance().sendRequest(request.build(), UploadCallbackAdapter(callback))
        }

        /**
         * Each call returns a new AudioDirFactory.
         */
        override fun getAudioDir(): File = AudioDirFactory()
    }

    @JvmStatic
    fun log(msg: String) {
        BusinessLogger.getInstance().info(TAG, msg)
    }

    /** The record config comes from the app's id and access key. */
    @JvmStatic
    fun init(app: Application) {
        log("init")
        InitCallback(app).onSucceed(BizAudioRecordConfig(AppInfo.getInstance().appId, AppConfig.getInstance().accessKeyId))
    }
}
