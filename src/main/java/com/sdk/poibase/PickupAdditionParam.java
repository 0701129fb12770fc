/*
 * Builds request parameters from a device location fix and a chosen POI. buildPickupParams starts
 * from the common map and overwrites user_loc_lat and user_loc_lng with the float fix fields, so
 * these win over any currentAddress values. buildRequestParams is a separate map that carries the
 * POI as a JSON string and, when enabled, the recorded location sessions.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.location.LocSessionRecorder;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupAdditionParam extends CommonParam {

    public float userLocLat; // 当前位置的地理坐标：纬度
    public float userLocLng; // 当前位置的地理坐标：经度
    public float locAccuracy; // 定位精度
    public String locProvider; // 定位数据来源
    public double userLocTimestamp; // 定位数据的时间戳
    public RpcPoi poiInfo; // 地址信息
    public String reqType;// 请求页面类型
    public static final String BUBBLE_PICKUP_TEXT = "bubble_pickup_text";

    public PickupAdditionParam() {

    }

    public Map<String, Object> buildPickupParams(Context context) {
        // Must run first: every put below replaces the key of the same name from the common map.
        Map<String, Object> params = buildCommonParams(context);
        //android的poi请求用1.0.1接口
        params.put("api_version", "1.0.1");
        // Put even when zero, so an unset fix sends 0.0 rather than the common map's
        // currentAddress coordinates.
        params.put("user_loc_lat", userLocLat);
        params.put("user_loc_lng", userLocLng);
        params.put("loc_accuracy", locAccuracy);
        // locProvider and reqType may be null; HashMap keeps null values, so these keys are
        // present either way.
        params.put("loc_provider", locProvider);
        params.put("user_loc_timestamp", userLocTimestamp);
        params.put("req_type",reqType);
        return params;
    }

    @Override
    public String toString() {
        return "PickupAdditionParam{" + "userLocLat=" + userLocLat + ", userLocLng=" + userLocLng + ", locAccuracy="
                + locAccuracy + ", locProvider=" + "'" + locProvider + "'" + ", userLocTimestamp=" + userLocTimestamp
                + ", poiInfo=" + "'" + poiInfo + "'" + ", reqType=" + "'" + reqType + "'" + '}';
    }

    public HashMap<String, Object> buildRequestParams() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // poi_info is always set: to JSON text, to the string NULL, or to an empty string, as
        // poiToJson decides.
        params.put("poi_info", poiToJson(poiInfo));
        String sessionStr =  LocSessionRecorder.getSessionList();
        // The session list is attached only when DropoffConfirmListUtil.isEnabled() returns true
        // and the recorded string is non-empty; the string is read before the check even when it
        // goes unused.
        if(DropoffConfirmListUtil.isEnabled() && !TextUtils.isEmpty(sessionStr)){
            params.put("user_loc_session_list", sessionStr);
        }
        return params;
    }

    /**
     * Serialises the POI's base info and optional start bubble into JSON text. A null or invalid
     * POI yields the literal NULL, and any JSONException, such as one from a non-finite number,
     * yields an empty string, so callers get a string in every case.
     */
    private String poiToJson(RpcPoi poi) {
        JSONObject jsonObject = new JSONObject();

        try {
            if (poi == null || !poi.isValid()) {
                return "NULL";
            }

            // Base fields are put without null checks; org.json drops a key whose value is null
            // instead of writing it.
            RpcPoiBaseInfo baseInfo = poi.base_info;
            jsonObject.put("poi_id", baseInfo.poi_id);
            jsonObject.put("displayname", baseInfo.displayname);
            jsonObject.put("address", baseInfo.address);
            jsonObject.put("addressAll", baseInfo.addressAll);
            jsonObject.put("lat", baseInfo.lat);
            jsonObject.put("lng", baseInfo.lng);
            jsonObject.put("city_id", baseInfo.city_id);
            jsonObject.put("city_name", baseInfo.city_name);
            jsonObject.put("srctag", baseInfo.srctag);
            jsonObject.put("coordinate_type", baseInfo.coordinate_type);
            jsonObject.put("req_search_id", baseInfo.searchId);
            jsonObject.put("walk_distance", baseInfo.walkDistance);
            jsonObject.put("walk_time", baseInfo.walkTime);
            jsonObject.put("confirm_pop_reason", baseInfo.confirmPopReason);
            jsonObject.put("confirm_pop", baseInfo.confirmPop);
            jsonObject.put("text_type", baseInfo.textType);
            jsonObject.put("count_down_time", baseInfo.countDownTime);

            // The bubble object is added only when both extend_info and startBubbleInfo exist; top
            // and bottom entries are each added only when non-null, so either may be missing from
            // the output.
            if (poi.extend_info != null && poi.extend_info.startBubbleInfo != null) {
                JSONObject startBubbleInfo = new JSONObject();
                StartBubbleInfo bubbleInfo = poi.extend_info.startBubbleInfo;
                startBubbleInfo.put("bubble_icon", bubbleInfo.bubbleIcon);

                // 对应bubble top数据
                if (bubbleInfo.bubbleTop != null) {
                    JSONObject topBubble = new JSONObject();
                    topBubble.put("content", bubbleInfo.bubbleTop.content);
                    topBubble.put("content_color", bubbleInfo.bubbleTop.contentColor);
                    topBubble.put("background_color", bubbleInfo.bubbleTop.backgroundColor);
                    startBubbleInfo.put("bubble_top", topBubble);
                }

                // 对应bubble bottom数据
                if (bubbleInfo.bubbleBottom != null) {
                    JSONObject bottomBubble = new JSONObject();
                    bottomBubble.put("content", bubbleInfo.bubbleBottom.content);
                    bottomBubble.put("content_color", bubbleInfo.bubbleBottom.contentColor);
                    bottomBubble.put("background_color", bubbleInfo.bubbleBottom.backgroundColor);
                    startBubbleInfo.put("bubble_bottom", bottomBubble);
                }

                jsonObject.put("start_bubble_info", startBubbleInfo);
            }

        } catch (JSONException e) {

            return "" ;
        }
        return jsonObject.toString();
    }
}
