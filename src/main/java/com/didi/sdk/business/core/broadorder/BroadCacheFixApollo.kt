/*
 * Reads three on/off switches from the Apollo toggle kfdriver_broadorder_cache_fix and tells
 * registered listeners about the location-report switch. Each switch is kept as an Int and counts
 * as enabled only when it equals 1. refreshConfig runs once during object initialisation and again
 * on every toggle change. On each run it overwrites all three fields, then calls every listener,
 * whether or not the value changed.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.ApolloToggles
import com.didi.sdk.business.api.ToastService
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 大单缓存补丁 Apollo 参数
 */
object BroadCacheFixApollo {

    interface IToggleChangeListener {
        /**
         * The argument is the current result of allowCheckWhenLocationReport(), not the raw Int.
         */
        fun onLocationReportChanged(allow: Boolean)
    }

    private const val TAG = "BroadCacheFixApollo"

    /** 收到全局推送结果时是否允许清除 */
    private var allowClearWhenGlobalPushResult = 0
    /** 大单缓存数据过期时，清除内存数据 */
    private var allowClearWhenMemoryExpired = 0
    /** 位置上报时检查大单缓存数据是否过期 */
    private var allowCheckWhenLocationReport = 0

    /**
     * This field is declared above init, and that order is required, because refreshConfig
     * iterates this set during initialisation. The ConcurrentHashMap backing lets listeners
     * register and unregister from any thread.
     */
    private val mToggleChangeListeners: MutableSet<IToggleChangeListener> = Collections.newSetFromMap(ConcurrentHashMap())

    init {
        refreshConfig(ApolloManager.getInstance()
                .getToggle("kfdriver_broadorder_cache_fix", object : ApolloToggles.ToggleChangeListener {
                    override fun onToggleChanged(toggle: IToggle) {
                        refreshConfig(toggle)
                    }
                }))
    }

    @JvmStatic
    fun allowClearWhenGlobalPushResult() =
            allowClearWhenGlobalPushResult == 1

    @JvmStatic
    fun allowClearWhenMemoryExpired() =
            allowClearWhenMemoryExpired == 1

    @JvmStatic
    fun allowCheckWhenLocationReport() =
            allowCheckWhenLocationReport == 1

    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.remove(listener)
    }

    private fun refreshConfig(toggle: IToggle) {
        allowClearWhenGlobalPushResult = toggle.config.getInt("allow_clear_when_global_push_result", 0)

        allowClearWhenMemoryExpired = toggle.config.getInt("allow_clear_when_memory_expired", 0)

        allowCheckWhenLocationReport = toggle.config.getInt("allow_check_when_location_report", 0)
        // toList() takes a snapshot, so listeners that register or unregister inside a callback do
        // not disturb the current loop.
        mToggleChangeListeners.toList().forEach {
            it.onLocationReportChanged(allowCheckWhenLocationReport())
        }

        ToastService.getInstance().log(TAG, "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=$allowClearWhenGlobalPushResult"
                + ", allow_clear_when_memory_expired=$allowClearWhenMemoryExpired"
                + ", allow_check_when_location_report=$allowCheckWhenLocationReport")
    }
}
