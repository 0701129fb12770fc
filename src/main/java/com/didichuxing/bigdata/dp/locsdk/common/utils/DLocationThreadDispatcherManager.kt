/*
 * Keeps a registry of named dispatchers behind one read-write lock: lookups share the read lock,
 * while creation, get-or-create and shutdown take the write lock. Creating under a name already
 * present replaces the entry without calling hundredseventyninenuzhg on the old one. Shutdown
 * calls it on each entry, in insertion order, then empties the map.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

object DLocationThreadDispatcherManager {

    val lock = ReentrantReadWriteLock()

    private val dispatchers: MutableMap<String, IThreadDispatcher> = LinkedHashMap()

    fun getDispatcher(name: String): IThreadDispatcher? = lock.read {
        dispatchers[name]
    }

    fun createDispatcher(name: String): IThreadDispatcher = lock.writeLock().withLock {
        val mDispatcher = NamedThreadDispatcher(name)
        dispatchers[name] = mDispatcher
        mDispatcher
    }

    // Creates a new dispatcher when none is registered or the registered one is not a T.
    inline fun <reified T : IThreadDispatcher> getOrCreateDispatcher(name: String): T = lock.writeLock().withLock {
        // getDispatcher takes the read lock while this thread holds the write lock, which
        // ReentrantReadWriteLock permits, so this does not deadlock.
        getDispatcher(name) as? T ?: createDispatcher(name) as T
    }

    fun stopAllDispatchers() = lock.writeLock().withLock {
        dispatchers.values.forEach {
            it.hundredseventyninenuzhg()
        }
        dispatchers.clear()
    }
}
