/*
 * Supplies the recorder's permission tips card as a view laid over the activity's decor view.
 * getView looks the card up by id and only inflates and adds it when it is missing, so repeated
 * calls reuse one card. setContent writes its text through getView, so it can create the card as a
 * side effect. setTitle changes nothing and just returns this for chaining.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.tools.widgets.KfTextView

internal class PermissionTipsCardView(private val context: Context) :
    AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {

    override fun getView(): View? {
        // This stays null when the context is not a FragmentActivity or the decor view is not a
        // FrameLayout.
        var view: View? = null
        // Reuse the card already attached to the activity's decor view, otherwise inflate it there.
        (context as? FragmentActivity)?.window?.decorView?.let {
            if (it is FrameLayout) {
                view = it.findViewById<View>(R.id.permissionTips)
                if (view === null) {
                    // Inflated without attaching, so the card itself (not the decor view) is
                    // returned once added.
                    view = LayoutInflater.from(context)
                        .inflate(R.layout.hh_layout_permission_tips_card, it as ViewGroup, false)
                    it.addView(view)
                }
            }
        }
        return view
    }

    override fun setTitle(title: String?): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
        return this
    }

    override fun setContent(content: String?): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
        return this.apply {
            // Nothing happens when no view is available.
            this.getView()?.findViewById<KfTextView>(R.id.permissionTipsContentView)?.text = content
        }
    }

}
