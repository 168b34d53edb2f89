/*
 * Shows a title line above a FusionWebView that loads the url extra, and hands the web view to
 * WebViewUtils for release when the page is destroyed.
 */
package com.didi.sdk.foundation.hybrid

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.onehybrid.container.FusionWebView

/**
 * H5 容器页：标题栏加 FusionWebView
 */
class FusionWebActivity : Activity() {

    /**
     * Readable from outside but set only here, in onCreate.
     */
    lateinit var titleView: TextView
        private set
    var webView: FusionWebView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title extra shows an empty title.
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        titleView = TextView(this).apply { text = title }
        val web = FusionWebView(this)
        webView = web
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Without a url extra the web view stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { web.loadUrl(it) }
    }

    override fun onDestroy() {
        // Passes the view on before clearing the field, so webView reads null once the page is
        // destroyed.
        WebViewUtils.destroyFusionWebView(webView)
        webView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
    }
}
