/*
 * Lazily builds two process-wide thread dispatchers named "Log" and "Ordinary". Each one is
 * fetched from the shared registry, or created there under its write lock, and then logs uncaught
 * exceptions as errors.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHub
import kotlin.concurrent.withLock

/**
 * 在注册表写锁内按名称获取线程调度器，不存在时创建；未捕获异常写入日志
 */
val logWorkThreadDispatcher: IThreadDispatcher by lazy {
    ThreadDispatcherRegistry.lock.writeLock().withLock {
        // Holding the write lock across both get and create stops another caller using this lock
        // from creating the same name in between.
        ThreadDispatcherRegistry.get("Log") as? DLocationThreadDispatcher
            ?: ThreadDispatcherRegistry.create("Log") as DLocationThreadDispatcher
    }.apply {
        this.setExceptionHandler { _, e ->
            LogHub.logger.error(e)
        }
    }
}

val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
    ThreadDispatcherRegistry.lock.writeLock().withLock {
        ThreadDispatcherRegistry.get("Ordinary") as? DLocationThreadDispatcher
            ?: ThreadDispatcherRegistry.create("Ordinary") as DLocationThreadDispatcher
    }.apply {
        this.setExceptionHandler { _, e ->
            LogHub.logger.error(e)
        }
    }
}
