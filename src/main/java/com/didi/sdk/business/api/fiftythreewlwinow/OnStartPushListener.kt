package com.didi.sdk.business.api.fiftythreewlwinow

import com.didichuxing.foundation.common.annotation.Keep

@Keep
interface OnStartPushListener {

    fun onStartPush(isOffline: Boolean)
}
