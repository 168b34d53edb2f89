/*
 * Opens the system location-source settings screen from the given context, or from the shared app
 * context when none is passed.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

/**
 * 打开系统的定位开关页
 */
class PageNavigator private constructor() {

    fun openPage(context: Context?, extras: Bundle?) {
        val ctx = context ?: ContextProviderService.getInstance().getContext()
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // A non-Activity context has no task to start into, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity launches the page into its own task.
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }

    companion object {
        @JvmField
        val instance = PageNavigator()

        @JvmStatic
        fun getInstance() = instance
    }
}
