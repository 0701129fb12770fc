/*
 * Picks the MapVendor for the running app and exposes a few toggle lookups. chooseVendor compares
 * the string that hundredseventyninefdewt.hundredseventyninegatqutkms returns for the application
 * context with the package constants. For some of them it first checks an object from
 * hundredseventynineodpovr_2.hundredseventynineodpovr, and otherwise it falls back to the caller's
 * vendor. isMapTypeToggleOn, naviFeature and isGoogleTileShown each look up one toggle-name
 * constant the same way, and no state is kept between calls.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.hundredseventynineodpovr_2;
import com.didichuxing.apollo.sdk.hundredseventyninevyeem;
import com.didichuxing.security.safecollector.hundredseventyninefdewt;

public class MapVendorHelper {
    /**
     * Package names are compared for exact equality with the string chooseVendor obtains; only
     * didiGlobalName is matched as a substring.
     */
    private static final String providerPackage = "com.didichuxing.provider";
    private static final String tencentName = "tencent";
    private static final String didiName = "didi";

    private static final String demoPackage = "com.didichuxing.map.maprouter.demo";
    private static final String demoTwPackage = "com.didichuxing.map.maprouter.demo.tw";
    private static final String demoJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    private static final String demoHkPackage = "com.didichuxing.map.maprouter.demo.hk";
    private static final String demoGlobalPackage = "com.didichuxing.map.maprouter.demo.global";

    private static final String mapTypeToggle = "didimap_android_map_type_toggle";
    private static final String sofaDriverDidiMapToggle = "sofa_driver_didi_map";
    private static final String mapTypeKey = "map_type";

    private static final String passengerPackage = "com.sdu.didi.psnger";
    private static final String psgerNewMaptypeToggle = "didimap_android_psger_new_maptype_toggle";
    private static final String passengerMapTypeToggle = "didimap_android_passenger_maptype_toggle";

    private static final String newMapTypeToggle = "didimap_android_new_map_type_toggle";
    private static final String gsuiPackage = "com.sdu.didi.gsui";
    private static final String gsuiTwPackage = "com.sdu.didi.gsui.tw";
    private static final String gsuiJpPackage = "com.sdu.didi.gsui.jp";
    private static final String gsuiHkPackage = "com.sdu.didi.gsui.hk";

    private static final String hwiNaviFeatureToggle = "didimap_android_hwi_navi_feature_toggle";
    private static final String hwiNaviBobaoToggle = "didimap_android_hwi_navi_bobao_toggle";

    private static final String pax99Package = "com.app99.pax";
    private static final String driver99Package = "com.app99.driver";
    private static final String driverPackage = "com.didiglobal.driver";
    private static final String driverAuPackage = "com.didiglobal.driver.au";

    private static final String sharetrackPackage = "com.didi.sharetrack";

    private static final String didiGlobalName = "didiglobal";

    /**
     * Checks run in a fixed order: passengerPackage, then gsuiPackage, then the fixed table, and
     * finally the caller's vendor, or DIDI when that vendor is null.
     */
    public static MapVendor chooseVendor(final MapVendor vendor, final Context context) {

        // pname stays empty when the context or its application context is null. It then equals no
        // constant and contains no didiGlobalName, so chooseVendor(null, null) returns DIDI and
        // chooseVendor(GOOGLE, null) returns GOOGLE.
        String pname = "";
        if (context != null && context.getApplicationContext() != null) {
            pname = hundredseventyninefdewt.hundredseventyninegatqutkms(context.getApplicationContext());
        }

        // For passengerPackage the requested vendor is honoured only when it is GOOGLE; TENCENT,
        // DMAP_ONLY and null all yield DIDI.
        if (pname.equals(passengerPackage)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }
            if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        }

        if(pname.equals(gsuiPackage)){
            // For gsuiPackage the vendor argument is ignored: the result is TENCENT when
            // hundredseventyninenuzhg() on the newMapTypeToggle lookup is true, and DIDI
            // otherwise.
            hundredseventyninevyeem kitOnOff = hundredseventynineodpovr_2.hundredseventynineodpovr(newMapTypeToggle);
            if (kitOnOff.hundredseventyninenuzhg()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        }


        // fixed vendor per known package; the provider package falls through when its toggle is off
        if (providerPackage.equals(pname)) {
            hundredseventyninevyeem kitOnOff = hundredseventynineodpovr_2.hundredseventynineodpovr(sofaDriverDidiMapToggle);
            if (kitOnOff.hundredseventyninenuzhg()) {
                return MapVendor.DIDI;
            }
        } else if (pax99Package.equals(pname)) {
            // Each package matched from here on returns its listed vendor whatever vendor was
            // requested.
            return MapVendor.GOOGLE;
        } else if (driver99Package.equals(pname)) {
            return MapVendor.GOOGLE;
        } else if (gsuiTwPackage.equals(pname)) {
            return MapVendor.GOOGLE;
        } else if (demoPackage.equals(pname)) {
            return MapVendor.DIDI;
        } else if (gsuiJpPackage.equals(pname)) {
            return MapVendor.GOOGLE;
        } else if (gsuiHkPackage.equals(pname)) {
            return MapVendor.DIDI;
        } else if (demoPackage.equals(pname)) {
            return MapVendor.DIDI;
        } else if (demoTwPackage.equals(pname)) {
            return MapVendor.GOOGLE;
        } else if (demoJpPackage.equals(pname)) {
            return MapVendor.GOOGLE;
        } else if (demoHkPackage.equals(pname)) {
            return MapVendor.DIDI;
        } else if (driverPackage.equals(pname)) {
            return MapVendor.GOOGLE;
        } else if (demoGlobalPackage.equals(pname)) {
            return MapVendor.GOOGLE;
        } else if (driverAuPackage.equals(pname)) {
            return MapVendor.GOOGLE;
        } else if (pname.indexOf(didiGlobalName) > 0) {
            return MapVendor.GOOGLE;
        } else if (sharetrackPackage.equals(pname)) {
            return MapVendor.DIDI;
        }

        // Reached for unmatched names and for the provider package when its lookup is false; the
        // caller's vendor is returned unchanged.
        if (vendor == null) {
            return MapVendor.DIDI;
        }
        return vendor;
    }

    /**
     * Needs no context; returns the hundredseventyninenuzhg() result of the lookup for
     * mapTypeToggle.
     */
    public static boolean isMapTypeToggleOn() {
        return hundredseventynineodpovr_2.hundredseventynineodpovr(mapTypeToggle).hundredseventyninenuzhg();
    }

    private static final String naviFeatureKey = "NAVI_FEATURE";

    public static String naviFeature() {
        String naviFeatureKeyStr = "";
        // When hundredseventyninenuzhg() is false, the method returns the empty string without
        // reading naviFeatureKey. Otherwise it reads naviFeatureKey through
        // hundredseventyninezrbtly() with "" as the default, so callers get "" both when the
        // toggle is off and when the key is missing.
        hundredseventyninevyeem kitOnOff = hundredseventynineodpovr_2.hundredseventynineodpovr(hwiNaviFeatureToggle);
        if (kitOnOff.hundredseventyninenuzhg()) {
            naviFeatureKeyStr = kitOnOff.hundredseventyninezrbtly().hundredseventynineodpovr(naviFeatureKey, "");
        }
        return naviFeatureKeyStr;
    }

    /**
     * apollo开关，控制是否展示googleTile。
     */
    private static final String hawaiiGoogleTileToggle = "hawaii_show_google_tile_toggle";

    public static boolean isSupported() {
        // Returns true on every call and does not depend on any toggle.
        return true;
    }

    public static boolean isGoogleTileShown(Context context) {
        // Returns false for a null context and for every package except passengerPackage.
        if(context == null){
            return false;
        }
        String pname = "";
        if (context != null && context.getApplicationContext() != null) {
            pname = hundredseventyninefdewt.hundredseventyninegatqutkms(context.getApplicationContext());
        }

        if(pname.equals(passengerPackage)){
            // The extra true argument is passed only in this lookup; the method returns its
            // hundredseventyninenuzhg() result directly.
            hundredseventyninevyeem kitOnOff = hundredseventynineodpovr_2.hundredseventynineodpovr(hawaiiGoogleTileToggle,true);
            return kitOnOff.hundredseventyninenuzhg();
        }else{
            return false;
        }
    }
}
