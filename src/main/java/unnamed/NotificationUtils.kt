package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Reads the app-level switch only, not single channels.
 */
object NotificationUtils {
    /** Whether the user lets this app post notifications. */
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
