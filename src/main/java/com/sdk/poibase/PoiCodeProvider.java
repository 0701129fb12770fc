package com.sdk.poibase;

/**
 * POI SDK 错误码区间设置
 */
public interface PoiCodeProvider {


    //错误码区间最小值
    int getMinCode();

    //错误码区间最大值
    int getMaxCode();
}
