/*
 * Builds a one-button dialog from a server model and shows it over the topmost activity, opening
 * the model's jump URL through H5Launcher from the dialog's callback.
 */
package com.didi.sdk.business.core.home.component.widgets.banner

import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceHelper
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.H5Launcher
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel

/** Shows the home centre dialogs the server pushes. */
object HomeDmcDialogManager {
    @JvmStatic
    fun show(model: HomeCenterDialogModel?) {
        // With no activity on the stack, nothing is shown.
        val activity = ActivityStackManager.get().topActivity ?: return
        // A null model also returns here, since its title reads as null; that is what lets model!!
        // below hold.
        if (model?.title.isNullOrEmpty()) {
            return
        }
        val info = DialogServiceProvider.DialogInfo().apply {
            title = model!!.title
            content = model.content
            button = mutableListOf(DialogServiceProvider.DialogInfo.DialogButtonInfo().apply {
                // A null button text falls back to OK; an empty one is kept as is.
                text = model.buttonText ?: "OK"
                is_highlight = true
            })
        }
        DialogManager.get().show(activity, info) {
            // A null or empty jump URL opens nothing; the activity used is the one the dialog was
            // shown on.
            model?.jumpUrl?.takeIf { it.isNotEmpty() }?.let { H5Launcher.get().openUrl(activity, it) }
        }
    }
}
