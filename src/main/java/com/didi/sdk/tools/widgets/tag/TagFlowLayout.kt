/*
 * Rebuilds its child TextViews from the tag list, one per tag, laid out in LinearLayout's default
 * horizontal row.
 */
package com.didi.sdk.tools.widgets.tag

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A row of tags, each a text in its colours. */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setTags(tags: List<ITag>?) {
        removeAllViews()
        tags?.forEach { tag ->
            addView(TextView(context).apply {
                text = tag.optText()
                // runCatching drops unparsable colours and leaves the view's default; only the
                // first background colour is used.
                tag.optTextColor()?.let { runCatching { setTextColor(Color.parseColor(it)) } }
                tag.optBackgroundColors()?.firstOrNull()?.let { runCatching { setBackgroundColor(Color.parseColor(it)) } }
            })
        }
    }
}
