package com.sdk.poibase;

/** Told of the POI page manager's events. */
public interface ManagerCallback {
}
