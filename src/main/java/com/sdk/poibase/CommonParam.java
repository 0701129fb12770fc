/*
 * Holds the caller, user, location and map settings shared by POI requests and flattens them into
 * a key-value map for a request. Each subclass here calls buildCommonParams first and then adds or
 * overwrites keys in the returned map, so any key it puts again replaces the common value. The app
 * version is cached in a static field shared by every instance.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.language.LanguageManager;
import com.didichuxing.security.safecollector.SafeCollector;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CommonParam implements Serializable {

    public String callerId;
    public int productid;//产品ID
    public String lang;// 语言标识
    public String accKey;
    public String mapType;// 地图类型
    public int accessKeyId;// 接入方AccessKeyId
    public String userId;// 用户id
    public String token;// token
    public RpcPoiBaseInfo currentAddress;//当前地址
    public RpcPoiBaseInfo searchTargetAddress; //搜索目标的经纬度
    public boolean isGlobalRequest = false;// 是否是全球请求
    public String coordinateType;// 接入调用方坐标类型
    public String requesterType;// 请求来源的类型
    public String phoneNum;// 手机号
    public String passengerType;// 乘客类型
    public String extendParam;// 自建扩展参数字段

    /**
     * Filled on the first build that has a context while the cached value is empty; once set it is
     * reused by all instances and not refreshed.
     */
    private static String appVersion;// 接入调用方版本号

    /**
     * 构建公共参数
     */
    public Map<String, Object> buildCommonParams(Context context) {
        Map<String, Object> params = new HashMap<String, Object>();

        if (TextUtils.isEmpty(appVersion) && context != null) {
            appVersion = SafeCollector.getAppVersion(context.getApplicationContext());
        }

        if (context != null) {
            params.put("app_id", SafeCollector.getAppId(context.getApplicationContext()));
        }

        // Sent only when positive, and as an Integer rather than a string; zero or a negative
        // value leaves the key out.
        if (accessKeyId > 0) {
            params.put("access_key_id", accessKeyId);// 注意此处传递为数字
        }
        params.put("api_version", "1.0.1");
        params.put("product_id", productid);
        params.put("acc_key", accKey);
        params.put("app_version", appVersion);
        params.put("platform", "2");
        params.put("map_type", mapType);
        // Global requests always send wgs84 and ignore coordinateType.
        params.put("coordinate_type", isGlobalRequest ? "wgs84" : coordinateType);
        params.put("requester_type", requesterType);
        // The lang key comes from LanguageManager, not from the lang field, and is left out when
        // that value is empty.
        String dataLang = LanguageManager.getInstance().getLanguage();
        if (!TextUtils.isEmpty(dataLang)) {
            params.put("lang", dataLang);
        }

        // An empty or null callerId falls back to map_default, so caller_id is always present.
        if (!TextUtils.isEmpty(callerId)) {
            params.put("caller_id", callerId);
        } else {
            params.put("caller_id", "map_default");
        }
        if (!TextUtils.isEmpty(passengerType)) {
            params.put("passenger_type", passengerType);
        }

        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(extendParam)) {
            params.put("extend_param", extendParam);
            params.put("extend_params", extendParam);
        }
        //添加当前位置经纬度参数
        if (currentAddress != null) {
            params.put("user_loc_lat", currentAddress.lat);
            params.put("user_loc_lng", currentAddress.lng );

        }
        //添加请求地址经纬度参数
        if (searchTargetAddress != null) {
            params.put("select_lat", searchTargetAddress.lat);
            params.put("select_lng", searchTargetAddress.lng);

        } else if(currentAddress != null){
            // Without a search target the current address is reused, and with neither both select
            // keys are 0.0; for example, a current address at 30.5, 114.3 and no target gives
            // select_lat 30.5 and select_lng 114.3.
            params.put("select_lat", currentAddress.lat);
            params.put("select_lng", currentAddress.lng);
        }else {
            params.put("select_lat", 0.0d);
            params.put("select_lng", 0.0d);
        }

        if (productid == 666) {
            params.put("sub_app_version_60", "v1");
        }
        params.put("sub_app_version", "app_version_6_0");
        return params;
    }

}
