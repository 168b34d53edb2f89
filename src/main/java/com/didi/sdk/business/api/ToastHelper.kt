/*
 * Looks up a string resource through the shared app context and passes the text to
 * ToastService.showToast.
 */
package com.didi.sdk.business.api

/**
 * 按资源 id 显示 Toast
 */
class ToastHelper private constructor() {

    fun showToast(resId: Int) {
        ToastService.getInstance().showToast(ContextProviderService.getInstance().getContext().getString(resId))
    }

    companion object {
        @JvmField
        val instance = ToastHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
