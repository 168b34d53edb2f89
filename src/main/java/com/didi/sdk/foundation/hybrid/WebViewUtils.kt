/*
 * Tears down a WebView in a fixed order: pause page media with injected script, drop focus, detach
 * it from its parent, clear child views, then destroy it. The FusionWebView variant runs this
 * teardown and then calls release; both return false only for null.
 */
package com.didi.sdk.foundation.hybrid

import android.view.ViewGroup
import android.webkit.WebView

import com.didi.onehybrid.container.FusionWebView

class WebViewUtils {

    companion object {

        @JvmStatic
        fun destroyWebView(view: WebView?): Boolean {
            if (view == null) return false
            // 暂停页面内所有音频和视频的播放
            val jsCode = "javascript:" +
                    "(function(){" +
                    "Array.prototype.slice.call(document.getElementsByTagName('audio'))" +
                    ".concat(Array.prototype.slice.call(document.getElementsByTagName('video')))" +
                    ".forEach(function(av){" +
                        "try{av.pause();}catch(e){console.log(e.stack);}" +
                    "});" +
                    "})();"
            // The javascript: URL runs the pause script in the current page, so it must be issued
            // before destroy.
            view.loadUrl(jsCode)
            view.clearFocus()
            (view.parent as? ViewGroup)?.removeView(view)
            view.removeAllViews()
            view.destroy()
            return true
        }

        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            if (view == null) return false
            destroyWebView(view)
            // release is called only after the shared teardown above has run.
            view.release()
            return true
        }
    }

}
