package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/** The typed answer of a pay request. */
public interface PayServiceCallback<T> {
    void onSuccess(T data);

    /**
     * Error is the pay model class, not java.lang.Error.
     */
    void onFail(Error error);
}
