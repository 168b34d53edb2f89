/*
 * Declares an activity navigation contract where every method has a do-nothing default, so an
 * implementer overrides only the operations it supports.
 */
package com.didi.casper.core.activity

import android.app.Activity
import com.didi.casper.core.base.protocol.CAResponseCallback

/**
 * 页面跳转协议
 */
interface CACasperActivityNavigationHandlerProtocol {
    /**
     * Returns an empty map unless overridden; the activity may be null.
     */
    fun queryInfoForActivity(activity: Activity?): Map<String, Any?> = emptyMap()
    fun setStatusBarStyle(activity: Activity? = null, style: String?) {}
    /**
     * The default never invokes callback, so a caller waiting for a reply gets none unless an
     * implementation overrides this.
     */
    fun push(
        activity: Activity? = null,
        options: Map<String, Any?>? = null,
        callback: CAResponseCallback? = null,
    ) {}
    fun pop(
        activity: Activity? = null,
        options: Map<String, Any?>? = null,
        callback: CAResponseCallback? = null,
    ) {}

    fun popToRoot(
        activity: Activity? = null,
        options: Map<String, Any?>? = null,
        callback: CAResponseCallback? = null,
    ) {}

    fun setStatusBarBgLightning(activity: Activity?) {}
}
