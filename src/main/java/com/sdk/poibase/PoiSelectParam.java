/*
 * Carries the options and state of an address selection screen, such as start, end and waypoint
 * points, city settings, callbacks and display switches, and turns them into request parameters.
 * buildSelectParams extends the common map with the token and user id from getUserInfoCallback,
 * which win over the fields inherited from CommonParam. Copies made through clone or copyParam are
 * shallow, so lists, points and callbacks stay shared with the source object.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    public static final int SELECT_CODE_Q = 0;
    public static final int SELECT_CODE_S = 1;
    public static final int SELECT_CODE_R = 1;
    public static final int SELECT_CODE_O = 1;
    public static final int SELECT_CODE_N = 1;
    public static final int SELECT_CODE_M = 2;
    public static final int SELECT_CODE_L = 3;
    public static final int SELECT_CODE_K = 4;
    public static final int SELECT_CODE_J = 1;
    public static final int SELECT_CODE_I = 4;
    public static final int SELECT_CODE_H = 3;
    public static final int SELECT_CODE_G = 5;
    public static final int SELECT_CODE_F = 2;
    public static final int SELECT_CODE_E = 2;
    public static final int SELECT_CODE_D = 3;
    public static final int SELECT_CODE_C = 2;
    public static final int SELECT_CODE_B = 2;
    public static final int SELECT_CODE_A = 4;
    public static final int SELECT_CODE_P = 1;


    /**
     * Serialized forms deserialize only into a class with the same serialVersionUID.
     */
    private static final long serialVersionUID = 1743290509223551494L;
    /**
     * Initial placeType for every new instance unless the caller changes it.
     */
    public static final int DEFAULT_PLACE_TYPE = 8;


    public String entrancePageId;//入口id
    // 控制选地图确认页和上车地点确认页的逻辑
    public int entranceDepartureConfirmPageType;
    // 头部展示类型
    public int headerShowType;
    // 通用地址管理回调
    public CommonAddressCallback commonAddressCallback;
    // 常用地址控制类型
    public CommonAddressControlType commonAddressControlType;
    // 编辑地址回调监听
    public ManagerCallback managerCallback;
    //获取用户信息回调
    public GetUserInfoCallback getUserInfoCallback;
    //搜索文本回调
    public SearchTextCallback searchTextCallback;
    //供text搜索使用
    public String textSearchSessionID = "";
    //当前traceId
    public String currentTraceId = "";
    // 是否支持切换城市
    public boolean showSelectCity = true;
    // 是否可以选择城市
    public boolean canSelectCity = true;
    //地址选择
    public int addressType = 1;
    // 是否城市搜索模式
    public boolean isSearchCityMode;
    // 城市id
    public int city_id;
    // 城市名称
    public String city_name;
    public float fontScale;
    //是否跨城市
    public boolean isCrossCity;
    //是否显示全部城市
    public boolean showAllCity;
    //是否隐藏家和公司
    public boolean hideHomeCompany;
    // 是否显示常用（家、公司）归属地
    public boolean isShowCommonAddress;
    // 展示我的位置
    public boolean isShowLocation;
    //是否展示终点选图入口
    @Deprecated
    public boolean isDispalyDestinationMapEntrance;

    //站点信息
    public StationInfo stationInfo;
    //是否展示站点信息
    public boolean isShowStationInfo;
    //确认页是否使用站点卡片
    public boolean isUseStationCardInConfirmPage = true;
    //推荐终点数据
    public ArrayList<RpcPoi> recommends;

    public FenceInfo recFenceInfo;
    //供text搜索使用
    public String query;
    //wifi信息
    public String wifiInfor;

    // 地址请求类型
    public int placeType = DEFAULT_PLACE_TYPE;
    // 选择的时间
    public int selectTime;
    public int isNeedCommon;
    //展示路况报告
    public boolean isDisplayTrafficReport = true;

    //起点地址
    public PoiSelectPointPair startPoiAddressPair;


    //终点地址
    public PoiSelectPointPair endPoiAddressPair;

    //用于区分地址请求的来源
    public int requestPageNum;
    public String requestScene;


    //服务type，用于请求sug地址使用
    public String order_type = "0";
    //业务线类型标识
    public String businessType = "";
    //家和公司是否已设置
    public int isHomeAndCompanySet = 0;

    //供text搜索使用
    public String flightNo; //航班号
    public String departure_time; //出发时间
    public String mansearch;
    public String primaryId;
    public String confirmEntrancePage;

    /**
     * These are compile-time String constants, so code compiled against them holds its own copy of
     * each value and must be recompiled if one changes.
     */
    public static final String ADDRESS = "address";
    public static final String HOMEPAGE = "homepage";
    public static final String HOMEPAGE_NOMAP = "homepage_nomap";
    public static final String BOOK = "book";
    public static final String INDV_DESTINATION = "indvdestination";
    public static final String YUEGANG = "yuegang";
    public static final String DISABLE_CAR = "disable_car";
    public static final String BABY_CAR = "baby_car";
    public static final String DROP_AIRPORT = "drop_ariport";
    public static final String AIRPORT_DESTINATION = "airport_destination";
    public static final String HOME = "home";
    public static final String CALL_CAR = "call_car";
    public static final String COMPANY = "company";
    public static final String PICK_AIRPORT = "pick_airport";
    public static final String TRIP_ASSISTANT = "trip_assistant";
    public static final String CHANGE = "change";
    public static final String BUSINESS_CAR = "business_car";
    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";
    public static final String SFC_HOMEPAGE = "sfchomepage";

    public static final String DROPOFF_CONFIRM = "dropoff_confirm";
    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String PICKUP_CONFIRM = "pickupconfirm";
    public static final String INDV_PICKUP = "indvpickup";
    public static final String PINCHECHE = "pincheche";
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";
    public static final String INTERCITY_CARPOOL = "intercity_carpool";
    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";
    public static final String WAYPOINT = "waypoint";

    public boolean isConfirmed;
    public String assist;


    /**
     * 途经点列表
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<WayPointDataPair>();


    /**
     * 用于控制途经点新气泡是否显示
     */
    public boolean isShowWayPointNewGuidebubble = false;

    public boolean isSupportRespectOldMode;

    public int isSearch = 0;
    /**
     * 自定义搜索提示文案
     */
    public String searchHint;



    public boolean isUseStyleWithV5ForConfirmPage = false;

    //控制添加途径点完成按钮和文案
    public boolean isShowWayPointCompleteButton;

    public boolean isDispalyDestinationMapEntranceV6 = false;

     //是否可以点击城市顶部tab
    public boolean isNeedEnableClickCityTopTab = false;

    public String is_test;
    public String is_no_cache;

    public boolean isShowTipsInDepartureConfirmPage = false;
    //是否展示城市索引控件
    public boolean isShowCityIndexControlView = true;
    //控制是否显示常用地址卡片的开关
    public boolean showCommonAddress = true;

    public int toastTextRes = 0;

    //是否需要显示地址switch
    public boolean showAddressSwitch = true;

    /**
     * Delegates to copyParam, so despite the declaration it never throws and may return null
     * instead.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }

    /**
     * The list is stored as given, not copied; later changes by the caller show through getCities.
     */
    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    /**
     * Reachable only through setCities and getCities; null until set.
     */
    private ArrayList<C> cities;


    public ArrayList<C> getCities() {
        return this.cities;
    }

    /**
     * True only when a start pair exists and its POI is non-null and valid; a pair with a null or
     * invalid POI counts as absent.
     */
    public boolean hasStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.hasPoi();
    }

    /**
     * Same rule as hasStartPoi, applied to the end pair.
     */
    public boolean hasEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasPoi();
    }

    /**
     * Uses Object.clone, which copies field values: the new object shares the same ArrayLists,
     * point pairs, POI lists and callbacks, so editing wayPointDataPairList on the copy changes
     * the original. Returns null if cloning is refused.
     */
    public PoiSelectParam copyParam() {
        PoiSelectParam newObject = null;
        try {
            // Works because this class implements Cloneable; without that, Object.clone throws and
            // the catch returns null.
            newObject = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            newObject = null;
        }
        return newObject;
    }

    public PoiSelectParam() {
    }

    public Map<String, Object> buildSelectParams(Context context) {
        // Common parameters come first so the callback values below can replace token and user_id.
        Map<String, Object> params = buildCommonParams(context);

        // Each callback getter is called twice, once for the check and once for the value, and a
        // value is written only when non-empty; an empty callback token leaves the common token,
        // if any, in place.
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }

        // is_search is sent only for positive values; the default 0 leaves the key out.
        if (isSearch >0) {
            params.put("is_search",isSearch);
        }

        return params;
    }

    /**
     * Without a callback this gives an empty string; with one it returns whatever the callback
     * gives, which may be null or empty.
     */
    public String getUserId() {
        return getUserInfoCallback != null ? getUserInfoCallback.getUserId() : "";
    }

    /**
     * Returns a new mutable map on each call.
     */
    public HashMap<String, Object> createEmptyMap() {
        return new HashMap<String, Object>();
    }

    /**
     * SOURCE retention discards these annotations at compile time, so they mark intent in the
     * source only and cannot be read by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneType {}


    @Retention(RetentionPolicy.SOURCE)
    public @interface CallbackType {}

    public @interface EntranceType {}




}
