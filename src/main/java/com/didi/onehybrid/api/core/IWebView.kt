package com.didi.onehybrid.api.core

/**
 * 容器里的 WebView
 */
interface IWebView
