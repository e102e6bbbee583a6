/*
 * Wraps an AliyunVodPlayer and a full-size TextureView that it renders into. Each available
 * texture's surface is handed to the player, and size changes are forwarded. Playback is prepared
 * from a play auth or a local path through prepareAsync. Most other methods pass straight through
 * to the player.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import com.aliyun.vodplayer.media.AliyunLocalSource
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.AliyunVodPlayer
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import unnamed.VideoSizeListener

/**
 * The template video on the face-swap detail and preview pages: a texture the Aliyun VOD player
 * draws into. While canPlay is false (another page of the pager is shown) playback that starts is
 * paused at once.
 */
class CustomVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built with the view and released only through release(), which the owner has to call.
     */
    private val player = AliyunVodPlayer(context)
    private var canPlay = true
    private var videoSizeListener: VideoSizeListener? = null

    val isPlaying: Boolean get() = player.isPlaying

    init {
        addView(TextureView(context).apply {
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                // Each available texture gets a new Surface, so a recreated texture is drawn to
                // again.
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) =
                    player.setSurface(Surface(surface))

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) =
                    player.surfaceChanged()

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        player.setOnLoadingListener(object : IAliyunVodPlayer.OnLoadingListener {
            override fun onLoadStart() {}

            override fun onLoadProgress(percent: Int) {}

            override fun onLoadEnd() {
                // Checked only when loading ends; changing canPlay later neither pauses nor starts
                // playback.
                if (!canPlay) player.pause()
            }
        })
    }

    fun setCanPlay(canPlay: Boolean) {
        this.canPlay = canPlay
    }

    fun setAutoPlay(autoPlay: Boolean) = player.setAutoPlay(autoPlay)

    fun setMuteMode(mute: Boolean) = player.setMuteMode(mute)

    fun setMVideoSizeListener(listener: VideoSizeListener?) {
        videoSizeListener = listener
    }

    fun setCacheConfig(enable: Boolean, saveDir: String, maxDuration: Int, maxSizeMB: Long) =
        player.setPlayingCache(enable, saveDir, maxDuration, maxSizeMB)

    fun setVideoScalingMode(mode: IAliyunVodPlayer.VideoScalingMode) = player.setVideoScalingMode(mode)

    fun setOnFirstFrameStartListener(listener: IAliyunVodPlayer.OnFirstFrameStartListener) =
        player.setOnFirstFrameStartListener(listener)

    fun playWithAuth(playAuth: AliyunPlayAuth) = player.prepareAsync(playAuth)

    fun setVideoPath(path: String) {
        // The path is wrapped in an AliyunLocalSource and prepared asynchronously.
        player.prepareAsync(AliyunLocalSource.AliyunLocalSourceBuilder().apply { setSource(path) }.build())
    }

    fun start() = player.start()

    /**
     * Same player call as start; pausePlay likewise matches pause.
     */
    fun resumePlay() = player.start()

    fun pause() = player.pause()

    fun pausePlay() = player.pause()

    /**
     * True only for PlayerState.Paused; any other state gives false.
     */
    fun isPaused(): Boolean = player.playerState == IAliyunVodPlayer.PlayerState.Paused

    fun release() = player.release()
}
