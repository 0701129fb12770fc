/*
 * Forwards to DLocationThreadDispatcherManager.getOrCreateDispatcher, with T inferred at each call
 * site.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

/** Another name of DLocationThreadDispatcherManager. */
object ThreadDispatcherManager {
    inline fun <reified T : IThreadDispatcher> createOrFind(name: String): T =
        DLocationThreadDispatcherManager.getOrCreateDispatcher(name)
}
