package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** Process and package facts for the running app. */
object ChannelReader {
    /** The name of the process this code runs in, or null when it can't be told. */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        // On Android P and later the platform names the process directly; before that the running
        // processes are searched for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Null when the list lacks this pid or the service is unavailable.
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    @JvmStatic
    fun getVersionName(context: Context, packageName: String): String = try {
        // Empty when the package is not installed or has no version name.
        context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
