/*
 * Wraps android.util.Log under several names, shows toasts on the main thread and installs a crash
 * handler. The handler reads crashConfig from the singleton at crash time, so a later init changes
 * the message without installing the handler again.
 */
package com.didi.sdk.business.api

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

/**
 * 日志与 Toast
 */
class ToastService private constructor() {

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    /** Shows the text as a toast on the main thread; also logged. */
    fun showToast(msg: String) {
        Log.i(TAG, msg)
        val show = Runnable {
            Toast.makeText(ContextProviderService.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show()
        }
        // Runs at once when already on the main thread; otherwise it posts to it, because a toast
        // must be shown from a thread with a Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }

    /** The crash config that [init] installed. */
    @Volatile
    var crashConfig: CrashConfig? = null
        private set

    /** Keeps the config and installs the crash handler (once): it logs the config's crash message, then passes the crash on. */
    fun init(config: CrashConfig) {
        crashConfig = config
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // Skips wrapping when a CrashHandler is already the default, so a repeated init doesn't
        // chain handlers.
        if (current !is CrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(current))
        }
    }

    private class CrashHandler(private val next: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            // Falls back to the full stack trace when there is no config or provider, or the
            // provider returns null. The previous handler still runs afterwards.
            Log.e(CRASH_TAG, instance.crashConfig?.crashMessageProvider?.invoke(e) ?: Log.getStackTraceString(e))
            next?.uncaughtException(t, e)
        }
    }

    companion object {
        private const val TAG = "ToastService"
        const val CRASH_TAG = "Crash"

        @JvmField
        val instance = ToastService()

        @JvmStatic
        fun getInstance() = instance
    }
}
