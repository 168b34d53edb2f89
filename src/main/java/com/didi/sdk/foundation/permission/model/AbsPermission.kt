/*
 * requestPermission checks the permission first. If it is missing, it shows the subclass's
 * explanation over the page, registers a one-shot result launcher and asks the system. The result
 * removes the explanation and unregisters the launcher before the subclass's grant or deny handler
 * runs. Subclasses supply the explanation and both outcomes, and the protected helpers add the top
 * banner and show a two-button dialog.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import java.util.concurrent.atomic.AtomicInteger

/**
 * 申请一项运行时权限：已授予直接走授予流程；否则显示申请说明，向系统申请，按结果走授予或拒绝流程
 */
abstract class AbsPermission {

    /**
     * The banner now shown; there is at most one, because each show removes the previous banner.
     */
    private var descView: View? = null

    fun requestPermission(activity: FragmentActivity, permission: PermissionServiceProvider.Permission,
                          callback: PermissionServiceProvider.RequestCallback?) {
        if (ContextCompat.checkSelfPermission(activity, permission.getString()) == PackageManager.PERMISSION_GRANTED) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        performShowPermissionRequestDesc(activity, permission)
        // Declared before registering so that the result lambda can unregister this same launcher.
        var launcher: ActivityResultLauncher<String>? = null
        // Registering on activityResultRegistry directly still works after the activity has
        // started. The shared counter makes each key unique; for example, request code 5 gives
        // "permission_5_0" and then "permission_5_1".
        launcher = activity.activityResultRegistry.register("permission_" + permission.getRequestCode() + "_" + nextKey.getAndIncrement(),
                ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            hidePermissionRequestDesc()
            if (granted) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
        launcher.launch(permission.getString())
    }

    protected abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission)

    protected abstract fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?,
                                                   permission: PermissionServiceProvider.Permission)

    protected abstract fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?,
                                                  permission: PermissionServiceProvider.Permission)

    /** 系统申请框显示期间，在页面顶部说明申请的用途 */
    protected fun showPermissionRequestDesc(activity: FragmentActivity, title: String, content: String) {
        hidePermissionRequestDesc()
        val view = TextView(activity).apply { text = title + "\n" + content }
        // Added to the activity's content frame at the top, drawn over the page's own views.
        activity.findViewById<ViewGroup>(android.R.id.content)
                .addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        descView = view
    }

    private fun hidePermissionRequestDesc() {
        // Detaches the banner from whatever parent it has; with no banner this does nothing.
        descView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        descView = null
    }

    protected fun showPermissionDialog(activity: FragmentActivity, title: String, content: String, negativeText: String,
                                       positiveText: String, positiveAction: Runnable) {
        // The negative button only closes the dialog; only the positive button runs the action.
        AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(negativeText, null)
                .setPositiveButton(positiveText) { _, _ -> positiveAction.run() }
                .show()
    }

    companion object {
        /**
         * Shared by all checkers, so launcher keys stay distinct across every instance in the
         * process.
         */
        private val nextKey = AtomicInteger()
    }
}
