package com.kf.universal.pay.onecar.manager

/**
 * 意图处理器
 */
interface ViewIntentHandler<T> {

    /**
     * 处理 [intent]
     */
    fun handleViewIntent(intent: T)

}
