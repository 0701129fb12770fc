package com.facebook.react.touch

/**
 * Implement this interface if you have children that may steel touches away from a view (by having
 * listeners on their own touch events).
 */
interface ReactInterceptingViewGroup {
    /**
     * This method should be invoked from the parent view to notify the view or one of its children
     * that some other view tried to intercept (steel) the currently active touch.
     */
    fun setOnInterceptTouchEventListener(listener: OnInterceptTouchEventListener)
}
