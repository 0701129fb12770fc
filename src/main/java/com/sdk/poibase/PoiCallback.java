package com.sdk.poibase;

import android.app.Activity;

/**
 * poi获取相关信息的回调
 */
public interface PoiCallback {

    /**
     * 结果回调
     * @param jsonData 回调数据
     * @param activity 当前 Activity
     * @param attach 附加参数
     */
    void onResult(String jsonData, Activity activity, int attach);
}
