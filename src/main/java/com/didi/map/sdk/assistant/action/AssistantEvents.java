/*
 * Holds the string event identifiers that the assistant's actions are keyed by, grouped into
 * nested classes by kind: navigation events, pop-up events, function-start events and
 * traffic-report events. Each identifier is a public static final String whose value is the
 * lowercase, underscore-separated form of its field name. Callers compare incoming action names
 * against these values. The value "chat_broadcast" is also hard-coded in
 * AssistantReporter.reportAction to decide whether a chat purpose is attached to the report.
 */
package com.didi.map.sdk.assistant.action;

/**
 * Only a namespace: it has no state or methods, and every constant lives in one of the nested
 * static classes below.
 */
public class AssistantEvents {

    /**
     * Navigation-side event names. These cover route, view, voice and traffic toggles,
     * destination-replacement outcomes, traffic reporting and starting or stopping the navigation
     * function.
     */
    public static class NaviEvents{

        public static final String naviRouteSwitch = "navi_route_switch";
        public static final String naviViewSwitch = "navi_view_switch";
        public static final String naviViewPart = "navi_view_part";
        public static final String naviViewFull = "navi_view_full";
        public static final String naviBroadcastChange = "navi_broadcast_change";
        public static final String naviBroadcastNext = "navi_broadcast_next";
        public static final String naviVoiceOn = "navi_voice_on";
        public static final String naviVoiceOff = "navi_voice_off";
        public static final String naviVoiceMax = "navi_voice_max";
        public static final String naviTrafficOn = "navi_traffic_on";
        public static final String naviTrafficOff = "navi_traffic_off";
        public static final String naviModeSwitch = "navi_mode_switch";
        public static final String changeRoad = "change_road";
        public static final String refreshRoad = "refresh_road";
        public static final String naviPositionCorrect = "navi_position_correct";
        public static final String etaFuncStart = "eta_func_start";
        public static final String edaFuncStart = "eda_func_start";
        public static final String roadConditionBroadcast = "road_condition_broadcast";
        /**
         * The six navi_end_replace_* values form one group: the single, multiple and null results,
         * plus the confirm, ignore and cancel responses.
         */
        public static final String naviEndReplaceSingle = "navi_end_replace_single";
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";
        public static final String naviEndReplaceNull = "navi_end_replace_null";
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";
        public static final String naviPoiFuncStart = "navi_poi_func_start";
        public static final String trafficReportRequestType = "traffic_report_request_type";
        public static final String trafficReportRequestPosition = "traffic_report_request_position";
        public static final String trafficReportSuccess = "traffic_report_success";

        public static final String naviFuncStart = "navi_func_start";
        public static final String naviFuncStop = "navi_func_stop";
        public static final String turnOnVoiceSquare = "turn_on_voice_square";
    }

    /**
     * Pop-up event names, covering device settings such as volume and brightness, map display
     * changes, error and shutdown states, and the confirm or cancel choice for a pop-up.
     */
    public static class PopEvents{

        public static final String volumeChange = "volume_change";
        public static final String brightChange = "bright_change";
        /**
         * Same string that AssistantReporter.reportAction tests to decide whether to add
         * chat_purpose, so changing it here alone does not change that reporting.
         */
        public static final String chatBroadcast = "chat_broadcast";
        public static final String mapThemeChange = "map_theme_change";
        public static final String mapScaleChange = "map_scale_change";
        public static final String televiChange = "televi_change";
        public static final String exception = "exception";
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
        public static final String shutdown = "shutdown";
        public static final String ignore = "ignore";
        public static final String popOptCancel = "pop_opt_cancel";
        public static final String popOptConfirm = "pop_opt_confirm";

        public static final String showNaviLine = "show_navi_line";
    }

    /**
     * Names for starting the rec and sug functions; the value of recFuncStar is "rec_func_star",
     * not "..._start".
     */
    public static class FuncStartEvents{

        public static final String recFuncStar = "rec_func_star";
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
    }

    /**
     * Holds a single name, for leaving traffic reporting.
     */
    public static class TrafficReportEvents{

        public static final String trafficReportExit = "traffic_report_exit";
    }

}
