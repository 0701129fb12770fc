package com.sdk.poibase;

/** Told when a common address is set. */
public interface CommonAddressCallback {
}
