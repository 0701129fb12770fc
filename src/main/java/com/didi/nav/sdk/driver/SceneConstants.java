/*
 * Defines string names for driver navigation scenes as compile-time constants, so they can be
 * shared instead of retyping each literal.
 */
package com.didi.nav.sdk.driver;

public final class SceneConstants {
    /**
     * The private constructor stops the class from being instantiated, so it holds only static
     * constants.
     */
    private SceneConstants() {}

    public static final String PLAY_ORDER_SCENE = "PlayOrderScene";
    public static final String PICK_UP_SCENE = "PickUpScene";
    public static final String SELF_NAV_SCENE = "SelfNavScene";
    public static final String HH_SFC_TRAVEL_DETAIL = "HHSfcTravelDetail";


    public static final String PROSPECT_WAIT_SCENE = "ProspectWaitScene";
    public static final String PROSPECT_TRIP_SCENE = "ProspectTripScene";
    public static final String WAIT_SCENE = "WaitScene";
    public static final String CAR_POOL_WAIT_SCENE = "CarPoolWaitScene";
    public static final String CAR_POOL_TRIP_SCENE = "CarPoolTripScene";
    public static final String SEND_OFF_EX_SCENE = "SendOffExScene";
    public static final String SEND_OFF_SCENE = "SendOffScene";
}
