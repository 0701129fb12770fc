package com.peltelin.driver

import android.os.Looper
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.app.DriverApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared test set-up: the started app, toggles, recorded events and the main looper. */
object TestEnv {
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
}
