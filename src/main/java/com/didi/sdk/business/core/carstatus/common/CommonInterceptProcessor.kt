/*
 * Turns an intercept model into one action picked by its type: a dialog for types 1 to 3, a web
 * page for 4, face verification for 5 and an audio recording permission prompt for 7. The Boolean
 * result only says an action was launched; face verification passes its outcome on to the param's
 * callback when the verifier calls back.
 */
package com.didi.sdk.business.core.carstatus.common

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.FaceVerifyApi
import com.didi.sdk.business.api.FaceVerifyProvider
import com.didi.sdk.business.api.H5Launcher
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderApi
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.utils.StringUtils

/**
 * 通用拦截项处理器。
 */
object CommonInterceptProcessor {
    /**
     * 处理拦截。
     */
    @JvmStatic
    fun handleIntercept(param: InterceptParam?): Boolean {
        var handled = false
        // Null param or model returns false without any UI.
        if (param == null || param.model == null) {
            return handled
        }
        // When the activity stack is empty, this falls back to the app context when it is an
        // Activity, else to none.
        var topActivity = ActivityStackManager.get().topActivity
        if (topActivity == null) {
            topActivity = AppContextProvider.get().context as? Activity
        }
        // Type 6 and any unlisted value fall to the empty else branch and return false.
        when (param.model!!.type) {
            // 弹窗拦截
            1, 2, 3 -> {
                if (param.model!!.dialogInfo == null || ActivityUtils.isInvalid(topActivity)) {
                    return handled
                }
                // 指定弹窗窗口样式
                if (param.model!!.dialogInfo != null) {
                    // Every dialog shown from here gets window style 1, whatever the model
                    // carried.
                    param.model!!.dialogInfo?.windowStyle = 1
                }
                DialogManager.get().show(topActivity!!, param.model!!.dialogInfo, param.listener)
                handled = true
            }
            // 网页拦截
            4 -> {
                val otherData = param.model!!.otherData
                if (StringUtils.isEmpty(otherData?.interruptUrl) || ActivityUtils.isInvalid(topActivity)) {
                    return handled
                }
                H5Launcher.get().openUrl(topActivity!!, otherData?.interruptUrl ?: "")
                handled = true
            }
            // 人脸验证拦截
            5 -> {
                val data = param.model?.otherData
                if (data == null) {
                    return false
                }
                // A bizCode of zero or less is replaced by 80000, e.g. bizCode 0 sends 80000 and
                // bizCode 12 sends 12.
                val request = FaceVerifyApi.Request.Builder()
                        .setBizCode(if (data.bizCode > 0) data.bizCode else 80000)
                        .setFaceSession(data.faceSession)
                        .build()
                // Unlike the other branches, this one needs no valid activity and reports true
                // once the request has been handed to verify.
                FaceVerifyProvider.get().verify(request) { result -> onInterceptResult(param, result) }
                handled = true
            }
            // 录音权限拦截
            7 -> {
                if (ActivityUtils.isInvalid(topActivity)) {
                    return handled
                }
                // A top activity that is not a FragmentActivity is passed as null.
                AudioRecorderApi.get().showPermissionDialog(topActivity as? FragmentActivity, null)
                handled = true
            }
            else -> {
            }
        }
        return handled
    }

    private fun onInterceptResult(param: InterceptParam, result: FaceVerifyApi.Result) {
        if (param.callback != null) {
            param.callback?.onResult(result.isSuccess())
        }
    }
}
