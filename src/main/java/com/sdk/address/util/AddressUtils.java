/*
 * Static helpers for the address screens: showing and hiding the soft keyboard, a one-second click
 * throttle, dp/pixel conversion, a screen-size check, network-exception checks, city-name
 * trimming, conversion between city and POI records, and searches of point-pair lists for
 * departure (addressType 1) and destination (addressType 2) entries. The only shared state is
 * lastClickTime, written by isFastClick. cityToPoiInfo relies on trimCityName for the stored name;
 * the other helpers are independent and can be called in any order.
 */
package com.sdk.address.util;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.peltelin.driver.util.SystemServiceUtils;
import com.sdk.address.R;
import com.sdk.address.fastframe.CollectionUtils;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class AddressUtils {
    /**
     * Time of the last accepted click on the elapsedRealtime clock; starts at 0 and is read and
     * written only by isFastClick, with no synchronization.
     */
    private static long lastClickTime;

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) SystemServiceUtils.getSystemService(context, Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示输入法
     */
    public static void showKeyboard(Context context, EditText editText) {
        if (context != null && editText != null) {
            // Cursor and focus are set first so that the input method has a focused view to attach
            // to when showSoftInput runs.
            editText.setCursorVisible(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) SystemServiceUtils.getSystemService(context, Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Gives false and records the time only when more than 1000 ms have passed; otherwise gives
     * true and leaves the time alone. After an accepted click at 5000 ms, a click at 5600 is fast,
     * a click at 6200 is accepted and becomes the new base, and a click exactly 1000 ms later
     * still counts as fast.
     */
    public static boolean isFastClick() {
        long curTime = SystemClock.elapsedRealtime();
        if (curTime - lastClickTime > 1000) {
            lastClickTime = curTime;
            return false;
        } else {
            return true;
        }

    }

    /**
     * 把 dp值转换成 像素
     *
     * @param context 上下文
     * @param dp      需要转换的大小
     * @return 像素
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
        // 2.75, 10 dp is 27.5, which becomes 28 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 把像素转换成 dp值
     *
     * @param context 上下文
     * @param px      需要转换的大小
     * @return dp值
     */
    public static int px2dp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Truncates instead of rounding: at density 2.75, 28 px gives 10 dp but 27 px (9.82) gives
        // 9.
        return (int) (px / scale);
    }


    public static boolean isLargeScreen(Context context) {

        if (context == null) {
            return false;
        }

        WindowManager wm = (WindowManager) SystemServiceUtils.getSystemService(context, Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Both raw pixel dimensions must pass. A 1080x2340 display is large in either orientation,
        // while a 720x1280 display fails on width.
        if (metrics.heightPixels > 1000
                && metrics.widthPixels > 750) {
            return true;
        }
        return false;
    }

    /**
     * 判断网络异常
     */
    public static boolean isNetworkException(Throwable throwable) {
        // Looks only at the throwable's own class (subclasses included), not at its cause;
        // NetworkErrorChecker looks at the cause instead.
        return throwable != null
                && ((throwable instanceof ConnectException)
                || (throwable instanceof SocketTimeoutException)
                || (throwable instanceof UnknownHostException));
    }

    public static String trimCityName(Context context, CharSequence cityName) {
        if (!TextUtils.isEmpty(cityName)) {
            // The suffix is dropped only when the name has more than 2 characters, so a
            // 2-character name ending in the suffix keeps it; the empty case returns "" before any
            // index is taken.
            CharSequence lastChar = cityName.subSequence(cityName.length() - 1, cityName.length());
            if (context.getResources().getString(R.string.poi_one_address_city).equals(lastChar)
                    && cityName.length() > 2) {
                // 去掉城市名末尾的后缀
                cityName = cityName.subSequence(0, cityName.length() - 1);
            }

            return cityName.toString();
        } else {
            return "";
        }
    }

    public static void log(String tag, String msg) {
    }

    /**
     * Two nulls count as the same city and a single null does not; otherwise both the id and the
     * case-insensitive name must match.
     */
    public static boolean isSameCity(RpcCity city0, RpcCity city1) {
        if (city0 != null && city1 != null) {
            return city0.cityId == city1.cityId && city0.name.equalsIgnoreCase(city1.name);
        }
        return city0 == null && city1 == null;
    }

    /**
     * Returns null for a null city; the name goes through trimCityName, which needs a non-null
     * context when the name is non-empty.
     */
    public static RpcPoiBaseInfo cityToPoiInfo(RpcCity city, Context context) {
        RpcPoiBaseInfo rpcBase = null;
        if (city != null) {
            rpcBase = new RpcPoiBaseInfo();
            rpcBase.city_name = AddressUtils.trimCityName(context, city.name);
            rpcBase.city_id = city.cityId;
            rpcBase.lat = city.lat;
            rpcBase.lng = city.lng;
        }
        return rpcBase;
    }

    /**
     * Gives null unless the name is non-empty and the id is non-zero; baseInfo itself must be
     * non-null, and the coordinates are narrowed to float.
     */
    public static RpcCity poiInfoToCity(RpcPoiBaseInfo baseInfo) {
        if (!TextUtils.isEmpty(baseInfo.city_name) && baseInfo.city_id != 0) {
            RpcCity city = new RpcCity();
            city.cityId = baseInfo.city_id;
            city.name = baseInfo.city_name;
            city.lat = (float) baseInfo.lat;
            city.lng = (float) baseInfo.lng;
            return city;
        } else {
            return null;
        }
    }

    /**
     * A destination is an entry with addressType 2 and a non-null rpcPoi; null entries are
     * skipped, and the list itself must be non-null.
     */
    public static boolean hasDestinationPair(ArrayList<PoiSelectPointPair> list) {

        boolean has = false;
        //判断链表里面是否已经有目的地对象了

        for (int i = 0; i < list.size(); i++) {
            PoiSelectPointPair pair = list.get(i);
            if (pair != null
                    && pair.addressType == 2
                    && pair.rpcPoi != null) {
                has = true;
                break;
            }
        }

        return has;
    }

    /**
     * 从途径点中找到起点
     */
    public static PoiSelectPointPair findDeparturePair(ArrayList<PoiSelectPointPair> pointPairs) {
        //判断链表里面是否已经有起点对象
        PoiSelectPointPair pair = null;
        // Returns the first entry with addressType 1 and a non-null rpcPoi, scanning from index 0,
        // or null if there is none.
        for (int i = 0; i < pointPairs.size(); i++) {
            PoiSelectPointPair item = pointPairs.get(i);
            if (item != null
                    && item.addressType == 1
                    && item.rpcPoi != null) {
                pair = item;
                break;
            }
        }

        return pair;
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) SystemServiceUtils.getSystemService(context, Context.POWER_SERVICE);
        AddressUtils.log("zrz2033", "powerManager.isScreenOn()==" + powerManager.isScreenOn());
        return powerManager.isScreenOn();
    }

    public static String getEntrancePage(PoiSelectParam poiSelectParam) {
        // 入口页面
        String entrancePage = poiSelectParam.confirmEntrancePage;
        // Starts from confirmEntrancePage; types 1 to 4 override it with fixed names, and any
        // other value keeps it. Type 1 gives the same string as EntranceConstants.startDestination
        // and type 2 the same as EntranceConstants.checkPage.
        switch (poiSelectParam.entranceDepartureConfirmPageType) {
            case 1:
                entrancePage = "startdestination";
                break;
            case 2:
                entrancePage = "checkpage";
                break;
            case 3:
                entrancePage = "orderblock";
                break;
            case 4:
                entrancePage = "airportpage";
                break;

        }

        return entrancePage;

    }

    /**
     * 地址列表转字符串
     */
    public static String wayPointsToString(ArrayList<WayPointDataPair> wayPointDataPairs) {
        String str = "";
        if (!CollectionUtils.isEmpty(wayPointDataPairs)) {
            for (WayPointDataPair pair : wayPointDataPairs) {
                if (pair != null) {
                    // Each non-null pair is wrapped in eight dashes on both sides; null entries
                    // add nothing, and a null or empty list gives "".
                    str += "--------" + pair.toString() + "--------";
                }
            }
        }
        return str;

    }


    /**
     * 判断cityGroupList中是否有未分组的数据
     */
    public static boolean hasEmptyGroup(ArrayList<RpcCity> cityGroupList) {
        if (CollectionUtils.isEmpty(cityGroupList)) {
            return false;
        }

        for (RpcCity city : cityGroupList) {
            // A city whose group is null or empty makes the result true at once; the elements
            // themselves must be non-null.
            if (TextUtils.isEmpty(city.group)) {
                return true;
            }
        }

        return false;
    }
}
