package com.sdk.poibase;

/** Told of the search text. */
public interface SearchTextCallback {
}
