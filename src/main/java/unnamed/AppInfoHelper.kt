package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

object AppInfoHelper {
    fun isDebuggable(context: Context): Boolean {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (packageInfo != null) {
                return (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
