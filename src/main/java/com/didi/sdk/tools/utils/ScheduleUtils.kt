/*
 * Runs repeating tasks on a shared background pool.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 定时任务
 */
object ScheduleUtils {

    /**
     * Every task shares these two threads. At a fixed rate, a run that overruns its period delays
     * the next run instead of overlapping it. A task that throws stops all its later runs.
     */
    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(2)

    /** Runs [task] after [initialDelayMillis], then every [periodMillis]. */
    @JvmStatic
    fun scheduleAtFixedRate(task: Runnable, initialDelayMillis: Long, periodMillis: Long): ScheduledFuture<*> =
        scheduler.scheduleAtFixedRate(task, initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS)
}
