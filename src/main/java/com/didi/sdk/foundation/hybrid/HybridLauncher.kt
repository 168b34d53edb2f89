/*
 * Starts FusionWebActivity with the url and the config's title, from the given context or the app
 * context. A null config puts a null title, which the page shows as empty, and a context that is
 * not an activity gets FLAG_ACTIVITY_NEW_TASK.
 */
package com.didi.sdk.foundation.hybrid

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.HybridParams

/**
 * 打开 H5 容器页
 */
object HybridLauncher {

    @JvmStatic
    fun open(context: Context?, url: String?, config: HybridParams.Config?) {
        val ctx = context ?: ContextProviderService.getInstance().getContext()
        val intent = Intent(ctx, FusionWebActivity::class.java)
            .putExtra(FusionWebActivity.EXTRA_URL, url)
            .putExtra(FusionWebActivity.EXTRA_TITLE, config?.title)
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }
}
