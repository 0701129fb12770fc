package com.didichuxing.tracklib;

/** Which app hosts the tracker. */
public enum AppSource {
    DIDI_DRIVER,
    DIDI_DESIGNATED_DRIVER
}
