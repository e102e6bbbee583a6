/*
 * start stores the callbacks in the static pending, since they cannot travel in the Intent, then
 * launches the page with the permissions, title and message as extras. onCreate shows the texts
 * and asks for the permissions; onRequestPermissionsResult sorts the answer, clears pending, calls
 * the callbacks and finishes. Only one request can be pending: a second start before the answer
 * replaces the first request's callbacks.
 */
package com.quaronia.substitute.common.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

/**
 * A see-through page that shows why permissions are needed while it asks the system for them, and reports the answer: all granted or not, the granted
 * and the denied ones, and separately those denied for good (the system will not ask again).
 */
class PermissionGuideActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty()
        setContentView(TextView(this).apply {
            text = listOfNotNull(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_MESSAGE))
                .filter { it.isNotEmpty() }.joinToString("\n")
            setPadding(48, 48, 48, 48)
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // With no permissions the page closes at once and no callback is called.
        if (permissions.isEmpty()) finish() else requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matched by index; a permission with no result entry counts as denied. For example, [A,
        // B] with results [GRANTED] gives granted [A] and denied [B].
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filter { it !in granted }
        // A denied permission for which the system no longer wants a rationale is the kind it will
        // not ask for again.
        val permanent = denied.filter { !shouldShowRequestPermissionRationale(it) }
        val request = pending
        // Cleared before the callbacks run, so a callback that calls start again keeps its new
        // request.
        pending = null
        request?.callback?.onResult(denied.isEmpty(), granted, denied)
        // Runs after the main callback and gets the granted list plus only the permanently denied
        // ones.
        if (permanent.isNotEmpty()) request?.permanentDenialCallback?.invoke(granted, permanent)
        finish()
    }

    interface PermissionResultCallback {
        fun onResult(isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
    }

    private class Request(
        val callback: PermissionResultCallback,
        val permanentDenialCallback: ((List<String>, List<String>) -> Unit)?
    )

    companion object {
        private const val EXTRA_PERMISSIONS = "permissions"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"
        private const val REQUEST_CODE = 1101
        private var pending: Request? = null

        @JvmStatic
        fun start(
            activity: Activity,
            rationaleTitle: String,
            rationaleMessage: String,
            permissionCallback: PermissionResultCallback,
            permanentDenialCallback: ((List<String>, List<String>) -> Unit)? = null,
            permissions: List<String>,
        ) {
            pending = Request(permissionCallback, permanentDenialCallback)
            activity.startActivity(
                Intent(activity, PermissionGuideActivity::class.java)
                    .putExtra(EXTRA_PERMISSIONS, permissions.toTypedArray())
                    .putExtra(EXTRA_TITLE, rationaleTitle)
                    .putExtra(EXTRA_MESSAGE, rationaleMessage)
            )
        }
    }
}
