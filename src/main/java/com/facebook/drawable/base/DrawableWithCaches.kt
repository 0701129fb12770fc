package com.facebook.drawable.base

/**
 * This interface is meant to be used by drawables that contain bitmaps that they would like to
 * have freed, in low memory situations.
 */
interface DrawableWithCaches {
  /**
   * Free any bitmaps that this Drawable can reasonably free. It's ok if the Drawable no longer
   * draws properly after this call. The Drawable should, however, still expose the correct
   * IntrinsicWidth/IntrinsicHeight.
   */
  fun dropCaches()
}
