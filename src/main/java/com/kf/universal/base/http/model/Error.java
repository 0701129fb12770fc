package com.kf.universal.base.http.model;

/** A pay error: its code and message. */
public class Error {
    /**
     * Both fields are final, so an Error never changes once built.
     */
    private final int code;
    private final String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
