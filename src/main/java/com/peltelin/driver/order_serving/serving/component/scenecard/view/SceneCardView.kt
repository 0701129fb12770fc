/*
 * An empty FrameLayout subclass used as SceneCardPresenter's view type.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import android.content.Context
import android.widget.FrameLayout

class SceneCardView(context: Context) : FrameLayout(context)
