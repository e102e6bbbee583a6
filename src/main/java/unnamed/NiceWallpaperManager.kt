package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper

/**
 * Sets the app's results as the wallpaper: a picture becomes the static wallpaper at once; a video becomes the
 * app's live wallpaper (NiceVideoWallpaperService) through the system's live-wallpaper picker, which answers the
 * activity under request code 1003.
 */
object NiceWallpaperManager {
    const val REQUEST_LIVE_WALLPAPER = 1003
    internal const val KEY_VIDEO_PATH = "niceWallpaperVideoPath"
    internal const val KEY_VIDEO_MUTE = "niceWallpaperVideoMute"

    private val mainHandler = Handler(Looper.getMainLooper())

    /** No live wallpaper runs, so the static picture shows. */
    @JvmStatic
    fun isStaticWallpaperActive(context: Context): Boolean = WallpaperManager.getInstance(context).wallpaperInfo == null

    /** The app's live wallpaper is the one that runs. */
    @JvmStatic
    fun isLiveWallpaperActive(context: Context): Boolean =
        WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName

    /**
     * Only the header is decoded (inJustDecodeBounds), so no pixels load; an unreadable or missing
     * file leaves outWidth at -1 and counts as a video.
     */
    @JvmStatic
    fun isVideo(path: String): Boolean = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        .also { BitmapFactory.decodeFile(path, it) }.outWidth <= 0

    @JvmStatic
    fun setWallpaper(path: String, mute: Boolean, activity: Activity, callback: WallpaperCallback) {
        if (!isVideo(path)) {
            // Decoding and setBitmap run off the main thread; the result is posted back to it.
            BackgroundExecutor.execute {
                val success = try {
                    // False when the file won't decode or setBitmap throws.
                    BitmapFactory.decodeFile(path)?.also { WallpaperManager.getInstance(activity).setBitmap(it) } != null
                } catch (e: Exception) {
                    Logger2.e("NiceWallpaperManager", "setBitmap: $e")
                    false
                }
                mainHandler.post { callback.onResult(success) }
            }
            return
        }
        // Saved before the picker opens, because the service reads the path and the mute flag when
        // its surface is created.
        PreferenceHelper.putString(KEY_VIDEO_PATH, path)
        PreferenceHelper.putBoolean(KEY_VIDEO_MUTE, mute)
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(activity, NiceVideoWallpaperService::class.java)
        )
        try {
            // The picker's outcome arrives in the activity's onActivityResult under
            // REQUEST_LIVE_WALLPAPER, not through callback.
            activity.startActivityForResult(intent, REQUEST_LIVE_WALLPAPER)
        } catch (e: Exception) {
            // No activity could handle the picker, so callback gets false at once.
            callback.onResult(false)
        }
    }
}
