package com.kf.universal.pay.onecar.manager

/**
 * 账单页意图处理器
 */
interface IHandleBillIntent<T> {

    /**
     * 账单页面处理[intent]
     */
    fun handleBillIntent(intent: T)

}
