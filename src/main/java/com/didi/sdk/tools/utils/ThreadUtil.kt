/*
 * Posts delayed work to the main thread.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程执行
 */
object ThreadUtil {

    /**
     * Created on first use and bound to the main looper, so tasks run on the main thread whichever
     * thread posts them.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }
}
