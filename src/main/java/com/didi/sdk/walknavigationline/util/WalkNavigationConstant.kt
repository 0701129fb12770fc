package com.didi.sdk.walknavigationline.util

class WalkNavigationConstant {

    companion object {

        //请求接口线上环境域名
        const val HOST = "https://api.map.example/"

        //请求的相对路径
        const val REQUEST_WALK_LINE = "navi/v1/order/walking/"

        //计算步行导航最大距离限制，单位米
        const val DISTANCE_MAX = 400

        //计算步行导航最小距离限制，单位米
        const val DISTANCE_MIN = 20

        //进入步行导航 - 来自 called wait
        const val WAIT_RSP_ENTRANCE = "call_wait"

        //进入步行导航 - 来自 wait for pick
        const val WAIT_PICK_ENTRANCE = "wait_pick"

        //进入步行导航 - 来自 on trip
        const val ON_TRIP_ENTRANCE = "on_trip"

        //进入步行导航 - 来自 order end
        const val ORDER_END_ENTRANCE = "order_end"

    }
}
