package com.kf.universal.pay.onecar.manager

/**
 * 结果页面的事件处理器
 */
interface IHandleResultIntent<T> {

    /**
     * 结果页处理[intent]
     */
    fun handleResultIntent(intent: T)

}
