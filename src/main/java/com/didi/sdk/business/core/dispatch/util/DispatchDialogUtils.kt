/*
 * Builds dispatch dialogs from push messages. getDmcHookInfo parses the dialog description out of
 * the message's JSON exception info. showCommonDialog passes such a description to the dialog
 * service, adding a default button first if it has none. showEnvelopeDialog hands an envelope
 * dialog to the fragment dialog manager. The functions share no state.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DialogServiceHelper
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.EnvelopeDialog
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.FragmentDialogManager
import com.didi.sdk.util.collection.CollectionUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object DispatchDialogUtils {
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        // Only JsonSyntaxException is caught and logged. An empty exceptionInfo, malformed JSON,
        // or JSON without a hookInfo field all end in a null result.
        try {
            if (!TextUtils.isEmpty(dmcMsg.data.exceptionInfo)) {
                return Gson().fromJson(dmcMsg.data?.exceptionInfo, DispatchDmcData.ExceptionInfo::class.java).hookInfo
            }
        } catch (e: JsonSyntaxException) {
            BusinessLogger.getInstance().logError("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return null
    }

    fun showCommonDialog(context: Context, hookInfo: DialogServiceProvider.DialogInfo?) {

        // A description without a title is dropped and nothing is shown.
        if (hookInfo == null || TextUtils.isEmpty(hookInfo.title)) {
            return
        }

        // With no buttons, one highlighted button of type 2 with the localized text is added. This
        // mutates the caller's hookInfo in place.
        if (CollectionUtil.isEmpty(hookInfo.button)) {
            val list: MutableList<DialogServiceProvider.DialogInfo.DialogButtonInfo> = ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo>()
            val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo = DialogServiceProvider.DialogInfo.DialogButtonInfo()
            buttonInfo.text = context.getString(R.string.hh_dispatch_know)
            buttonInfo.is_highlight = true
            buttonInfo.type = 2
            list.add(buttonInfo)
            hookInfo.button = list
        }
        DialogServiceHelper.getInstance().showDialog(context, hookInfo)
    }

    fun showEnvelopeDialog(supportFragmentManager: FragmentManager, context: Context, popInfo: DispatchDmcData.PopInfo?) {
        if (popInfo == null || !TextUtils.isEmpty(popInfo.content)) {
            FragmentDialogManager.getInstance().show(supportFragmentManager, EnvelopeDialog(context, popInfo), 0)
        }
    }
}
