/*
 * Implementers receive each user-action intent of type T, and T has no upper bound.
 */
package com.kf.universal.pay.onecar.manager

/**
 * 接收用户行为的Intent
 */
interface IHandleViewIntent<T> {
    fun handleViewIntent(intent: T)
}
