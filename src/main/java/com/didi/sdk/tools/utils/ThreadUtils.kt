/*
 * Runs work on a shared background pool.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 后台线程执行
 */
object ThreadUtils {

    /**
     * Cached pool: it reuses idle threads and creates new ones without limit, so each task starts
     * at once.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
