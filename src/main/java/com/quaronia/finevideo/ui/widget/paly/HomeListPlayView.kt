/*
 * Shows list-item video by stacking a TextureView, a cover ImageView and a BottomView control
 * overlay, each filling the frame, over an AliyunVodPlayer. The constructor builds the views and
 * then the player. prepareUrl or prepareAuth starts asynchronous preparation. Player callbacks
 * then move the BottomView between Loading, Playing and NotPlaying, and hide the cover once the
 * first frame is drawn. togglePlayback pauses, starts or replays depending on the player state,
 * and reports each change to PlayerListener with videoId. The first SurfaceTexture is kept so that
 * a re-attached TextureView renders into the same surface, until release frees everything.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.aliyun.vodplayer.media.AliyunLocalSource
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.AliyunVodPlayer
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.bumptech.glide.Glide
import java.util.Objects
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.Logger

class HomeListPlayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
  fun setPlayQuality() {
  }
  /**
   * Maps view ids to findViewById results; only hits are stored, and the map is emptied by
   * clearViewCache.
   */
  private val viewCache = mutableMapOf<Int, View>()

  var mSurfaceView: TextureView? = null
  private var bottomView: BottomView? = null
  private var coverView: ImageView? = null

  // basic data
  var videoId: String? = null
  private var playAuth: AliyunPlayAuth? = null

  var playerListener: PlayerListener? = null
  var onFirstFrameStartListener: IAliyunVodPlayer.OnFirstFrameStartListener? = null

  // player and its feature
  private var player: AliyunVodPlayer? = null
  /**
   * The first texture the TextureView supplied; while it is set, later availability callbacks
   * restore it instead of creating a new Surface.
   */
  var mCurrSurface: SurfaceTexture? = null
  private var mPlayerSurface: Surface? = null

  init {
    // Views come first, so player callbacks already find coverView and bottomView; later children
    // are drawn above earlier ones, leaving the overlay on top.
    initViews()
  }

  private fun initViews() {
    initTextureView()
    initCoverView()
    initBottomView()
    initPlayer()
  }

  private fun initTextureView() {
    mSurfaceView = TextureView(context.applicationContext).also {
      addFullScreenView(it)
    }
    mSurfaceView!!.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
      override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
      ) {
        Logger.debug("play  onSurfaceTextureAvailable width" +width+ " height "+height )
        // On the first callback the texture is wrapped in a Surface and given to the player. On
        // later callbacks the kept texture is set back on the view, so the player keeps drawing
        // into mPlayerSurface.
        if (mCurrSurface == null) {
          mPlayerSurface = Surface(surface)
          player?.setSurface(mPlayerSurface)
          mCurrSurface = surface
        } else {
          mSurfaceView?.surfaceTexture = Objects.requireNonNull(mCurrSurface)
        }

      }

      override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
      ) {
        // Lets the player adapt its output to the new texture size.
        player?.surfaceChanged()
        Logger.debug("play onSurfaceTextureSizeChanged width" +width+ " height "+height )
      }

      override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
         // Returning false keeps the TextureView from releasing the texture, which is what allows
         // it to be reused above; release() frees it instead.
         return false
      }

      override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
      }

    }
  }

  private fun initCoverView() {
    coverView = ImageView(context).also {
      it.scaleType = ImageView.ScaleType.FIT_XY
      addFullScreenView(it)
    }
  }

  fun setCoverUrl(url: String) {
    coverView?.visibility = View.VISIBLE
    // Clears any pending Glide load on this view so an earlier request cannot replace the new
    // cover.
    Glide.with(context).clear(coverView!!)
    ImageLoader.loadRoundedDefaultPlaceholder(
      context,
      url,
      coverView!!,
      DensityUtils.dp(5.0f),
      0,
      RoundedCornersTransformation.CornerType.ALL
    )
  }

  fun setCoverUrl(resId: Int) {
    coverView!!.visibility = View.VISIBLE
    Glide.with(context).clear(coverView!!)
    // Unlike the URL variant, the radius is passed as a plain 5 rather than through
    // DensityUtils.dp, and only the top corners are rounded.
    ImageLoader.loadResourceRoundedDefault(
      context,
      resId,
      coverView!!,
      5,
      0,
      RoundedCornersTransformation.CornerType.TOP
    )
  }

  private fun initBottomView() {
    bottomView = BottomView(context).also {
      it.setOnPlayStateClickListener(object : BottomView.OnPlayStateClickListener {
        override fun onPlayStateClick() {
          // videoId is set only by prepareAuth, so taps do nothing until that has been called.
          if (videoId == null) return
          togglePlayback()
        }
      })
      addFullScreenView(it)
    }
  }

  private fun initPlayer() {
    try {
      // If construction throws, player stays null and every player?. call in this class does
      // nothing.
      player = AliyunVodPlayer(context)
    } catch (e: Exception) {
    }
    player?.apply {
      this.enableNativeLog()
      setOnPreparedListener {
        // Playback starts muted and shown as NotPlaying; it starts on a tap or through auto-play,
        // whose listener below sets Playing.
        player?.setMuteMode(true)
        bottomView?.setPlayState(BottomView.PlayState.NotPlaying)
      }
      setOnLoadingListener(object : IAliyunVodPlayer.OnLoadingListener {
        override fun onLoadStart() {
          bottomView?.setPlayState(BottomView.PlayState.Loading)
        }

        override fun onLoadEnd() {
          bottomView?.setPlayState(BottomView.PlayState.Playing)
        }

        override fun onLoadProgress(progress: Int) {

        }

      })
      setOnAutoPlayListener {
        bottomView?.setPlayState(BottomView.PlayState.Playing)
      }

      setOnFirstFrameStartListener {
        coverView?.visibility = View.GONE
        onFirstFrameStartListener?.onFirstFrameStart()
      }
      setOnCompletionListener {

        bottomView?.setPlayState(BottomView.PlayState.NotPlaying)
        // Completion is reported only when both a listener and a videoId exist.
        playerListener?.let { listener ->
          videoId?.let { id ->
            listener.onCompletion(id)
          }
        }
      }
    }
  }

  /**
   * Leaves videoId and playAuth unchanged, so a videoId from an earlier prepareAuth is still
   * reported.
   */
  fun prepareUrl(url: String) {
    val lSource = AliyunLocalSource.AliyunLocalSourceBuilder().apply {
      setSource(url)
    }.build()

    bottomView?.setPlayState(BottomView.PlayState.Loading)
    player?.prepareAsync(lSource)
  }

  fun prepareAuth(aliyunPlayAuth: AliyunPlayAuth) {
    playAuth = aliyunPlayAuth
    videoId = aliyunPlayAuth.videoId
    bottomView?.setPlayState(BottomView.PlayState.Loading)
    player?.prepareAsync(aliyunPlayAuth)

  }

  fun togglePlayback() {
    val state = player?.playerState
    // Started pauses and reports onPause; Prepared or Paused starts and reports onPlay; Completed
    // replays and reports onPlay; any other state is ignored.
    if (state == IAliyunVodPlayer.PlayerState.Started) {
      pausePlayback()
      playerListener?.let { listener ->
        videoId?.let { id ->
          listener.onPause(id)
        }
      }
    } else if (state == IAliyunVodPlayer.PlayerState.Prepared || state == IAliyunVodPlayer.PlayerState.Paused) {
      startPlayback()
      playerListener?.let { listener ->
        videoId?.let { id ->
          listener.onPlay(id)
        }
      }
    } else if (state == IAliyunVodPlayer.PlayerState.Completed) {
      replay()
      playerListener?.let { listener ->
        videoId?.let { id ->
          listener.onPlay(id)
        }
      }
    }
  }
  private fun startPlayback() {
    // The overlay switches to Playing before the state check, even when start() is then skipped.
    bottomView?.setPlayState(BottomView.PlayState.Playing)
    player?.apply {
      if (this.playerState == IAliyunVodPlayer.PlayerState.Paused ||
          this.playerState == IAliyunVodPlayer.PlayerState.Prepared ||
          this.isPlaying) {
        this.start()
      }
    }
  }

  fun stopPlayback() {
    bottomView?.setPlayState(BottomView.PlayState.NotPlaying)
    player?.apply {
      // Only a playing player is stopped; a paused one is left as it is, though the overlay still
      // shows NotPlaying.
      if (this.isPlaying) this.stop()
    }
  }

  fun pausePlayback() {
    bottomView?.setPlayState(BottomView.PlayState.NotPlaying)
    player?.apply {
      if (this.playerState == IAliyunVodPlayer.PlayerState.Started ||
          this.isPlaying) {
        this.pause()
      }
    }
  }

  fun setAutoPlay(autoPlay: Boolean) {
    player?.setAutoPlay(autoPlay)
  }

  fun setVideoScalingMode(scallingMode: IAliyunVodPlayer.VideoScalingMode) {
    player?.setVideoScalingMode(scallingMode)
  }

  fun replay() {
    // Shows Loading; the loading listener then sets Playing once buffering ends.
    bottomView?.setPlayState(BottomView.PlayState.Loading)
    player?.replay()
  }

  fun addFullScreenView(view: View) {
    // Every child is added with MATCH_PARENT in both directions, so each one covers the whole
    // frame.
    this.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
  }


  /**
   * After release every field used by the public methods is null, so later calls are silent
   * no-ops; the stored surface is released and cleared, coverView is not cleared.
   */
  fun release() {
    // The player is stopped and released before the surfaces it draws into are released.
    stopPlayback()
    player?.release()
    mPlayerSurface?.release()
    mPlayerSurface = null
    mCurrSurface?.release()
    mCurrSurface = null
    mSurfaceView = null
    bottomView = null
    player = null
  }


  fun setPlayingCache(
    enable: Boolean,
    saveDir: String,
    maxDuration: Int,
    maxSizeMB: Long
  ) {
    player?.setPlayingCache(enable, saveDir, maxDuration, maxSizeMB)
  }

  /**
   * Returns null when there is no player, either after release or because construction failed.
   */
  fun isPlaying() = player?.isPlaying
  /**
   * Never actually null: with no player the comparison yields false.
   */
  fun isStarted(): Boolean? = player?.playerState == IAliyunVodPlayer.PlayerState.Started
  interface PlayerListener {
    fun onCompletion(videoId: String)
    fun onPlay(videoId: String)
    fun onPause(videoId: String)
  }

  fun clearViewCache() {
    viewCache.clear()
  }

  fun findCachedView(id: Int): View? {
    var view = viewCache[id]
    // Misses are not stored, so an id that is not found is searched again on the next call; stored
    // views stay cached until clearViewCache, even if they are removed.
    if (view == null) {
      view = findViewById(id)
      if (view != null) {
        viewCache[id] = view
      } else {
        return null
      }
    }
    return view
  }

  companion object {
    const val TAG = "FullPlayView"
  }
}
