/*
 * start stores the permission and callback under a new int id and opens this activity with only
 * that id in the intent. onCreate takes the pair out, builds the permission's checker class by
 * reflection and lets the checker run the request here. Either outcome is passed to the caller's
 * callback, and then the page finishes.
 */
package com.didi.sdk.foundation.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.model.AbsPermission

/**
 * 透明页：没有页面可用时（如 PermissionService 的申请），由权限的申请类在这里申请，得到结果后关闭
 */
class PermissionHostActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getIntExtra(EXTRA_ID, -1)
        // The entry is removed on first read, so a recreated page, or an id with no entry, finds
        // nothing and just finishes.
        val request = synchronized(pending) { pending.get(id).also { pending.remove(id) } }
        if (request == null) {
            finish()
            return
        }
        val (permission, callback) = request
        // getCheckerClz must name an AbsPermission subclass with a no-argument constructor, or the
        // reflection or the cast throws.
        val checker = permission.getCheckerClz().getDeclaredConstructor().newInstance() as AbsPermission
        checker.requestPermission(this, permission, object : PermissionServiceProvider.RequestCallback {
            override fun onPermissionGranted(permission: PermissionServiceProvider.Permission) {
                callback.onPermissionGranted(permission)
                finish()
            }

            override fun onPermissionDenied(permission: PermissionServiceProvider.Permission) {
                callback.onPermissionDenied(permission)
                finish()
            }
        })
    }

    companion object {
        private const val EXTRA_ID = "request_id"
        private val pending = SparseArray<Pair<PermissionServiceProvider.Permission, PermissionServiceProvider.RequestCallback>>()
        /**
         * Read and incremented only under pending's lock, so concurrent starts get distinct ids.
         */
        private var nextId = 0

        @JvmStatic
        fun start(context: Context, permission: PermissionServiceProvider.Permission, callback: PermissionServiceProvider.RequestCallback) {
            val id = synchronized(pending) { (nextId++).also { pending.put(it, permission to callback) } }
            // FLAG_ACTIVITY_NEW_TASK lets any context start the page, not only an activity.
            context.startActivity(Intent(context, PermissionHostActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
