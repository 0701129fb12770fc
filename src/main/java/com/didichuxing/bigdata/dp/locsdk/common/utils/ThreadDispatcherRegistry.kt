/*
 * Forwards the lock, the lookup and creation by name to DLocationThreadDispatcherManager; the lock
 * is read afresh on each access.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

/** Another name of DLocationThreadDispatcherManager. */
object ThreadDispatcherRegistry {
    val lock get() = DLocationThreadDispatcherManager.lock

    fun get(name: String) = DLocationThreadDispatcherManager.getDispatcher(name)

    fun create(name: String) = DLocationThreadDispatcherManager.createDispatcher(name)
}
