package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

/** Define RN context */
interface RNContainer {

  /**
   * Acquire page info.
   * @return JSONObject
   */
  fun acquirePageInfo(): JSONObject

  /**
   * Reload rn page
   */
  fun reload(context: Context, reason: String): Boolean

  /**
   * Show error view for this page
   * @param errorViewDelegate [ErrorViewDelegate]
   */
  fun showErrorView(errorViewDelegate: ErrorViewDelegate)

  /**
   * Called when one container resume.
   * @param activity
   */
  fun onResume(activity: Activity?)

  /**
   * Called when one container pause.
   * @param activity
   */
  fun onPause(activity: Activity?)

  /**
   * Called when one container destroy.
   * @param activity
   */
  fun onDestroy(activity: Activity?)
}
