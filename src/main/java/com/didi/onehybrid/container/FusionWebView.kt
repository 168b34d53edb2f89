package com.didi.onehybrid.container

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 容器的 WebView：页面内的链接在本 WebView 中打开
 */
class FusionWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
        webChromeClient = WebChromeClient()
    }

    /** 释放容器持有的回调 */
    fun release() {
        webChromeClient = null
    }
}
