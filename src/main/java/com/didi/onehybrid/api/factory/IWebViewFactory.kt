/*
 * Declares a factory contract that builds an IWebView from an Android Context.
 */
package com.didi.onehybrid.api.factory

import android.content.Context

import com.didi.onehybrid.api.core.IWebView

interface IWebViewFactory {
    fun createWebView(context: Context): IWebView
}
