/*
 * Registers itself as lifecycle callbacks on the Application. Each time a page whose simple class
 * name is in the list is created, it asks GreyStyleFlagRequest, and on success it desaturates that
 * page's whole window.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.didi.sdk.business.api.hundredseventynineodpovr_2
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest

/** Turns the listed pages grey when the flag request says so. */
object GreyStyle : hundredseventynineodpovr_2() {
    private var request: GreyStyleFlagRequest? = null
    private var whitePages: List<String> = emptyList()

    @JvmStatic
    fun init(app: Application, request: GreyStyleFlagRequest, whitePages: List<String>) {
        this.request = request
        this.whitePages = whitePages
        // Unregistering first keeps a repeated init from adding the callbacks twice.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Compares simple names, e.g. "MainActivity", so pages in different packages that share a
        // name match together.
        if (activity.javaClass.simpleName !in whitePages) {
            return
        }
        request?.request(object : GreyStyleFlagRequest.Callback {
            override fun onSuccess() {
                activity.runOnUiThread {
                    // Saturation 0 turns every colour grey, and the paint set on a hardware layer
                    // filters everything drawn in the decor view.
                    val grey = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
                    activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, grey)
                }
            }

            override fun onFailure() {
            }
        })
    }
}
