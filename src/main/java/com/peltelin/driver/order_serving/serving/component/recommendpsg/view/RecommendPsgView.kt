/*
 * An empty FrameLayout subclass that RecommendPsgPresenter is typed on.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import android.widget.FrameLayout

class RecommendPsgView(context: Context) : FrameLayout(context)
