package com.didi.sdk.foundation.net;

/** The callback of NetClient requests; the same engine answers it as any NetRequestCallback. */
public interface Callback<T> extends NetRequestCallback<T> {
}
