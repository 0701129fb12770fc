/*
 * Accepts an ImagePerfNotifier for this holder; null is allowed.
 */
package com.facebook.fresco.ui.common

interface ImagePerfNotifierHolder {
  fun setImagePerfNotifier(imagePerfNotifier: ImagePerfNotifier?)
}
