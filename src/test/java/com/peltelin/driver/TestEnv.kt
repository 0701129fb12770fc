package com.peltelin.driver

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.didi.sdk.business.api.RequestEnvService
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.app.DriverApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.ApiServer
import java.time.Duration

/** Shared test set-up: the started app, toggles, recorded events and the main looper. */
object TestEnv {
    /**
     * Fails with ClassCastException if the manifest names another application class.
     */
    fun app(): DriverApp = RuntimeEnvironment.getApplication() as DriverApp

    /** Clears what the stand-ins keep between tests (toggles, events). */
    fun reset() {
        Apollo.clear()
        OmegaSDK.clearEvents()
    }

    fun toggle(name: String, allow: Boolean, params: Map<String, Any?> = emptyMap()) =
        Apollo.setToggle(name, allow, params)

    fun events(name: String) = OmegaSDK.events().filter { it.name == name }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the API server stand-in and points the app's hosts at it. */
    fun server(): ApiServer = ApiServer.start().also { RequestEnvService.getInstance().setHost(it.url()) }

    /** A GPS fix from the device, after the permissions are granted and the home page has synced them. */
    fun fix(lat: Double, lng: Double) {
        // Granted before the home page is set up, because the page syncs the permissions when it
        // starts.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // One second of looper time lets the work posted at start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
    }

    /** Runs the main looper until [done] holds (answers come from worker threads), at most 5 s. */
    fun await(done: () -> Boolean) {
        // The deadline uses the wall clock, since Robolectric's main looper clock does not move by
        // itself.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            // Throws IllegalStateException "timed out" once 5 s have passed without done()
            // holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives worker threads time; idle() then runs what they posted to the main
            // looper.
            Thread.sleep(10)
            idle()
        }
    }
}
