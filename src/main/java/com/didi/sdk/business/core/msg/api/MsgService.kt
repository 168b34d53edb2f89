/*
 * Finds the message center's provider through ServiceLoader on first use and answers whether the
 * new message box applies; with no provider the answer is false.
 */
package com.didi.sdk.business.core.msg.api

import java.util.ServiceLoader

/**
 * 消息中心入口：通过 ServiceLoader 找到 MsgBusinessServiceProvider 的实现
 */
class MsgService private constructor() {

    /** The registered provider, loaded once; null when none is registered. */
    val provider: MsgBusinessServiceProvider? by lazy {
        // Takes the first implementation found with the interface's own class loader; any further
        // ones are ignored.
        ServiceLoader.load(MsgBusinessServiceProvider::class.java, MsgBusinessServiceProvider::class.java.classLoader)
            .firstOrNull()
    }

    /** Whether the new message box is used, as the provider's config says. */
    fun isNewMsgBox(): Boolean = provider?.isNewVersion() ?: false

    companion object {
        @JvmField
        val instance = MsgService()

        @JvmStatic
        fun getInstance() = instance
    }
}
