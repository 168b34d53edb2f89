/*
 * Adds one floating icon over other apps through WindowManager and remembers it in floatView, so
 * later calls do nothing while it is shown. Without overlay permission it sends the user to grant
 * it and adds nothing; a later call tries again.
 */
package com.didi.sdk.business.core.assistantwindow.api

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.assistantwindow.R
import com.didi.sdk.business.core.assistantwindow.util.FlavorAssistantWindow

/**
 * 悬浮窗（助手小窗）：在其它应用之上显示一个小图标
 */
class AssistantWindowService private constructor() {

    private var floatView: View? = null

    /**
     * 显示悬浮窗；没有悬浮窗权限时打开系统的悬浮窗权限设置页
     */
    fun showWindow(context: Context?) {
        val ctx = ContextProviderService.getInstance().getContext()
        if (floatView != null) return
        // Overlay permission exists as a runtime setting from API 23 on; older versions go
        // straight to adding the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(ctx)) {
            ctx.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + ctx.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        val view = ImageView(ctx).apply { setImageResource(R.drawable.assistant_window_icon) }
        // Uses TYPE_APPLICATION_OVERLAY from API 26 on and TYPE_PHONE before it.
        // FLAG_NOT_FOCUSABLE keeps key input and touches outside the icon with the app beneath.
        val params = WindowManager.LayoutParams(
            FlavorAssistantWindow.getFloatViewWidth(ctx),
            FlavorAssistantWindow.getFloatViewHeight(ctx),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // Measures x and y from the top-left corner, so the default offsets place the icon
            // relative to that corner.
            gravity = Gravity.START or Gravity.TOP
            x = FlavorAssistantWindow.DEFAULT_GUARD_ICON_X
            y = FlavorAssistantWindow.DEFAULT_GUARD_ICON_Y
        }
        (ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        floatView = view
    }

    companion object {
        private val instance = AssistantWindowService()

        @JvmStatic
        fun getInstance() = instance
    }
}
