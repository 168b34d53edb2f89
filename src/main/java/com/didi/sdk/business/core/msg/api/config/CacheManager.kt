/*
 * Holds one process-wide tab list that any thread may replace; the getter hands out that live
 * list, not a copy.
 */
package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo

/**
 * 消息中心缓存
 */
class CacheManager private constructor() {

    /**
     * Volatile so a list set on one thread is seen by readers on other threads.
     */
    @Volatile
    private var tabCache: MutableList<PagerInfo.Tab> = mutableListOf()

    /** Null empties the cache. */
    fun setTabCache(tabs: MutableList<PagerInfo.Tab>?) {
        tabCache = tabs ?: mutableListOf()
    }

    fun getTabCache(): MutableList<PagerInfo.Tab> = tabCache

    companion object {
        private val instance = CacheManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
