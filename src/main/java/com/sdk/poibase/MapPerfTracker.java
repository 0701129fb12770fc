/*
 * Collects the first-seen timestamps, coordinates and codes for one map start-up cycle in a single
 * shared map, then sends them once as a tracking event named map_element_show_time. Callers reach
 * the only instance through getInstance. Each setter writes its keys only while its guard key is
 * absent, so the first call wins and repeats are ignored. setAnnotationUpdate calls report, which
 * fills missing time keys with -1 and sends the event only if none has been sent since the last
 * reset. reset clears the map and the sent flag so a new cycle can be measured.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapPerfTracker {

    /**
     * Holds every recorded metric, keyed by the constants below: Long millisecond timestamps,
     * Double coordinates, Integer codes and vendor, and the launch-type String. The whole map
     * becomes the event's attribute set, so everything in it at report time is sent.
     */
    private Map<String, Object> values = new HashMap<String, Object>();

    /**
     * Set by report after the event is sent and cleared only by reset, so each cycle sends at most
     * one event however often report runs.
     */
    private boolean reported = false;

    public static final String APP_LAUNCH_TYPE = "app_launch_type"; // 冷热启动 cold 冷启动 hot 热启动

    public static final String APP_LAUNCH_TIME = "app_launch_time"; // App 启动时间

    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time"; // MapFragment 创建时间

    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time"; // MainActivity 创建时间

    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time"; // MainActivity onStart 通知时间

    public static final String MAP_CREATE_TIME = "map_create_time"; // 地图对象创建时间

    public static final String MAP_INITIALIZE_TIME = "map_initialize_time"; // 地图初始化完成时间

    public static final String MAP_SHOW_TIME = "map_show_time"; // 地图显示时间

    public static final String MAP_VENDOR = "map_vendor"; // 地图厂商

    public static final String LOC_START_TIME = "loc_start_time"; // 起点定位开始时间

    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time"; // 首次定位回调时间

    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng"; // 起点第一次显示位置的经度

    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat"; // 起点第一次显示位置的纬度

    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time"; // 起点第一次显示位置的时间

    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code"; // 首次定位失败的错误码

    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time"; // 首次定位失败时间

    public static final String PRODUCTID = "productid"; // 产品线

    public static final String ADD_PRODUCTID_TIME = "add_productid_time"; // 添加产品线时间

    public static final String PIN_REQUEST_LAT = "pin_request_lat"; // 请求 pin 点的位置信息的纬度

    public static final String PIN_REQUEST_LNG = "pin_request_lng"; // 请求 pin 点的位置信息的经度

    public static final String PIN_REQUEST_TIME = "pin_request_time"; // 请求时间

    public static final String PIN_RESPONSE_STATE = "pin_response_state"; // 响应码

    public static final String PIN_RESPONSE_LAT = "pin_response_lat"; // 响应 pin 点的位置信息纬度

    public static final String PIN_RESPONSE_LNG = "pin_response_lng"; // 响应 pin 点的位置信息经度

    public static final String PIN_RESPONSE_TIME = "pin_response_time"; // 响应时间

    public static final String PIN_RESULT_LAT1 = "pin_result_lat1"; // 第一次 pin 点结果位置的纬度

    public static final String PIN_RESULT_LNG1 = "pin_result_lng1"; // 第一次 pin 点结果位置的经度

    public static final String PIN_RESULT_LAT2 = "pin_result_lat2"; // 第二次 pin 点结果位置的纬度

    public static final String PIN_RESULT_LNG2 = "pin_result_lng2"; // 第二次 pin 点结果位置的经度

    public static final String PIN_RESULT_LAT3 = "pin_result_lat3"; // 第三次 pin 点结果位置的纬度

    public static final String PIN_RESULT_LNG3 = "pin_result_lng3"; // 第三次 pin 点结果位置的经度

    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat"; // 标注更新位置的纬度

    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng"; // 标注更新位置的经度

    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time"; // 标注更新完成的时间

    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count"; // 地图调整次数

    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time"; // 地图最后一次调整结束的时间

    public static final String BUBBLE_SHOW_TIME = "bubble_show_time"; // 气泡显示时间

    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time"; // 气泡上 ETA 显示时间

    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content"; // 气泡上 ETA 显示的文案

    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time"; // 底图初始化时间

    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time"; // locationpoi 请求的时间

    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time"; // locationpoi 返回的时间

    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code"; // locationpoi 返回的response_code

    public static final String SPLASH_START_TIME = "splash_start_time"; // Splash 开启时间

    /**
     * Launch-type values matching the cold/hot labels noted on APP_LAUNCH_TYPE.
     */
    public static final String HOT = "hot";
    public static final String COLD = "cold";

    /**
     * Created lazily by getInstance. Every instance method synchronizes on this object, so
     * recording from several threads is serialized.
     */
    private static  MapPerfTracker instance = null;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private MapPerfTracker() {
    }

    /**
     * The method lock makes the null check and the creation one atomic step, so concurrent first
     * calls still produce a single tracker.
     */
    public static synchronized MapPerfTracker getInstance() {
        if (instance == null) {
            instance = new MapPerfTracker();
        }
        return instance;
    }

    /**
     * Records the current time under any key. Every call is logged, but the timestamp is stored
     * only on the first call for that name. For example, track("x") at 1000 and again at 2500 logs
     * both calls but keeps 1000.
     */
    public synchronized void track(String name) {
        long time = System.currentTimeMillis();
        PoiTrackLog
                .i("Track", "%s=%s", name, time);
        if (values.containsKey(name)) {
            return;
        }
        values.put(name, time);
    }

    public synchronized void ensureValues() {
        if (values == null) {
            return;
        }
    }

    /**
     * Stores the type and the time of this call together, and only on the first call in a cycle;
     * setAppLaunch(HOT) after setAppLaunch(COLD) changes nothing.
     */
    public synchronized void setAppLaunch(String type) {
        if (values.get(APP_LAUNCH_TYPE) == null) {
            values.put(APP_LAUNCH_TYPE, type);
            values.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void setMapCreated() {
        if (values.get(MAP_CREATE_TIME) == null) {
            values.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void setMapInitialized() {
        if (values.get(MAP_INITIALIZE_TIME) == null) {
            values.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void setMapShown() {
        if (values.get(MAP_SHOW_TIME) == null) {
            values.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void setMapVendor(int vendor) {
        if (values.get(MAP_VENDOR) == null) {
            values.put(MAP_VENDOR, vendor);
        }
    }

    /**
     * The longitude key guards all three entries, so latitude and time are written only together
     * with it, and only once per cycle.
     */
    public synchronized void setLocFirstShow(double lng, double lat) {
        if (values.get(LOC_FIRST_SHOW_LNG) == null) {
            values.put(LOC_FIRST_SHOW_LNG, lng);
            values.put(LOC_FIRST_SHOW_LAT, lat);
            values.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Unlike the clock-based setters, this one takes its time from the caller, so the stored value
     * may be earlier than the call.
     */
    public synchronized void setPinRequest(double lng, double lat, long time) {
        if (values.get(PIN_REQUEST_LNG) == null) {
            values.put(PIN_REQUEST_LNG, lng);
            values.put(PIN_REQUEST_LAT, lat);
            values.put(PIN_REQUEST_TIME, time);
        }
    }

    /**
     * Saves response coordinates, state and the caller-supplied time together for the first
     * response only; later responses in the cycle are dropped.
     */
    public synchronized void setPinResponse(double lng, double lat, int state, long time) {
        if (values.get(PIN_RESPONSE_LNG) == null) {
            values.put(PIN_RESPONSE_LNG, lng);
            values.put(PIN_RESPONSE_LAT, lat);
            values.put(PIN_RESPONSE_STATE, state);
            values.put(PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * Arguments arrive as (lng, lat) while the latitude key is the guard; results 2 and 3 follow
     * the same pattern with their own keys.
     */
    public synchronized void setPinResult1(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT1) == null) {
            values.put(PIN_RESULT_LAT1, lat);
            values.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void setPinResult2(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT2) == null) {
            values.put(PIN_RESULT_LAT2, lat);
            values.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void setPinResult3(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT3) == null) {
            values.put(PIN_RESULT_LAT3, lat);
            values.put(PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * Records only the first annotation update, but calls report on every invocation; since report
     * sends at most once per cycle, later calls only refill placeholders.
     */
    public synchronized void setAnnotationUpdate(double lng, double lat, long time) {
        if (values.get(ANNOTATION_UPDATE_LNG) == null) {
            values.put(ANNOTATION_UPDATE_LNG, lng);
            values.put(ANNOTATION_UPDATE_LAT, lat);
            values.put(ANNOTATION_UPDATE_TIME, time);
        }
        report();
    }

    public synchronized void setProductId(int productId) {
        if (values.get(PRODUCTID) == null) {
            values.put(PRODUCTID, productId);
            values.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void setLocFirstErr(int errCode) {
        if (values.get(LOC_FIRST_ERR_CODE) == null) {
            values.put(LOC_FIRST_ERR_CODE, errCode);
            values.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void setLocationPoiResponse(int errCode) {
        if (values.get(LOCATIONPOI_RESPONSE_CODE) == null){
            values.put(LOCATIONPOI_RESPONSE_CODE, errCode);
            values.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Starts a new cycle by emptying every recorded value and re-arming report, so its next call
     * sends again.
     */
    public synchronized void reset() {
        values.clear();
        reported = false;
    }

    /**
     * Fills each absent time key with -1 so the event always carries these keys, then sends all
     * collected values with the network type added.
     */
    public synchronized void report() {
        // The placeholders stay in the map afterwards, so setters whose guard key is one of these
        // times (setMapCreated, setMapInitialized, setMapShown) ignore later calls until reset.
        if (values.get(MAP_CREATE_TIME) == null) {
            values.put(MAP_CREATE_TIME, -1);
        }
        if (values.get(MAP_INITIALIZE_TIME) == null) {
            values.put(MAP_INITIALIZE_TIME, -1);
        }
        if (values.get(LOC_FIRST_SHOW_TIME) == null) {
            values.put(LOC_FIRST_SHOW_TIME, -1);
        }
        if (values.get(MAP_SHOW_TIME) == null) {
            values.put(MAP_SHOW_TIME, -1);
        }
        if (values.get(PIN_REQUEST_TIME) == null) {
            values.put(PIN_REQUEST_TIME, -1);
        }
        if (values.get(PIN_RESPONSE_TIME) == null) {
            values.put(PIN_RESPONSE_TIME, -1);
        }
        if (values.get(ANNOTATION_UPDATE_TIME) == null) {
            values.put(ANNOTATION_UPDATE_TIME, -1);
        }
        if (values.get(ADD_PRODUCTID_TIME) == null) {
            values.put(ADD_PRODUCTID_TIME, -1);
        }
        if (values.get(LOC_FIRST_ERR_TIME) == null) {
            values.put(LOC_FIRST_ERR_TIME, -1);
        }
        if (values.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            values.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }
        // Repeated report calls are harmless: only the first call after construction or reset
        // sends map_element_show_time.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(values);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }

}
