package com.facebook.fresco.ui.common;

/** Stand-in for Fresco's image-performance notifier. */
public interface ImagePerfNotifier {
}
