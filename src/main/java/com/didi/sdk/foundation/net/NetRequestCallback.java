package com.didi.sdk.foundation.net;

/**
 * The answer of a request: the parsed response (never null; callers check its errno), or the
 * transport or parse error.
 */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String commandId, T result);

    /**
     * When NetEngine raises it, errno is ERRNO_NETWORK or ERRNO_PARSE.
     */
    void onReceiveError(String commandId, BaseNetResponse errorResponse);
}
