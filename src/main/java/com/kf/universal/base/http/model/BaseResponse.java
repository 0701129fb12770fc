package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/** The pay server's answer: errno 0 is success, data the result. */
public class BaseResponse {
    public int errno;
    public String errmsg;
    /**
     * Raw JSON, to be parsed into the type the request expects. May be null.
     */
    public JsonElement data;
}
