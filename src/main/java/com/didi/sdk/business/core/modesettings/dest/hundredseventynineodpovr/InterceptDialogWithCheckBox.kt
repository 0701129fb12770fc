/*
 * Customises a bottom-style dialog fragment: the message area is always hidden, a caller-supplied
 * callback is notified when the view is created, and the button group's top margin depends on
 * whether a message is shown.
 */
package com.didi.sdk.business.core.modesettings.dest.hundredseventynineodpovr

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogInfo) : HHDialogFragment(dialogInfo) {

    /**
     * Must be set through setOnInterceptPageInitCallBack before the view is created, or reading it
     * in onViewCreatedImpl throws UninitializedPropertyAccessException.
     */
    private lateinit var  mOnInterceptPageInitcallback : OnInterceptPageInitCallBack

    interface OnInterceptPageInitCallBack{
        fun onViewInit(dialog : InterceptDialogWithCheckBox)
    }

    fun setOnInterceptPageInitCallBack(callback : OnInterceptPageInitCallBack){
        mOnInterceptPageInitcallback = callback
    }

    override fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        // All content and styling arguments are ignored; the message view is hidden and false is
        // returned.
        msgView?.visibility = View.GONE
        return false
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // 通知回调页面已初始化
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    override fun refreshButtonViews(
        button: List<DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)

        val lp = (btnGroup?.layoutParams as? LinearLayout.LayoutParams)
        // 修改top
        lp?.let {
            // Uses the _34_dp spacing above the buttons when a message is shown and _0_dp
            // otherwise; the params are assigned back so the layout picks up the change.
            it.topMargin = resources.getDimensionPixelSize(if (msgViewShown) R.dimen._34_dp else R.dimen._0_dp)
            btnGroup?.layoutParams = it
        }
    }
}
