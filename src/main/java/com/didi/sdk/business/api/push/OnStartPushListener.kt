/*
 * Declares a single-method listener interface whose callback receives one offline flag.
 */
package com.didi.sdk.business.api.push

import com.didichuxing.foundation.common.annotation.Keep

@Keep
interface OnStartPushListener {

    fun onStartPush(isOffline: Boolean)
}
