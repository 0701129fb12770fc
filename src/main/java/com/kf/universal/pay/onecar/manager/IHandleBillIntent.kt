/*
 * Implementers take in an intent of generic type T through one method that returns nothing.
 */
package com.kf.universal.pay.onecar.manager

/**
 * 处理逻辑行为的Intent
 */
interface IHandleBillIntent<T> {
    fun handleBillIntent(intent: T)
}
