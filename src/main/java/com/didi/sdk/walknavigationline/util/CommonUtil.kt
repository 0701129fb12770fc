/*
 * Converts outer map LatLng points to the common LatLng type, singly or as a list, by copying
 * latitude and longitude.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.common.map.model.LatLng

class CommonUtil {

    companion object {

        /**
         * 把com.didi.map.outer的LatLng转成Common的LatLng
         *
         * @param latLng outer LatLng
         * @return Common LatLng对象
         */
        fun convertToCommonLatLng(latLng: com.didi.map.outer.model.LatLng): LatLng {
            return LatLng(latLng.latitude, latLng.longitude)
        }

        /**
         * 把com.didi.map.outer的LatLng列表转成Common的LatLng列表
         *
         * @param latLngs outer LatLng列表
         * @return Common LatLng对象列表
         */
        fun convertToCommonLatLngs(latLngs: List<com.didi.map.outer.model.LatLng>): List<LatLng> {
            // Builds a new list in input order; an empty input yields an empty list.
            val commonList = ArrayList<LatLng>()
            for (item in latLngs) {
                commonList.add(convertToCommonLatLng(item))
            }
            return commonList
        }
    }
}
