/*
 * Shared constants for performance reporting: launch-mode codes, event and platform names, and the
 * map keys under which launch and page data are stored. A lookup turns a launch-mode code into its
 * display label.
 */
package com.didi.tools.performance;

public class PerformanceConstants {

    /**
     * SafetyModeInitializer stores one of these three codes under KEY_LAUNCH_MODE, and
     * getLaunchModeName gives the matching label.
     */
    public static final int LAUNCH_MODE_LAUNCH = 1;//launch启动
    public static final int LAUNCH_MODE_PULL = 2;  //拉端启动
    public static final int LAUNCH_MODE_SELF = 3;  //自启动

    public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";
    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";
    public static final String PLATFORM_ANDROID = "android";

    public static final String KEY_MAIN_PAGE_NAME = "main_page_name";
    public static final String KEY_NAME = "name";
    public static final String KEY_TYPE = "type";
    public static final String KEY_LAUNCH_MODE = "launchMode";
    public static final String KEY_LAUNCH_MODE_NAME = "launchModeName";
    public static final String KEY_IMPORTANCE = "importance";
    public static final String KEY_BASICS = "basics";
    public static final String KEY_STAGES = "stages";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_PAGES = "pages";
    public static final String KEY_STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String KEY_TOTAL_COST = "total_cost";
    public static final String KEY_FIRST_LOAD_COST = "first_load_cost";
    public static final String KEY_ENTIRE_LOAD_COST = "entire_load_cost";
    public static final String KEY_CUSTOMS = "customs";
    public static final String KEY_PAGE_TOTAL_COST = "page_total_cost";
    public static final String KEY_PROCESS1 = "process1";
    public static final String KEY_PROCESS2 = "process2";

    public static final String KEY_APIS = "apis";
    public static final String KEY_API_TOTAL_COST = "api_total_cost";
    public static final String KEY_EXCLUDE_TIMES = "excludeTimes";


    /**
     * Codes 1, 2 and 3 map to their labels. Any other code, such as 0, falls to the default branch
     * and yields an empty string, not null, so callers can concatenate the result directly.
     */
    public static String getLaunchModeName(int launchMode) {
        String launchModeName = "";
        switch (launchMode) {
            case LAUNCH_MODE_LAUNCH:
                launchModeName = "launch启动";
                break;
            case LAUNCH_MODE_PULL:
                launchModeName = "拉端启动";
                break;
            case LAUNCH_MODE_SELF:
                launchModeName = "自启动";
                break;
            default:
                break;
        }
        return launchModeName;
    }
}
