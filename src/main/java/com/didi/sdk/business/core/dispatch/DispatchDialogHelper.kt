/*
 * Forwards the hosting activity and a dialog description to the DialogServiceHelper singleton and
 * returns whatever showDialog returns.
 */
package com.didi.sdk.business.core.dispatch

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceHelper
import com.didi.sdk.business.api.DialogServiceProvider

/** Shows the dispatch's modal dialogs. */
object DispatchDialogHelper {
    fun show(activity: FragmentActivity, dialogInfo: DialogServiceProvider.DialogInfo) =
        DialogServiceHelper.getInstance().showDialog(activity, dialogInfo)
}
