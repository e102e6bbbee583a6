/*
 * Checks runtime permissions and sends an ungranted request either to a guide activity that asks
 * the system or straight to a guide dialog. The choice depends on when each permission was last
 * requested. requestPermissions drives this: getUnGranted drops granted permissions, and
 * filterNotExpired keeps those whose stored request time is still recent. recordRequestTimes
 * stamps the current time into PreferenceHelper under RECORD_PREFIX plus the permission name.
 * These stored times are the only state shared between calls, so the activity path runs only when
 * every ungranted permission's record has expired.
 */
package unnamed

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.quaronia.substitute.common.permission.PermissionGuideActivity
import com.quaronia.substitute.common.permission.PermissionGuideDialog

/**
 * 权限帮助类
 */
object PermissionHelper {
    // 权限申请记录
    const val RECORD_PREFIX = "PermissionRecord_"
    // 权限记录过期时间
    const val RECORD_EXPIRY_MS = 1000L * 60 * 48

    /**
     * 判断权限是否全部获取
     */
    fun areAllGranted(permissionList: List<String>): Boolean = getUnGranted(permissionList).isEmpty()

    /**
     * 获取未获得的权限
     */
    fun getUnGranted(permissionList: List<String>) =
        permissionList.filter { !PermissionUtil.isGranted(Utils.getApp(), it) }

    /**
     * 保存权限申请时间
     */
    fun saveRequestTime(permission: String) {
        val recordKey = RECORD_PREFIX + permission
        // Overwrites any earlier time for this permission with the current wall-clock
        // milliseconds.
        PreferenceHelper.putLong(recordKey, System.currentTimeMillis())
    }

    /**
     * 获取权限申请时间
     */
    fun getRequestTime(permission: String): Long {
        val recordKey = RECORD_PREFIX + permission
        return PreferenceHelper.getLong(recordKey)
    }

    /**
     * 判断记录是否过期
     */
    fun isRecordExpired(permission: String): Boolean {
        // RECORD_EXPIRY_MS is 1000 * 60 * 48 = 2,880,000 ms, or 48 minutes; e.g. a stored 1,000
        // and a now of 2,881,001 differ by 2,880,001, which is over the limit, so the record
        // counts as expired.
        return System.currentTimeMillis() - getRequestTime(permission) > RECORD_EXPIRY_MS
    }

    /**
     * 获取未过期的权限列表
     */
    fun filterNotExpired(list: List<String>) = list.filter { !isRecordExpired(it) }

    /**
     * 记录权限申请时间
     */
    private fun recordRequestTimes(list: List<String>) {
        if (list.isEmpty()) return
        list.forEach { saveRequestTime(it) }
    }

    /**
     * 获取权限名称
     */
    fun getChineseName(permission: String): String {
        // Only these four permissions get a specific display name; any other string falls back to
        // the generic label.
        return when (permission) {
            Manifest.permission.CAMERA -> "拍摄"
            Manifest.permission.RECORD_AUDIO -> "录音"
            Manifest.permission.WRITE_SETTINGS -> "系统设置"
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "设备存储"
            else -> {
                "权限"
            }
        }
    }

    /**
     * 拼接权限名称.例如：拍摄,录音,设备存储
     */
    fun joinNamesWithComma(permissionList: List<String>): String {
        if (permissionList.isEmpty()) return ""
        val builder = StringBuilder()
        for (permission in permissionList) {
            builder.append(getChineseName(permission))
            // A separator follows each name whose first index is not lastIndex, so [CAMERA,
            // RECORD_AUDIO] gives 拍摄,录音 with nothing after the last name.
            if (permissionList.indexOf(permission) != permissionList.lastIndex) {
                builder.append(",")
            }
        }
        return builder.toString()
    }

    /**
     * 拼接权限名称.例如：拍摄和录音和设备存储
     */
    fun joinNamesWithAnd(permissionList: List<String>): String {
        // An empty list yields an empty string because the loop never runs.
        val builder = StringBuilder()
        for (permission in permissionList) {
            builder.append(getChineseName(permission))
            if (permissionList.indexOf(permission) != permissionList.lastIndex) {
                builder.append("和")
            }
        }
        return builder.toString()
    }

    /**
     * 获取拒绝权限提示消息
     */
    private fun getDeniedMsg(list: List<String>) =
        "请授予<${AppUtils.getAppName()}>" + joinNamesWithAnd(list) + "权限，否则无法使用此功能"

    /**
     * 获取权限列表帮助类
     * permissionList  权限
     * usageDescription    权限用途说明
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissionList: List<String>,
        usageDescription: String,
        onAllGranted: () -> Unit,
        onGrantDenied: (List<String>) -> Unit,
        needShowDeniedMsg: Boolean = false,
        onClient: ((Boolean) -> Unit)? = null,
        isReplace: Boolean = false
    ) {
        getUnGranted(permissionList).also {
            // Returning onAllGranted() ends the whole request, so no record is written and no
            // guide is shown.
            if (it.isEmpty()) return@requestPermissions onAllGranted() // 已授予
            // validList holds the ungranted permissions requested within the last 48 minutes.
            filterNotExpired(it).also { validList ->
                if (validList.isEmpty()) { // 全部过期
                    // Stamps every ungranted permission before the system request, so a repeat
                    // call within 48 minutes takes the dialog branch instead of asking again.
                    recordRequestTimes(it)
                    // Only the ungranted permissions are passed on, with an empty rationale title
                    // and the caller's usage text as the message.
                    PermissionGuideActivity.start(
                        activity = activity,
                        rationaleTitle = "",
                        rationaleMessage = usageDescription,
                        permissionCallback = object : PermissionGuideActivity.PermissionResultCallback {
                            override fun onResult(
                                isAllGranted: Boolean,
                                grantedList: List<String>,
                                deniedList: List<String>
                            ) {
                                if (isAllGranted) {
                                    onAllGranted()
                                } else {
                                    if (needShowDeniedMsg) {
                                        getDeniedMsg(deniedList).showShortToast(activity)
                                    }
                                    // validList is empty on this branch because every record had
                                    // expired, so the guide dialog receives the denied permissions.
                                    PermissionGuideDialog.showGuideDialog(
                                        activity,
                                        deniedList,
                                        onClient
                                    )
                                    // The caller learns of the denial only after the guide dialog
                                    // has been shown.
                                    onGrantDenied(deniedList)
                                }
                            }
                        },
                        permanentDenialCallback = { _, deniedList ->
                            PermissionGuideDialog.showGuideDialog(
                                activity,
                                deniedList
                            )
                        },
                        permissions = it,
                    )
                } else {
                    // Some ungranted permission was asked for recently, so no system request is
                    // made and only the recent ones are reported; e.g. a recent CAMERA and an
                    // expired RECORD_AUDIO give a dialog and callback for CAMERA alone.
                    if (needShowDeniedMsg) {
                        getDeniedMsg(validList).showShortToast(activity)
                    }
                    PermissionGuideDialog.showGuideDialog(activity, validList, onClient)
                    onGrantDenied(validList)
                }

            }
        }
    }
}
