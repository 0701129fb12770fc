/*
 * Implementers take in a result intent of type T through one callback, and T has no bound.
 */
package com.kf.universal.pay.onecar.manager

/**
 * 处理结果类Intent
 */
interface IHandleResultIntent<T> {
    fun handleResultIntent(intent: T)
}
