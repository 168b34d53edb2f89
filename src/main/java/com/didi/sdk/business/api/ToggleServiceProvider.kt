/*
 * Sets the contract for reading a named toggle with a fallback value and an optional listener for
 * its changes.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.IToggle

interface ToggleServiceProvider {

    /** The toggle; when the toggles lack it, one whose allow() is [defaultValue]. */
    fun getToggle(name: String, defaultValue: Boolean, listener: OnToggleChangedListener?): IToggle

    interface OnToggleChangedListener {
        fun onToggleChanged(toggle: IToggle)
    }
}
