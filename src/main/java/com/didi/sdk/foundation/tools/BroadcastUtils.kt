/*
 * Registers, unregisters and sends broadcasts that stay inside this app, using the context from
 * ContextProviderService. On Android 13 and later, receivers are registered as not exported. Sent
 * intents name the app's own package, so only its receivers get them.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.didi.sdk.business.api.ContextProviderService

/**
 * 应用内广播：只在本应用内收发
 */
object BroadcastUtils {

    /**
     * Looked up on every access, so ContextProviderService must hold a context before any method
     * here runs.
     */
    private val context: Context get() = ContextProviderService.getInstance().getContext()

    @JvmStatic
    fun register(receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        // With no actions, the filter matches no action-bearing intent.
        actions.forEach { filter.addAction(it) }
        // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    @JvmStatic
    fun unregister(receiver: BroadcastReceiver) {
        // Throws IllegalArgumentException if the receiver was never registered.
        context.unregisterReceiver(receiver)
    }

    /** Sends [action] within the app; [fill] adds the extras. */
    @JvmStatic
    fun sendBroadcast(action: String, fill: (Intent) -> Unit) {
        // setPackage limits delivery to receivers in this app.
        val intent = Intent(action).setPackage(context.packageName)
        // fill runs before sending, so the extras it adds are delivered.
        fill(intent)
        context.sendBroadcast(intent)
    }
}
