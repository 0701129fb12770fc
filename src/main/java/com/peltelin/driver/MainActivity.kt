/*
 * Home-screen activity whose every creation, recreation included, passes the application to
 * Android14ExitAppUtil.entryAppHome.
 */
package com.peltelin.driver

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltelin.driver.app.compat.Android14ExitAppUtil

/** The home page (GrayWhitePages names it). */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Android14ExitAppUtil.entryAppHome(application)
    }
}
