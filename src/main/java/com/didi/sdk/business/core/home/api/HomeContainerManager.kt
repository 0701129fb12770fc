/*
 * Keeps one shared, eagerly created registry of container listeners and calls each of them, in
 * registration order, when notifyTitleBarHeightChanged is invoked.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import java.util.concurrent.CopyOnWriteArrayList

/** The home container: tells its pages when its title bar height changes. */
class HomeContainerManager private constructor() {
    private val listeners = CopyOnWriteArrayList<IHomeContainerListener>()

    fun addListener(listener: IHomeContainerListener) {
        // addIfAbsent keeps a listener registered once, so adding it twice still gives one
        // callback per change.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: IHomeContainerListener) {
        listeners.remove(listener)
    }

    /**
     * The copy-on-write list iterates a snapshot, so a listener may add or remove listeners during
     * its callback without breaking the loop; callbacks run on the caller's thread.
     */
    fun notifyTitleBarHeightChanged(height: Int) = listeners.forEach { it.onTitleBarHeightChanged(height) }

    companion object {
        private val INSTANCE = HomeContainerManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
