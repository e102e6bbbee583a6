/*
 * Collects device and app details into one analytics profile on a background task, then signals
 * the caller.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Sends the device's profile (maker, model, system, screen, app version, channel) to analytics. */
object DeviceInfoReporter {
    @JvmStatic
    fun report(context: Context, onDone: () -> Unit) {
        BackgroundExecutor.execute {
            try {
                val metrics = context.resources.displayMetrics
                // The screen value is the width by the height in pixels, for example 1080x2340.
                val profile = JSONObject()
                    .put("brand", Build.BRAND)
                    .put("model", Build.MODEL)
                    .put("os_version", Build.VERSION.RELEASE)
                    .put("screen", "${metrics.widthPixels}x${metrics.heightPixels}")
                    .put("app_version", ChannelReader.getVersionName(context, context.packageName))
                    .put("channel", AdStateManager.getChannelCode(context))
                SensorsDataAPI.sharedInstance().profileSet(profile)
            } catch (e: Exception) {
                Logger.log(android.util.Log.WARN, "DeviceInfoReporter", "report failed", e)
            }
            // onDone runs after the try, so the caller is signalled whether or not the report
            // succeeded. It runs on the background task, not on the caller's thread.
            onDone()
        }
    }
}
