package com.kf.universal.base.bridge.api;

/** Gives the universal pay flow what it needs from the host app. */
public interface UniversalProvider {
}
