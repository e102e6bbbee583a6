package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.PushMessageInfo
import com.quaronia.finevideo.module.splash.SplashActivity
import com.quaronia.finevideo.mvp.model.PushId
import com.quaronia.finevideo.utils.DateTimeUtils

/** What the push receivers share: reporting a channel's token, and showing a pass-through message. */
object PushHelper {

    /** Sends the token of a push channel (1 Getui, 2 Xiaomi, 3 Huawei, 4 Meizu) to the push service. */
    @JvmStatic
    fun reportToken(type: Int, token: String?) {
        // The type number is sent as given and not checked here; a null token is passed on as
        // well.
        RetrofitHelper.postRequest(WebUrlBuilder.pushUploadGt, PushId(type, token))
    }

    /**
     * Shows a pass-through message as a notification; a tap opens SplashActivity with the message, as a tap on a
     * vendor's own notification does in the receivers.
     */
    @JvmStatic
    fun handleMessage(context: Context, payload: ByteArray, messageId: String?, taskId: String?) {
        // A malformed payload is logged with both ids and dropped; Gson gives null for an empty
        // payload, which the elvis also drops.
        val info = try {
            Gson().fromJson(String(payload), PushMessageInfo::class.java)
        } catch (e: Exception) {
            Logger.log("PushHelper", "unreadable push $messageId/$taskId: ${e.message}")
            null
        } ?: return
        val intent = Intent(context, SplashActivity::class.java)
            .putExtra("pushMsg", info)
            .putExtra("pushTitle", info.title)
            .putExtra("pushTime", DateTimeUtils.getCurrentTime())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The same id gives the same request code, so FLAG_UPDATE_CURRENT swaps the extras and the
        // notification is replaced. Messages with neither id all share one code.
        val requestCode = (messageId ?: taskId ?: "").hashCode()
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            // FLAG_IMMUTABLE exists from API 23; API 31 and later require a mutability flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags)
        NotificationHelper2(context).showNotification(pendingIntent, requestCode, info.title, info.content, DateTimeUtils.getCurrentTime())
    }
}
