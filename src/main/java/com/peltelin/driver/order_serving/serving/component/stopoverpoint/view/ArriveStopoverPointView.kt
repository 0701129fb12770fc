/*
 * An empty FrameLayout subclass serving as ArriveStopoverPointPresenter's view type.
 */
package com.peltelin.driver.order_serving.serving.component.stopoverpoint.view

import android.content.Context
import android.widget.FrameLayout

class ArriveStopoverPointView(context: Context) : FrameLayout(context)
