/*
 * Builds and sends hook-related analytics events through OmegaSDK. Each event map carries a fixed
 * SDK version string and the device model. The hook-error and init-error reports each check their
 * own persisted boolean flag in ReportPrefs.store and return early once it is set. The message and
 * suspend-abort reports send an event on every call.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceCollector
import java.util.HashMap
import kotlin.jvm.JvmStatic

class ReportUtils {
    companion object {
        const val TYPE_CODE_0 = "0"
        const val TYPE_CODE_1 = "1"
        const val TYPE_CODE_2 = "2"
        const val TYPE_CODE_3 = "3"
        const val TYPE_CODE_4 = "4"

        private const val hook_io_thread_error = "tech_hook_io_thread_error"

        const val TYPE_CODE_1_ALT = "1"

        const val TYPE_CODE_0_ALT = "0"

        const val TYPE_CODE_2_ALT = "2"

        private const val tech_hook_io_thread_init_error = "tech_hook_io_thread_init_error"

        private const val hook_io_thread_msg = "tech_hook_io_thread_msg"

        private const val tech_thread_suspend_abort_hook = "tech_thread_suspend_abort_hook"



        @JvmStatic
        fun reportHookError(type: Boolean) {
            // 只上报一次
            val isReported = ReportPrefs.store.get().getBoolean("is_reported", false)
            if (isReported) {
                return
            }

            val map = HashMap<String,Any>()
            // The Boolean argument is stored under the allow field.
            map["allow"] = type
            map["sdk_ver"] = "0.1.9"
            map["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(hook_io_thread_error, map)
            ReportPrefs.store.get().putBoolean("is_reported", true)
        }

        @JvmStatic
        fun reportInitError() {
            // 只上报一次
            val isReported = ReportPrefs.store.get().getBoolean("is_init_reported", false)
            if (isReported) {
                return
            }
            val map = HashMap<String,Any>()
            map["sdk_ver"] = "0.1.9"
            map["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(tech_hook_io_thread_init_error, map)
            ReportPrefs.store.get().putBoolean("is_init_reported", true)
        }

        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            val map = HashMap<String,Any>()
            map["type"] = type
            map["msg"] = msg
            map["sdk_ver"] = "0.1.9"
            map["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(hook_io_thread_msg, map)
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            val map = HashMap<String,Any>()
            map["type"] = type
            map["msg"] = msg
            map["sdk_ver"] = "0.1.9"
            map["model"] = DeviceCollector.getModel().toString()
            OmegaSDK.trackEvent(tech_thread_suspend_abort_hook, map)
        }

    }

}
