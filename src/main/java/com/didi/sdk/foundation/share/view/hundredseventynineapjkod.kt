/*
 * Both share popups use showPopup, which fills a channel row from the ShareInfo and closes the
 * dialog before running the caller's action. It also reports, through ShareOmegaUtil and with the
 * info's "page" extra, when the card is shown and each click. The class here adds a close image
 * that acts as the cancel button. After a channel is chosen it opens a second dialog naming that
 * channel, then passes the channel to the listener.
 */
package com.didi.sdk.foundation.share.view

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.onekeyshare.view.ISharePopupView
import com.didi.sdk.foundation.share.R
import com.didi.sdk.foundation.share.ShareOmegaUtil
import com.didi.sdk.foundation.share.databinding.ImgShareDialogBinding
import com.didi.sdk.foundation.share.databinding.JumpInterceptDialogBinding
import com.didi.sdk.tools.widgets.KfTextView

/** The new share popup: a close button, and a notice that the channel's app opens. */
class hundredseventynineapjkod : ISharePopupView {
    override fun show(activity: FragmentActivity, info: ShareInfo, listener: ISharePopupView.OnChannelClick) {
        val binding = ImgShareDialogBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity, R.style.KfDialog)
        // Clicks the cancel button, so closing also logs the cancel and calls listener.onCancel.
        binding.shutImg.setOnClickListener { binding.shareCancelButton.performClick() }
        showPopup(dialog, binding.root, binding.layoutDot, binding.shareCancelButton, info, listener) { platform ->
            val notice = JumpInterceptDialogBinding.inflate(LayoutInflater.from(activity))
            val noticeDialog = Dialog(activity, R.style.KfDialog)
            // channelName gives the moments string only for WXMOMENTS_PLATFORM; any other platform
            // gets the other string.
            notice.channelName.text = activity.getString(channelName(platform))
            // The notice only closes itself; the listener hears of the channel right after the
            // notice is shown, not after it is dismissed.
            notice.cancelButton.setOnClickListener { noticeDialog.dismiss() }
            noticeDialog.setContentView(notice.root)
            noticeDialog.show()
            listener.onClick(platform)
        }
    }
}

internal fun channelName(platform: SharePlatform) =
    if (platform == SharePlatform.WXMOMENTS_PLATFORM) R.string.share_channel_moments else R.string.share_channel_wechat

/** Offers each channel of [info] in [channels]; a click or cancel closes the popup and reports the event. */
internal fun showPopup(
    dialog: Dialog, root: android.view.View, channels: LinearLayout, cancel: KfTextView, info: ShareInfo,
    listener: ISharePopupView.OnChannelClick, onChannel: (SharePlatform) -> Unit
) {
    val page = info.extra?.get("page")
    // Without a platform list the popup offers WXCHAT_PLATFORM, then WXMOMENTS_PLATFORM; an empty
    // list shows no channels.
    val platforms = info.platforms ?: listOf(SharePlatform.WXCHAT_PLATFORM, SharePlatform.WXMOMENTS_PLATFORM)
    for (platform in platforms) {
        channels.addView(KfTextView(root.context).apply {
            setText(channelName(platform))
            setOnClickListener {
                if (platform == SharePlatform.WXMOMENTS_PLATFORM) {
                    ShareOmegaUtil.kf_screenshot_share_moment_ck(page)
                } else {
                    ShareOmegaUtil.kf_screenshot_share_wechat_ck(page)
                }
                // The popup closes before onChannel runs.
                dialog.dismiss()
                onChannel(platform)
            }
        })
    }
    cancel.setOnClickListener {
        ShareOmegaUtil.kf_screenshot_share_cancel_ck(page)
        dialog.dismiss()
        listener.onCancel()
    }
    dialog.setContentView(root)
    dialog.show()
    ShareOmegaUtil.kf_screenshot_share_card_sw(page)
}
