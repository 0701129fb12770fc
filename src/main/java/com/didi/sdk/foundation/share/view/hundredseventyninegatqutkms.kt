/*
 * Inflates the default share layout and hands its channel row and cancel button to showPopup; a
 * chosen channel goes straight to the listener, with no notice dialog in between.
 */
package com.didi.sdk.foundation.share.view

import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.view.ISharePopupView
import com.didi.sdk.foundation.share.R
import com.didi.sdk.foundation.share.databinding.KfShareDialogBinding

/** The default share popup: the channels above a cancel button. */
class hundredseventyninegatqutkms : ISharePopupView {
    override fun show(activity: FragmentActivity, info: ShareInfo, listener: ISharePopupView.OnChannelClick) {
        val binding = KfShareDialogBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity, R.style.KfDialog)
        // Logging for the card display, clicks and cancel comes from showPopup, the same as for
        // the other popup.
        showPopup(dialog, binding.root, binding.layoutDot, binding.shareCancelButton, info, listener) { platform ->
            listener.onClick(platform)
        }
    }
}
