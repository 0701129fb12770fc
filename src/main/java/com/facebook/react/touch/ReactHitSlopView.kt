package com.facebook.react.touch

import android.graphics.Rect

/**
 * A view who implements this interface should use the hit slop rect in the JS side of its event
 * handling.
 */
interface ReactHitSlopView {
    /**
     * Returns the hit slop region for a view or null if there is no hit slop.
     *
     * @returns Hit slop`android.graphics.Rect`.
     */
    val hitSlopRect: Rect?
}
