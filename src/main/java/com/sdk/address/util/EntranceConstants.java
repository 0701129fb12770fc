/*
 * String identifiers for the pages and actions from which the address flow is entered, plus one
 * integer, defaultSize. startDestination and checkPage equal the strings that
 * AddressUtils.getEntrancePage returns for types 1 and 2.
 */
package com.sdk.address.util;

/**
 * Entrance page identifiers; the strings are compared as they stand.
 */
public class EntranceConstants {

    public static final String homePage = "homepage";

    public static final String startDestination = "startdestination";

    public static final String pickupConfirm = "pickupconfirm";

    public static final String indvDestination = "indvdestination";

    public static final String searchMarkerClickEntrance = "search_marker_click_entrance";

    public static final String searchListItemClickEntrance = "search_list_item_click_entrance";

    //设置地址入口页面
    public static final String settingPage = "setting_page";

    public static final String searchSecondPageEntrance = "search_second_page_entrance";

    /**
     * The same "checkpage" that AddressUtils.getEntrancePage returns.
     */
    public static final String checkPage = "checkpage";

    public static final int defaultSize = 360;

}
