/*
 * Reports walking-navigation outcomes to OmegaSDK: each call builds the params, picks an event
 * name from the entrance scene and sends the event.
 */
package com.didi.sdk.walknavigationline.util

import com.didichuxing.omega.sdk.init.OmegaSDK

object WalkNavigationOmegaUtil {

    /** 请求失败 */
    const val STATUS_REQUEST_FAILED = 1

    /** 超过距离 */
    const val STATUS_OVER_DISTANCE_LIMIT = 2

    /** 返回无结果 */
    const val STATUS_NO_RESULT = 4

    /** 返回曲线结果 */
    const val STATUS_RESULT_CURVE = 5

    /** 返回结果为直线 */
    const val STATUS_RESULT_STRAIGHT_LINE = 3

    /** 定位结果为失败 */
    const val STATUS_LOCATION_FAILED = 6

    /**
     * 上传运营科学打点指标
     * status=1 请求信令失败
     * status=2 超过距离限制
     * status=3 返回直线数据
     * status=4 返回无结果
     * status=5 正常返回
     * status=6 乘客定位失败
     *
     * @param orderId 订单id
     * @param status 需上传的状态码
     * @param entranceSence 进入步行导航的场景
     */
    fun trackWalkNavigationSW(orderId: String?, status: Int, entranceSence: String) {
        val params = HashMap<String, Any>()
        // A null or blank order id is left out of the params rather than sent empty.
        if (!orderId.isNullOrBlank()) {
            params["orderId"] = orderId
        }
        params["status"] = status
        var eventId = "map_walk_navigation_sw"
        // Wait entrances keep the default event and add a page_id; trip and order-end entrances
        // switch the event name and add no page_id; any other scene sends the default event alone.
        when (entranceSence) {
            WalkNavigationConstant.WAIT_RSP_ENTRANCE -> {
                params["page_id"] = "callwait"
            }
            WalkNavigationConstant.WAIT_PICK_ENTRANCE -> {
                params["page_id"] = "pickwait"
            }
            WalkNavigationConstant.ON_TRIP_ENTRANCE -> eventId = "map_dropoff_walk_navigation_sw"
            WalkNavigationConstant.ORDER_END_ENTRANCE -> eventId = "map_finish_walk_navigation_sw"
        }
        OmegaSDK.trackEvent(eventId, params)
    }
}
