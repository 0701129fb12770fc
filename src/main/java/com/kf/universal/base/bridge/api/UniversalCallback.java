package com.kf.universal.base.bridge.api;

/** Told of the universal pay flow's results. */
public interface UniversalCallback {
}
