/*
 * Declares a controller that reports whether an order boom is intercepted and can proxy the
 * intercept dialog's listener, whose button clicks carry a type and a Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {

    fun isIntercepted(): Boolean

    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    interface OnDialogListener {
        /**
         * 弹窗按钮点击事件
         * @param type 按钮类型
         * @param bundle 扩展数据
         */
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    companion object {
        /**
         * Bundle 中传递日历通知信息的 key
         */
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO: String = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
