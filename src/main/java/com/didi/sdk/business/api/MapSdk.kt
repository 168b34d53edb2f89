/*
 * Holds one process-wide MapConfig in a volatile field that init replaces on each call; readers
 * see null until init first runs.
 */
package com.didi.sdk.business.api

/**
 * 地图 SDK 入口
 */
class MapSdk private constructor() {

    @Volatile
    var config: MapConfig? = null
        private set

    fun init(config: MapConfig) {
        this.config = config
    }

    companion object {
        @JvmField
        val instance = MapSdk()

        @JvmStatic
        fun getInstance() = instance
    }
}
