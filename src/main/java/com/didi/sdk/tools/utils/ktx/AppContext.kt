package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.BusinessContext

/** The app's context. */
val appContext: Context
    get() = BusinessContext.getInstance().appContext

/** The screen height in pixels. */
fun screenHeight(): Int = appContext.resources.displayMetrics.heightPixels
