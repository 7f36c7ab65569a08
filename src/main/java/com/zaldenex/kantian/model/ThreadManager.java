/*
 * Lazily creates one shared pool and returns it on every later call. Because the getter is
 * synchronized, two first callers cannot create separate pools.
 */
package com.zaldenex.kantian.model;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 全局普通任务线程池
 */
public class ThreadManager {

    private static ThreadPoolExecutor sNormalPool;

    public static synchronized ThreadPoolExecutor getNormalPool() {
        if (sNormalPool == null) {
            int count = Runtime.getRuntime().availableProcessors() + 1;
            // Core and maximum sizes are equal and the queue is unbounded, so surplus tasks wait
            // instead of adding threads. For example, 8 processors give 9 threads.
            sNormalPool = new ThreadPoolExecutor(count, count, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        return sNormalPool;
    }
}
