/*
 * Plays the video at the path stored under KEY_VIDEO_PATH on the wallpaper surface, looping and
 * silent unless the mute preference is false. Each engine owns one MediaPlayer from surface
 * creation to surface destruction. It starts the player once prepared and pauses it while the
 * wallpaper is hidden.
 */
package unnamed

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.IOException

/** The app's live wallpaper: loops the video that NiceWallpaperManager chose, muted if asked. */
class NiceVideoWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null
        private var prepared = false

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val path = PreferenceHelper.getString(NiceWallpaperManager.KEY_VIDEO_PATH)
            // With no stored path no player is made, so prepared stays false and visibility
            // changes do nothing.
            if (path.isEmpty()) return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                try {
                    setDataSource(path)
                } catch (e: IOException) {
                    release()
                    // Since apply is inline, this return leaves onSurfaceCreated itself, so player
                    // is never assigned for an unreadable path.
                    return
                }
                isLooping = true
                if (PreferenceHelper.getBoolean(NiceWallpaperManager.KEY_VIDEO_MUTE, true)) setVolume(0f, 0f)
                setOnPreparedListener { prepared = true; it.start() }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // MediaPlayer rejects start or pause before preparation finishes, so visibility is
            // ignored until the prepared listener runs.
            if (!prepared) return
            player?.let { if (visible) it.start() else if (it.isPlaying) it.pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            prepared = false
            super.onSurfaceDestroyed(holder)
        }
    }
}
