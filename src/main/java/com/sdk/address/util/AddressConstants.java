/*
 * Shared constants for the address module: integer mode values, string keys for parameters and
 * events, action names, two language codes and two boolean flags. Several integer constants share
 * the values 1 and 2, so a comparison against one cannot tell it from the others. Three fields are
 * not final (modeThree, modeOneStatic, selectedModeA) and can be reassigned anywhere in the
 * process. selectedModeA starts at 2, copied from modeTwo.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    public static final int modeOne = 1;

    public static final int modeTwo = 2;

    /**
     * Not final, so it is not a compile-time constant; readers see whatever value was last
     * assigned.
     */
    public static int modeThree = 3;

    public static final int modeOneAlt = 1;

    public static final int modeTwoAlt = 2;

    public static final String code = "code";
    public static final String addr = "addr";


    public static final int modeOneOther = 1;

    /**
     * Also mutable, despite holding the same starting value 1 as the final modeOne constants.
     */
    public static int modeOneStatic = 1;

    public static final int modeTwoOther = 2;

    public static final String topTabMapChooseT = "top_tab_map_choose_t";
    public static final String sugBottomMapChooseT = "sug_bottom_map_choose_t";

    public static final String recMapChooseT = "rec_map_choose_t";

    public static final String sugMapChooseT = "sug_map_choose_t";
    public static final String noSugMapChooseT = "no_sug_map_choose_t";
    public static final String finishSugActivity = "sdk_address_finish_sug_activity";

    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    public static final String topTipSearchEntrance = "top_tip_content_search_entrance";
    public static final String recSwitch = "rec_switch";
    public static final String sugSwitch = "sug_switch";
    public static final String noResultSwitch = "noresult_switch";
    /**
     * Unlike the other keys this one is upper case, so it only matches text spelled exactly this
     * way.
     */
    public static final String searchRecordSwitch = "SEARCH_RECORD_SWITCH";
    public static final String updateCompanyAddress = "sdk_address_update_company_address";

    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";

    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";
    public static final String citySelectedActionForInner = "sdk_address_city_selected_action_for_inner";
    public static final String citySelectedAction = "sdk_address_city_selected_action";

    // 地址选择
    public static final String addressSelectedAction = "sdk_address_address_selected_action";

    // 家和公司
    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";

    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";

    public static final boolean flagA = false;
    public static final boolean flagB = false;
    /**
     * Copied from modeTwo once, at class initialization; later writes change only this field and
     * never modeTwo.
     */
    public static int selectedModeA = modeTwo;
    public static final String addressType = "addressType";

    public static final String mapAddress = "map-address";
    public static final String nativeMapEndDragMap = "native_map_end_drag_map";
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";

    public static final String mapDestinationModeParam = "map_destination_mode_param";

    // 地图模式参数
    public static final String mapChooseTypeParam = "map_choose_type_param";

    // 语言CODE
    public static final String langEnUs = "en-US";

    public static final String langZhCn = "zh-CN";

    public static final String rec = "rec";

    /**
     * SOURCE retention drops the annotation from compiled classes, and it has no members, so it
     * only marks source for readers and tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressSource {
    }

}
