package com.didi.sdk.business.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用前后台状态，由 Application 的 Activity 生命周期得出：1 前台，0 后台
 */
class AppStateServiceProvider private constructor() : Application.ActivityLifecycleCallbacks {

    interface ForegroundStateChangeListener {
        fun onForegroundStateChanged(state: Int)
    }

    private val listeners = CopyOnWriteArrayList<ForegroundStateChangeListener>()
    private var startedCount = 0

    /** Follows the application's activities from now on, starting in the background. */
    internal fun attach(app: Application) {
        startedCount = 0
        app.registerActivityLifecycleCallbacks(this)
    }

    fun registerForegroundStateChangeListener(listener: ForegroundStateChangeListener) {
        listeners.addIfAbsent(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (++startedCount == 1) changeState(STATE_FOREGROUND)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) changeState(STATE_BACKGROUND)
    }

    private fun changeState(state: Int) {
        listeners.forEach { it.onForegroundStateChanged(state) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        const val STATE_BACKGROUND = 0
        const val STATE_FOREGROUND = 1

        @JvmField
        val instance = AppStateServiceProvider()
    }
}
