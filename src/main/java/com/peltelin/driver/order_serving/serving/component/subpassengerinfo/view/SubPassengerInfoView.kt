/*
 * A FrameLayout with no code of its own, SubPassengerInfoPresenter's view.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view

import android.content.Context
import android.widget.FrameLayout

class SubPassengerInfoView(context: Context) : FrameLayout(context)
