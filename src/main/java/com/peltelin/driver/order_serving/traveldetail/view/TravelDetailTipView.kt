/*
 * A banner view that shows a trip tip as colored text with an optional icon, and hides itself when
 * there is no tip text. The constructors all end in initView, which inflates the layout and caches
 * its children. initData then fills those children and sets visibility.
 */
package com.peltelin.driver.order_serving.traveldetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.foundation.tools.hundredseventynineffqdn
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

class TravelDetailTipView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Kotlin runs the null field initializers before this body, so the views found in initView are
     * not overwritten.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initView(context)
    }

    private var tipLayout: LinearLayout? = null
    private var tipIcon: NetImageView? = null
    private var tipContent: TextView? = null

    private fun initView(context: Context) {
        inflate(context, R.layout.hh_travel_detail_tips, this)
        this.tipLayout = findViewById(R.id.trip_detail_tips_layout)
        this.tipIcon = findViewById(R.id.trip_detail_tips_icon)
        this.tipContent = findViewById(R.id.trip_detail_tips)

    }

    fun initData(tips: NTripInfoResponse.Tips?) {
        // A null tips object or missing text hides the whole view, even if an icon or colors are
        // set.
        if(tips != null && tips.tipsText != null) {
            this.tipLayout?.setBackgroundColor(hundredseventynineffqdn.hundredseventyninenuzhg(tips.backgroundColor, R.color.color_FFEFEF))
            this.tipContent?.text = tips.tipsText
            this.tipContent?.setTextColor(hundredseventynineffqdn.hundredseventyninenuzhg(tips.fontColor, R.color.color_FE2D21))
            // Without an icon the image is GONE, so it takes no space beside the text.
            if(tips.tipsIcon != null) {
                this.tipIcon?.hundredseventynineodpovr(tips.tipsIcon)
                this.tipIcon?.setVisibility(View.VISIBLE)
            }else {
                this.tipIcon?.setVisibility(View.GONE)
            }

            this.setVisibility(View.VISIBLE)
        }else {
            this.setVisibility(View.GONE)
        }
    }

}
