package com.facebook.react.turbomodule.core.interfaces

/**
 * This should be used to mark interfaces that provide access to native modules that want to define
 * more custom lifecycle hooks (ex: turbo module that has a background task that should be started
 * / stopped).
 */
interface TurboModule {
    /** Called when a module is initialized by [TurboModuleManagerDelegate].  */
    fun initialize()

    /** Called when a module becomes invalidated.  */
    fun invalidate()
}
