/*
 * Checks the app start: the application built from the manifest is a DriverApp and is the one
 * DriverApp.instance returns, and MainActivity set up afterwards reaches RESUMED.
 */
package com.peltelin.driver

import org.robolectric.RuntimeEnvironment
import com.peltelin.driver.app.DriverApp
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: DriverApp from the manifest, then the home page. The README's start command runs this. */
@RunWith(RobolectricTestRunner::class)
class DriverAppStartTest {

    @Test
    fun appStartsAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DriverApp)
        assertSame(app, DriverApp.instance())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(home.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        // Prints both class names so a run from the command line shows what started.
        println("started ${app.javaClass.name}, then ${home.javaClass.name}")
    }
}
