package com.didi.sdk.business.core.home.api.interfaces

/** Told of the home container's changes. */
interface IHomeContainerListener {
    /**
     * Called once per change with the new height, on the notifying thread.
     */
    fun onTitleBarHeightChanged(height: Int)
}
