/*
 * Turns a BaseResponse from the RPC layer into a typed result for a PayServiceCallback. onSuccess
 * casts the payload to BaseResponse and hands it to handleResponse. handleResponse treats errno 0
 * as success: it parses the data JSON into dataClass and calls onSuccess, and otherwise reports an
 * Error. Network failures arrive in onFailure and are reported with code -1 and a localized
 * message.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.hundredseventyninefdewt;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements hundredseventyninefdewt.hundredseventynineodpovr_2 {

    private static final String TAG = "HttpCallback";

    private final Class<T> dataClass;
    private final PayServiceCallback<T> callback;
    private final Context context;
    /**
     * Inserted between brackets in each log line; it is empty here, so lines read like "fail [] :
     * ...".
     */
    private String logTag = "";

    public HttpCallback(Context context, Class<T> dataClass, PayServiceCallback<T> callback) {
        this.dataClass = dataClass;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the RPC layer delivers a BaseResponse; any other type throws
        // ClassCastException here, before handleResponse's catch can see it.
        handleResponse((BaseResponse) data);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.d(TAG, "fail [" + logTag + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }

    // 处理请求结果
    public void handleResponse(BaseResponse response) {
        // A null response or a parse exception ends in the catch below and is reported through
        // onFail; an exception thrown from callback.onSuccess is only printed, as the request was
        // already reported.
        boolean succeeded = false;
        try {
            if (response.errno == 0) {

                JsonElement data = response.data;
                // A missing data field becomes "{}" so parsing still runs; for example {"errno":0}
                // logs "success [] : {}".
                String jsonData = "{}";
                if (data != null) {
                    jsonData = data.toString();
                }

                LogUtil.d(TAG, "success [" + logTag + "] : " + jsonData);

                if (callback != null) {
                    T t = JsonUtil.objectFromJson(jsonData, dataClass);
                    // A null parse result is reported as the generic network failure with code -1,
                    // not as a success carrying null.
                    if (t != null) {
                        succeeded = true;
                        callback.onSuccess(t);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + logTag + "] : " + response.errno + " - " + response.errmsg);
                if (callback != null) {
                    callback.onFail(new Error(response.errno, response.errmsg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null && !succeeded) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

}
