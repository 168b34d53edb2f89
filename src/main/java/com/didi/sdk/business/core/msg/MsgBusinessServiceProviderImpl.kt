/*
 * Implements the message-center service provider registered through the SPI annotation. initialize
 * copies the parts of a MsgCenterConfig into fields and hands its tracker to MsgTracker; after
 * that, the getters return the stored parts. Until initialize runs, those getters return null, and
 * isNewVersion returns false. Tab caching and push-listener calls go straight to the CacheManager
 * and DmcDiPushManager singletons, so this object keeps no state for them. isNewVersion comes from
 * the config, while isNewVersionApollo reads a remote toggle.
 */
package com.didi.sdk.business.core.msg

import com.didi.sdk.business.api.ToggleManager
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.core.msg.api.MsgBusinessServiceProvider
import com.didi.sdk.business.core.msg.api.config.CacheManager
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.config.IBusinessFunction
import com.didi.sdk.business.core.msg.api.config.IMsgData
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.business.core.msg.api.config.MsgTracker
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(MsgBusinessServiceProvider::class)
class MsgBusinessServiceProviderImpl : MsgBusinessServiceProvider {
    /**
     * Stays null until initialize runs, or when the config never set it; isNewVersion turns null
     * into false.
     */
    private var mIsNewVersion: Boolean? = null
    private var mBusinessFunction: IBusinessFunction? = null
    private var mMsgData: IMsgData? = null
    private var mCardFactory: ICardFactory? = null

    /**
     * Each call overwrites every field and the tracker delegate, with null for any part the config
     * left unset. A second initialize therefore replaces the earlier config rather than merging
     * with it.
     */
    override fun initialize(config: MsgCenterConfig) {
        mIsNewVersion = config.isNewVersion
        mBusinessFunction = config.businessFunction
        mMsgData = config.msgData
        mCardFactory = config.cardFactory
        // The tracker is stored as MsgTracker's shared delegate rather than in this object, so it
        // applies to every MsgTracker caller.
        MsgTracker.setDelegate(config.tracker)
    }

    override fun isNewVersion(): Boolean {
        // Example: a config built without calling isNewVersion(...) leaves null here, so this
        // returns false.
        return mIsNewVersion ?: false
    }

    override fun getBusinessFunction(): IBusinessFunction? {
        return mBusinessFunction
    }

    override fun getMsgData(): IMsgData? {
        return mMsgData
    }

    override fun getCardFactory(): ICardFactory? {
        return mCardFactory
    }

    override fun setTabCache(tabs: MutableList<PagerInfo.Tab>?) {
        // Writes to the shared CacheManager instance, so any code reading that cache sees these
        // tabs, not only this provider.
        CacheManager.getInstance().setTabCache(tabs)
    }

    override fun getTabCache(): MutableList<PagerInfo.Tab> {
        return CacheManager.getInstance().getTabCache()
    }

    override fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        DmcDiPushManager.getInstance().registerDmcDiPushListener(listener)
    }

    override fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        DmcDiPushManager.getInstance().unregisterDmcDiPushListener(listener)
    }

    // Remote toggle deciding whether the new message center is enabled
    override fun isNewVersionApollo(): Boolean {
        // Does not depend on the isNewVersion value from the config, and the toggle is read again
        // on every call rather than stored here.
        return ToggleManager.getInstance().getToggle("hhdriver_swich_msgcenter_new").isOn()
    }

}
