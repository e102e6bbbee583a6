package com.quaronia.substitute.common.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quaronia.finevideo.R
import unnamed.PermissionHelper

/**
 * Tells the user which permissions to switch on in the app's system settings, and opens them on request;
 * onClient hears whether the user went to the settings.
 */
object PermissionGuideDialog {
    @JvmStatic
    @JvmOverloads
    fun showGuideDialog(activity: Activity, permissions: List<String>, onClient: ((Boolean) -> Unit)? = null) {
        // With nothing to ask for, or a window already closing, there is no dialog and no onClient
        // call.
        if (permissions.isEmpty() || activity.isFinishing) return
        // Dismissing with back or a touch outside calls onClient with neither value.
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.permission_guide_message, PermissionHelper.joinNamesWithComma(permissions)))
            .setPositiveButton(R.string.permission_guide_settings) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
                // True as soon as settings are started, not when the user returns.
                onClient?.invoke(true)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> onClient?.invoke(false) }
            .show()
    }
}
