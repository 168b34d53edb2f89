/*
 * Keeps the online state in a volatile companion field that anyone may set; currentState reads it.
 */
package com.didi.sdk.business.core.carstatus.api

/**
 * 司机当前的在线（出车）状态
 */
interface OnlineStateBusinessServiceProvider {

    companion object {
        /** The current online state; 0 while offline. */
        @Volatile
        var state: Int = 0

        fun currentState(): Int = state
    }
}
