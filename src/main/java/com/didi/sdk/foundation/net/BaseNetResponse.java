package com.didi.sdk.foundation.net;

/** The envelope of every API answer: errno 0 is success, else errmsg tells why. */
public class BaseNetResponse {
    public int errno;
    public String errmsg;

    /**
     * Gson uses this no-argument constructor when it parses an answer.
     */
    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
