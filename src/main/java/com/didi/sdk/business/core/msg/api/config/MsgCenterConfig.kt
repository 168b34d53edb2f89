/*
 * Holds the message-center settings that MsgBusinessServiceProviderImpl.initialize copies. Builder
 * collects each part through chained setters, and build passes whatever was set to the
 * constructor; parts never set stay null. The companion build runs a lambda on a fresh Builder, so
 * callers can write MsgCenterConfig.build { isNewVersion(true) }.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(val isNewVersion:Boolean?,
                      val businessFunction: IBusinessFunction?,
                      val msgData: IMsgData?,
                      val cardFactory: ICardFactory?,
                      val tracker: MsgTracker.ITrackerDelegate?){
    companion object{
        inline fun build(block: MsgCenterConfig.Builder.() -> Unit):MsgCenterConfig {
            // A new Builder is made for each call, so separate configs never share builder state.
            return MsgCenterConfig.Builder().apply(block).build()
        }
    }

    class Builder{
        /**
         * The fields are nullable although the setters take non-null values, so null means the
         * setter was never called.
         */
        private var mIsNewVersion:Boolean? = null
        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        /**
         * Returns this Builder through apply, allowing chains such as
         * isNewVersion(true).msgData(data).build(); calling a setter twice keeps the last value.
         */
        public fun isNewVersion(isNewVersion:Boolean) = apply{
            mIsNewVersion = isNewVersion
        }

        public fun businessFunction(businessFunction: IBusinessFunction) = apply{
            mBusinessFunction = businessFunction
        }

        public fun msgData(msgData: IMsgData) = apply{
            mMsgData = msgData
        }

        public fun cardFactory(cardFactory: ICardFactory) = apply{
            mCardFactory = cardFactory
        }

        public fun tracker(tracker: MsgTracker.ITrackerDelegate) = apply{
            mTracker = tracker
        }

        /**
         * Can be called more than once; each call makes a new config from the values held at that
         * moment.
         */
        public fun build() = MsgCenterConfig(mIsNewVersion, mBusinessFunction, mMsgData, mCardFactory,mTracker)
    }
}
