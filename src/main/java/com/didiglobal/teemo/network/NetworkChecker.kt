/*
 * Reports whether the active network is connected, using the deprecated activeNetworkInfo. Returns
 * false when the service is missing or there is no active network.
 */
package com.didiglobal.teemo.network

import android.content.Context
import android.net.ConnectivityManager
import com.peltelin.driver.util.SystemServiceUtil

object NetworkChecker {
    /** Whether the active network is connected. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = SystemServiceUtil.getSystemService(context, Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
