package unnamed

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/** The app's live wallpaper: loops the video that NiceWallpaperManager chose, muted if asked. */
class NiceVideoWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val path = PreferenceHelper.getString(NiceWallpaperManager.KEY_VIDEO_PATH)
            if (path.isEmpty()) return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(path)
                isLooping = true
                if (PreferenceHelper.getBoolean(NiceWallpaperManager.KEY_VIDEO_MUTE, true)) setVolume(0f, 0f)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.let { if (visible) it.start() else if (it.isPlaying) it.pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
