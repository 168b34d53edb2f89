/*
 * Keeps the last online state given to update, readable from any thread and set only through
 * update.
 */
package com.didi.sdk.business.core.carstatus.api

/**
 * 出车状态
 */
class OnlineStateHolder private constructor() {

    /** The online state last passed in. */
    @Volatile
    var onlineState: Int = 0
        private set

    fun update(state: Int) {
        onlineState = state
    }

    companion object {
        private val instance = OnlineStateHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
