/*
 * Builds a vertical dialog view in code from its DialogInfo: an optional title, a message view,
 * then a row of buttons. onCreateView creates each container before calling the open refresh
 * methods, so a subclass that overrides them finds msgView and btnGroup already set. Whether the
 * title and message were shown is passed along to those methods. onViewCreated forwards to
 * onViewCreatedImpl, the hook left empty for subclasses.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.widgets.BaseDialogFragment

/** A bottom dialog described by the server: title, message and buttons; subclasses adjust its parts. */
open class HHDialogFragment(protected val dialogInfo: DialogServiceProvider.DialogInfo) : BaseDialogFragment() {
    protected var msgView: TextView? = null
    protected var btnGroup: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A null or empty title adds no title view, and the false flag then reaches both refresh
        // methods.
        val titleShown = !dialogInfo.title.isNullOrEmpty()
        if (titleShown) {
            root.addView(TextView(context).apply { text = dialogInfo.title })
        }
        msgView = TextView(context).also { root.addView(it) }
        val msgShown = refreshMsgView(dialogInfo.content, null, Gravity.CENTER, 0, titleShown)
        btnGroup = LinearLayout(context).also { root.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)) }
        // A null button list becomes an empty one, which leaves the row empty instead of failing.
        refreshButtonViews(dialogInfo.button ?: emptyList(), titleShown, msgShown)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedImpl(view, savedInstanceState)
    }

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    /** Shows the message; false when it is not shown. */
    open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int,
                            titleViewShown: Boolean): Boolean {
        msgView?.text = content
        return !content.isNullOrEmpty()
    }

    open fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean,
                                msgViewShown: Boolean) {
        // Returns without building buttons if called before onCreateView has created the row.
        val group = btnGroup ?: return
        // Clearing first lets a later call replace the buttons instead of adding to the old ones.
        group.removeAllViews()
        button.forEach { info ->
            group.addView(TextView(group.context).apply {
                text = info.text
                // Each button only dismisses the dialog; of its button info only the text is used
                // here.
                setOnClickListener { dismiss() }
            })
        }
    }
}
