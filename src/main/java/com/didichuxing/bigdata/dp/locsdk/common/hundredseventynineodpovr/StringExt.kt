/*
 * Checks by name whether a class loads; only ClassNotFoundException yields false.
 */
package com.didichuxing.bigdata.dp.locsdk.common.hundredseventynineodpovr

/**
 * 判断字符串对应的路径类是不是存在
 *
 * @return true 存在，false 不存在
 */
public fun String.isClassExists(): Boolean {
    return try {
        Class.forName(this)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
