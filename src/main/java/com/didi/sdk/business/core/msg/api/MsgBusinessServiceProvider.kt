/*
 * Sets the contract for the message center business. An implementation is initialized with a
 * MsgCenterConfig, then supplies business functions, message data and a card factory, caches the
 * pager tabs and registers push listeners.
 */
package com.didi.sdk.business.core.msg.api

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.core.msg.api.config.IBusinessFunction
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.config.IMsgData
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * 消息中心业务接口，实现类在 META-INF/services 中登记
 */
@ServiceProviderInterface
interface MsgBusinessServiceProvider {

    fun initialize(config: MsgCenterConfig)

    fun isNewVersion(): Boolean

    fun getBusinessFunction(): IBusinessFunction?

    fun getMsgData(): IMsgData?

    fun getCardFactory(): ICardFactory?

    fun setTabCache(tabs: MutableList<PagerInfo.Tab>?)

    /**
     * Returns a non-null list even though setTabCache accepts null.
     */
    fun getTabCache(): MutableList<PagerInfo.Tab>

    fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?)

    fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?)

    fun isNewVersionApollo(): Boolean
}
