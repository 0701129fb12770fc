/*
 * Shows a full-screen guide dialog that cannot be cancelled or closed by tapping outside, so its
 * button is the only way out. The view is built when the fragment is constructed, and onCreateView
 * applies the window setup, queues a top-margin adjustment, wires the button and returns that
 * view. The companion's show makes an instance for the current top activity and passes it to
 * DialogManager.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.utils.WindowUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.screenHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

/**
 * The listener is optional so that a page restored after recreation can build the dialog again
 * without one.
 */
class SFCGuideDialog(private val listener: OnOperateListener? = null) : SimpleBaseDialogFragment() {
    /**
     * Inflated at construction from the application context instead of onCreateView's inflater,
     * and onCreateView returns this same root.
     */
    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        WindowUtils.setWindowColor(dialog?.window, R.color.transparent, true)
        val config = SimpleBaseDialogFragment.Config.Builder().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.MATCH_PARENT)
            setStyle(DialogConfig.DialogDirection.CENTER)
        }.build()
        applyConfig(config)
        adaptTopOffset()
    }

    private fun adaptTopOffset() {
        // Posted so the on-screen position is read only after the layout pass has placed the
        // content.
        binding.contentLayout.post {
            val positions = IntArray(2)
            binding.contentLayout.getLocationOnScreen(positions)
            val contentLayoutTopY = positions.getOrNull(1)

            if (contentLayoutTopY != null && contentLayoutTopY < screenHeight()) {
                val params = binding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams
                // The margin becomes the gap from the content's top to the screen's bottom, so a
                // 2000 screen with the top at 1500 gives a margin of 500.
                params?.topMargin = (screenHeight() - contentLayoutTopY)
                binding.contentLayout.layoutParams = params
            }
        }
    }

    private fun initListener() {
        binding.knownButton.setOnClickListener {
            listener?.onClickIKnown()
            // The listener hears the tap before the dialog closes, and with no listener the tap
            // only closes it.
            dismiss()
        }
    }

    companion object {
        fun show(listener: OnOperateListener) {
            val activity = BusinessApi.instance().topActivity()
            val fragment = SFCGuideDialog(listener)
            // topActivity can return null, and then a null fragment manager is passed on.
            DialogManager.instance().show(activity?.supportFragmentManager, fragment, 0)
        }
    }

    interface OnOperateListener {
        fun onClickIKnown()
    }
}
