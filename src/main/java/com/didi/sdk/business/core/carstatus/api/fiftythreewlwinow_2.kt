package com.didi.sdk.business.core.carstatus.api

/**
 * 出车状态
 */
class fiftythreewlwinow_2 private constructor() {

    /** The online state last passed in. */
    @Volatile
    var onlineState: Int = 0
        private set

    fun fiftythreeamipoax(state: Int) {
        onlineState = state
    }

    companion object {
        private val instance = fiftythreewlwinow_2()

        @JvmStatic
        fun fiftythreerlvybgr() = instance
    }
}
