package com.sdk.address.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {

    // 固定容量线程池，线程池中的线程始终都存在不会销毁
    private static volatile ExecutorService fixedPool;
    // 缓存的线程池，如果在特定时长（60s）内，线程一直处于挂起状态，则该线程会被自动回收。
    private static volatile ExecutorService cachedPool;

    /**
     * 固定容量线程池，线程池中的线程始终都存在不会销毁
     *
     * @param run 线程体
     */
    public static synchronized void executeFixed(Runnable run) {
        // The pool is recreated when missing or shut down; synchronized, so threads racing share
        // one pool.
        if (fixedPool == null || fixedPool.isShutdown() || fixedPool.isTerminated()) {
            // A single thread, so fixed tasks run one at a time in submission order.
            fixedPool = Executors.newFixedThreadPool(1, Executors.defaultThreadFactory());
        }
        fixedPool.execute(run);
    }

    /**
     * 缓存的线程池，如果在特定时长（60s）内，线程一直处于挂起状态，则该线程会被自动回收。
     *
     * @param run 线程体
     */
    public static synchronized void executeCached(Runnable run) {
        if (cachedPool == null || cachedPool.isShutdown() || cachedPool.isTerminated()) {
            cachedPool = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
        }
        cachedPool.execute(run);
    }

}
