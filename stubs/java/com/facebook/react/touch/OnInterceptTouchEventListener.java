package com.facebook.react.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

/** Stand-in for React Native's touch-intercept listener. */
public interface OnInterceptTouchEventListener {
    boolean onInterceptTouchEvent(ViewGroup view, MotionEvent event);
}
