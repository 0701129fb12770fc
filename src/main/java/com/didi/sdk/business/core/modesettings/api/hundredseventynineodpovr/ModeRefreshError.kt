/*
 * Holds integer error codes for a failed mode refresh and maps each code to a Chinese description;
 * the annotation is kept only in source.
 */
package com.didi.sdk.business.core.modesettings.api.hundredseventynineodpovr

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ModeRefreshError {

    companion object {
        /**
         * 未获取到定位信息
         */
        const val NO_LOCATION = 1
        /**
         * 网络异常
         */
        const val HTTP_ERROR = 2

        /**
         * 业务接口异常
         */
        const val BIZ_ERROR = 3


        /**
         * 将错误码转换为描述字符串
         */
        fun convertToMsg(@ModeRefreshError errno: Int): String {
            // Any code outside 1 to 3, such as 0, a negative value or 4, falls to the generic 其他异常
            // text.
            return when (errno) {
                NO_LOCATION -> "未获取到定位信息"
                HTTP_ERROR -> "网络请求异常"
                BIZ_ERROR -> "业务接口异常"
                else -> "其他异常"
            }
        }
    }
}
