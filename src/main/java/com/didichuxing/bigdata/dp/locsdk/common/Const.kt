/*
 * Holds compile-time constants for the SDK: a log tag, debug and diagnostic switches that are all
 * off, and numeric codes for where satellite data comes from.
 */
package com.didichuxing.bigdata.dp.locsdk.common

object Const {

    const val SDK_TAG = "DLS"
    /**
     * 是否打印调试信息
     */
    const val IS_DEBUG = false
    /**
     * 开启定位的算法诊断
     */
    const val IS_OPEN_CHECK: Boolean = false

    /**
     * hook Apollo
     */
    const val IS_HOOK_APOLLO: Boolean = false

    /**
     * 系统原生的卫星数据
     */
    const val GPS_SOURCE_SYSTEM = 0
    /**
     * 蓝牙绝对位移方向数据
     */
    const val GPS_SOURCE_BLUETOOTH_ABSOLUTE = 11
    /**
     * 蓝牙相对位移方向数据
     */
    const val GPS_SOURCE_BLUETOOTH_RELATIVE = 12
}
