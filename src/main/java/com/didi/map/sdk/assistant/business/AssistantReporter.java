/*
 * Sends the assistant's analytics and technical events. Each method creates a named EventTracker
 * event, adds key/value parameters with chained put calls and then calls report. Most user-facing
 * events add g_BizId "driving" only when BizConfig.isDriving() is true. Locations pass through the
 * two formatLocation overloads as a "lng,lat" string. Some methods also write a line through
 * AssistantLogger under TAG, and several read the product or the current text from the
 * AssistantManager singleton, so that singleton must exist before those methods run.
 */
package com.didi.map.sdk.assistant.business;

import android.text.TextUtils;

import com.didi.map.sdk.assistant.config.BizConfig;
import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class AssistantReporter {

    /**
     * Tag for the AssistantLogger lines written by the close, error, icon-show, exception-reason
     * and record-release reports.
     */
    private static final String TAG = "AssistantOmega";

    public static final String FLAG_1 = "1";
    public static final String FLAG_2 = "2";

    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;

    /**
     * Unlike the other reports, this one adds g_BizId "driving" unconditionally, without checking
     * BizConfig.
     */
    public static void reportBtError(int code) {
        EventTracker.Event builder = EventTracker.event("tech__navi_hmi_didi_assistant_bt");
        builder.put("g_BizId", "driving");
        builder.put("errorcode", code);
        builder.report();
    }

    public static void reportDownloadSuccess() {
        EventTracker.event("tech_navi_hmi_didi_assistant_download_success").report();
    }

    public static void reportDownloadBegin() {
        EventTracker.event("tech_navi_hmi_didi_assistant_download_begin").report();
    }

    /**
     * The location comes from the POI overload of formatLocation, so a null POI is sent as an
     * empty location. The product comes from AssistantManager at call time.
     */
    public static void reportActive(RpcPoiBaseInfo poiBaseInfo, String userId,
                                          String pageId, String method, String sessionId) {
        EventTracker.Event builder = EventTracker.event("pub_navi_hmi_didi_assistant_active_en")
                .put("location", formatLocation(poiBaseInfo))
                .put("user_id", userId)
                .put("page_id", pageId)
                .put("method", method)
                .put("session_id", sessionId)
                .put("product", AssistantManager.getInstance().getProduct());
        if (BizConfig.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        builder.report();
    }

    /**
     * Same shape as reportActive, but it adds the heard text and leaves out product.
     */
    public static void reportListenSwitch(RpcPoiBaseInfo poiBaseInfo, String text, String userId,
                                                 String pageId, String method, String sessionId) {
        EventTracker.Event builder = EventTracker.event("pub_navi_hmi_didi_assistant_listen_sw")
                .put("location", formatLocation(poiBaseInfo))
                .put("user_id", userId)
                .put("text", text)
                .put("page_id", pageId)
                .put("method", method)
                .put("session_id", sessionId);
        if (BizConfig.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        builder.report();
    }

    /**
     * The action argument is used only for chat_purpose, so a null action still produces a report
     * without that field.
     */
    public static void reportAction(ActionResult action, String userId,
                                           String sessionId, String actionExe, String actionRet) {
        EventTracker.Event builder = EventTracker.event("pub_navi_hmi_didi_assistant_action_bt")
                .put("user_id", userId)
                .put("session_id", sessionId)
                .put("action", actionExe)
                .put("action_result", actionRet)
                .put("product", AssistantManager.getInstance().getProduct());
        if (BizConfig.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        if (null != action) {
            // chat_purpose is added only when the action name is "chat_broadcast" and
            // getChatPurpose returns a non-empty string. An empty or null purpose is left out
            // rather than sent blank.
            if ("chat_broadcast".equals(action.action)) {
                String chatPurpose = action.getChatPurpose();
                if (!TextUtils.isEmpty(chatPurpose)) {
                    builder.put("chat_purpose", chatPurpose);
                }
            }
        }
        builder.report();
    }

    public static void reportListenClose(RpcPoiBaseInfo poiBaseInfo, String pageId, String userId,
                                                String sessionId, int method) {
        // Close method code is reported as a single letter
        String methodName;
        // Codes 1, 2 and 4 map to "v", "c" and "f", and any other value falls to "a". For example,
        // method 3 or method 0 is reported as "a". The numeric code itself only reaches the log
        // line.
        switch (method) {
            case 1:
                methodName = "v";
                break;
            case 2:
                methodName = "c";
                break;
            case 4:
                methodName = "f";
                break;
            default:
                methodName = "a";
                break;
        }

        AssistantLogger.getInstance().log(TAG, "didiAssistantCloseReport:session_id:" + sessionId + ", method:" + method);

        EventTracker.Event builder = EventTracker.event("pub_navi_hmi_didi_assistant_listen_ex")
                .put("location", formatLocation(poiBaseInfo))
                .put("user_id", userId)
                .put("session_id", sessionId)
                .put("method", methodName)
                .put("page_id", pageId);
        if (BizConfig.isDriving()) {
            builder.put("g_BizId", "driving");
        }

        // The text is read from AssistantManager at report time, not passed in. TextUtils.isEmpty
        // treats both null and "" as empty, so in either case the text key is omitted.
        String text = AssistantManager.getInstance().getText();

        if (!TextUtils.isEmpty(text)) {
            builder.put("text", text);
        }
        builder.report();
    }

    /**
     * The type and description are logged first and then reported under the keys type and desc.
     */
    public static void reportError(int errorType, String errorMsg) {
        AssistantLogger.getInstance().log(TAG, "didiAssistanceReportError:type:" + errorType + ", desc:" + errorMsg);
        EventTracker.event("tech_navi_android_assistant_error")
                .put("type", errorType)
                .put("desc", errorMsg)
                .report();
    }

    public static void reportIconShow(String userId, double lat, double lng, String pageId) {
        AssistantLogger.getInstance().log(TAG, "didiAssistantIconShow page_id:" + pageId);
        EventTracker.Event builder = EventTracker.event("pub_navi_hmi_didi_assistant_sw")
                .put("user_id", userId)
                .put("location", formatLocation(lat, lng))
                .put("page_id", pageId);
        if (BizConfig.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        builder.report();
    }

    /**
     * This overload also sends microphone permission as 1 or 0 and takes product as an argument,
     * not from AssistantManager.
     */
    public static void reportIconShow(String userId, double lat, double lng, String pageId,
                                             boolean hasRecordPermission, int product) {
        AssistantLogger.getInstance().log(TAG, "didiAssistantIconShow page_id:" + pageId);
        EventTracker.Event builder = EventTracker.event("pub_navi_hmi_didi_assistant_sw")
                .put("user_id", userId)
                .put("location", formatLocation(lat, lng))
                .put("page_id", pageId)
                .put("micpermission", hasRecordPermission ? 1 : 0)
                .put("product", product);
        if (BizConfig.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        builder.report();
    }

    /**
     * Puts longitude first. For example, lat 39.9 and lng 116.3 give "116.3,39.9". A null POI
     * gives "".
     */
    private static String formatLocation(RpcPoiBaseInfo info) {
        if (null == info) {
            return "";
        }
        return info.lng + "," + info.lat;
    }

    // Formats as "lng,lat"; empty when either coordinate is zero
    private static String formatLocation(double lat, double lng) {
        // Because both values must be non-zero, a point exactly on the equator or the prime
        // meridian is also sent empty. For example, lat 0.0 and lng 30.5 give "".
        if (lat != 0 && lng != 0) {
            return lng + "," + lat;
        }
        return "";
    }

    /**
     * The code is logged, then sent under reason together with user_id.
     */
    public static void reportExceptionReason(int errorCode, String userId) {
        AssistantLogger.getInstance().log(TAG, "didiAssistanceReportExceptionReason:reason:" + errorCode);
        EventTracker.event("tech_map_assistant_exception_reason")
                .put("reason", errorCode)
                .put("user_id", userId)
                .report();
    }

    /**
     * The outSide flag is sent under the key outer as a boolean.
     */
    public static void reportRecordRelease(String method, boolean outSide) {
        AssistantLogger.getInstance().log(TAG, "didiAssistantOnRecordRelease");
        EventTracker.event("tech_map_assistant_record_source")
                .put("method", method)
                .put("outer", outSide)
                .report();
    }

    /**
     * Always tags g_menuid "driving", where other reports use g_BizId and check BizConfig. The
     * location goes through the coordinate overload, so zero coordinates produce an empty
     * location.
     */
    public static void reportTarget(String userId, String time, double lat, double lng,
                                           String fromPgid, String pgid, String type) {
        EventTracker.event("pub_navi_voiceassistant_target_en")
                .put("user_id", userId)
                .put("time", time)
                .put("location", formatLocation(lat, lng))
                .put("from_page_id", fromPgid)
                .put("target_page_id", pgid)
                .put("target_type", type)
                .put("g_menuid", "driving")
                .report();
    }

    public static void reportWakeSceneError(int code) {
        EventTracker.event("tech_map_assistant_wakescene_error")
                .put("errorcode", code)
                .report();
    }

    /**
     * The first argument is sent under passenger_id and the trip id under tripid.
     */
    public static void reportChangeDestination(String passenderId, String tripId, String type,
                                                      String actionType) {
        EventTracker.event("pub_navi_voiceassistant_changedestination_en")
                .put("passenger_id", passenderId)
                .put("tripid", tripId)
                .put("poi_type", type)
                .put("action_type", actionType)
                .report();
    }

    /**
     * The four guide reports differ only in event name and a fixed page_id. The show events use
     * the pub_driver_... name, and the click events use the driver_... name without the pub_
     * prefix. The page is "navi" here and in reportGuideClick, and "homepage" in the two Home
     * variants.
     */
    public static void reportGuideShow(double lat, double lng, String userId, String text) {
        EventTracker.event("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .put("location", formatLocation(lat, lng))
                .put("user_id", userId)
                .put("text", text)
                .put("page_id", "navi")
                .report();
    }

    public static void reportGuideClick(double lat, double lng, String userId, String text) {
        EventTracker.event("driver_navi_hmi_didi_assistant_guide_ck")
                .put("location", formatLocation(lat, lng))
                .put("user_id", userId)
                .put("text", text)
                .put("page_id", "navi")
                .report();
    }

    public static void reportGuideClickHome(double lat, double lng, String userId, String text) {
        EventTracker.event("driver_navi_hmi_didi_assistant_guide_ck")
                .put("location", formatLocation(lat, lng))
                .put("user_id", userId)
                .put("text", text)
                .put("page_id", "homepage")
                .report();
    }

    public static void reportGuideShowHome(double lat, double lng, String userId, String text) {
        EventTracker.event("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .put("location", formatLocation(lat, lng))
                .put("user_id", userId)
                .put("text", text)
                .put("page_id", "homepage")
                .report();
    }

    /**
     * The popup show, click and exception events all carry only location and user_id.
     */
    public static void reportPopupShow(double lat, double lng, String userId) {
        EventTracker.event("pub_driver_navi_hmi_didi_assistant_popup_sw")
                .put("location", formatLocation(lat, lng))
                .put("user_id", userId)
                .report();
    }

    public static void reportPopupClick(double lat, double lng, String userId) {
        EventTracker.event("pub_driver_navi_hmi_didi_assistant_popup_ck")
                .put("location", formatLocation(lat, lng))
                .put("user_id", userId)
                .report();
    }

    public static void reportPopupException(double lat, double lng, String userId) {
        EventTracker.event("pub_driver_navi_hmi_didi_assistant_popup_ex")
                .put("location", formatLocation(lat, lng))
                .put("user_id", userId)
                .report();
    }

    public static void reportOutwayClick() {
        EventTracker.event("pub_navi_hmi_didi_assistant_outway_bt")
                .report();
    }

    /**
     * The URL is sent under the key name and the HTTP status under type.
     */
    public static void reportHttpResFail(String url, int status) {
        EventTracker.event("tech_map_http_res_fail")
                .put("name", url)
                .put("type", status)
                .report();
    }

}
