/*
 * Shows a horizontal row of equal-width, single-line stage names, one per growth level, drawn
 * darker up to the current stage and lighter after it. Each call to setStageLabels rebuilds the
 * whole row, and createLabelView makes each label.
 */
package com.didi.sdk.business.core.home.component.widgets.growth_system

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

class GrowthSystemTextLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val activeTextColor = Color.parseColor("#683920")
    private val inactiveTextColor = Color.parseColor("#967665")

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    fun setStageLabels(labels: List<HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo.GrowthLevelProgress.GrowthLevel>, currentStage: Int) {
        // Clearing first makes repeated calls replace the row rather than add to it, and an empty
        // list leaves it blank.
        removeAllViews()
        labels.forEachIndexed { index, label ->
            addView(createLabelView(label.levelName, index, currentStage))
        }
    }

    private fun createLabelView(text: String, position: Int, currentStage: Int): TextView {
        return TextView(context).apply {
            // Zero width with weight 1 splits the row evenly, so three labels each take a third.
            layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            gravity = Gravity.CENTER
            maxLines = 1
            maxEms = 5
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            textSize = 12f
            setText(text)
            // With currentStage 1, labels 0 and 1 get the active color and label 2 the inactive
            // one.
            setTextColor(if (position <= currentStage) activeTextColor else inactiveTextColor)
        }
    }
}
