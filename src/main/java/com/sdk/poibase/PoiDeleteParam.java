/*
 * Adds one address's name, coordinates, POI id, place type and source tag, plus the passenger id,
 * to the common request map for a delete call; cityId is used only by toString and is not sent.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {
    public String address;//		地址
    public String displayName;//	地址对应名
    public double lat; //地址lat
    public double lng; //地址lng
    public String poiId;	//地址poiId
    public String srcTag;//地址来源
    
    public int placeType; //地址类型
    public String passengerId; //	乘客ID
    public int cityId; //地址所属城市
    public PoiDeleteParam() {

    }

    public Map<String, Object> buildDeleteParams(Context context) {
        Map<String, Object> params = buildCommonParams(context);
        // Same value the common map already holds, written again here.
        params.put("api_version", "1.0.1");
        params.put("passenger_id", passengerId);
        // user_id falls back to passengerId: with userId empty and passengerId p1, both
        // passenger_id and user_id become p1; if both are empty no user_id key is set, while
        // passenger_id is still put, possibly as null.
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            params.put("user_id", passengerId);
        }
        params.put("displayname", displayName);
        params.put("address", address);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("poiid", poiId);
        params.put("place_type", placeType);
        params.put("srctag", srcTag);
        return params;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId +'\''+
                ", cityId='" + cityId +'\''+
                ", displayName='" + displayName +'\''+
                ", address='" + address +'\''+
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
