package unnamed

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * A feature check only: it says nothing of which wallpaper is set.
 */
object SystemChecker {
    /** Whether the system can run live wallpapers, so that whether ours is active can be asked after its picker. */
    @JvmStatic
    fun isSupportLiveWallpaper(): Boolean =
        Utils.getApp().packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)
}
