/*
 * Shows a video with an AliyunVodPlayer drawing into a TextureView, under a stack of overlays: a
 * cover image, top, middle and bottom control views, a watermark and a thin bottom progress bar,
 * layered in the order initAttrs adds them. Player callbacks set the middle view's play state,
 * hide the cover at the first frame, and start or stop a once-a-second progress loop run through
 * WeakPlayHandler. Gestures either reveal the bottom controls, which mFadeOut hides again, or
 * toggle play. Full screen moves this view from parentViewGroup into the activity's content view
 * and back, so setParentViewGroup must be called first.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.aliyun.vodplayer.media.AliyunLocalSource
import com.aliyun.vodplayer.media.AliyunMediaInfo
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.AliyunVodPlayer
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.GestureControl
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NetworkUtils2
import java.lang.ref.WeakReference

class DesPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Records whether the bottom controls are shown; onSingleTap reads it to choose between
     * revealing them and toggling play.
     */
    enum class VisibilityMode { GONE, VISIBLE }
    /**
     * Small means the view sits in parentViewGroup; Full means toggleFullScreen has moved it into
     * the activity's content view.
     */
    enum class ScreenMode { Small, Full }

    private var mediaInfo: AliyunMediaInfo? = null
    var mCoverView: ImageView? = null
    private var middleView: DesMiddleView? = null
    var mBottomView: DesBottomView? = null
    var mDesTopView: DesTopView? = null
    private var rightView: DesRightView? = null
    var mCurrentScreenMode = ScreenMode.Small
    /**
     * Milliseconds before mFadeOut hides the controls, counted from a tap or from leaving full
     * screen.
     */
    private val fadeOutDelay = 3000L
    private var parentViewGroup: ViewGroup? = null
    /**
     * Held while in full screen so the view can return to parentViewGroup with its old params; if
     * null, MATCH_PARENT params are used instead.
     */
    private var savedLayoutParams: ViewGroup.LayoutParams? = null
    private var waterMarkView: ImageView? = null
    /**
     * The requested watermark state; toggleFullScreen hides the watermark on entry and shows it
     * again on exit only when this is true.
     */
    private var waterMarkVisible = false

    var mCollectionListener: OnClickListener? = null
    var weChartShartListener: OnClickListener? = null

    interface OnReplayListener {
        fun onReplay()
    }
    private var onReplayListener: OnReplayListener? = null


    private var player: AliyunVodPlayer? = null
    /**
     * When false, onLoadEnd pauses the player instead of showing the Playing state.
     */
    var canPlay: Boolean = true
    /**
     * While true, handleProgressMessage skips position updates so the bar is not pulled back
     * during a seek; cleared by seek completion or the first frame.
     */
    private var seeking = false
    /**
     * Nulled by release, after which scheduleProgressUpdate and cancelProgressUpdate do nothing.
     */
    private var handler: WeakPlayHandler? = WeakPlayHandler(this)
    private var visibilityMode = VisibilityMode.GONE
    private val showAnim = AnimationUtils.loadAnimation(context, R.anim.dkplayer_anim_alpha_in)
    private val hideAnim = AnimationUtils.loadAnimation(context, R.anim.dkplayer_anim_alpha_out)
    /**
     * Read from the styled attribute with a default of 1; style 1 keeps the bottom controls GONE
     * until setCurrVisibleType shows them.
     */
    private var layoutStyle = 1
    var currAliyunPlayAuth: AliyunPlayAuth? = null
    private var textureView: TextureView? = null
    /**
     * The first SurfaceTexture the TextureView produced, kept so later availability events put it
     * back instead of handing the player a new surface.
     */
    var mCurrSurface: SurfaceTexture? = null
    private var playSurface: Surface? = null
    var mBottomProgress: ProgressBar? = null
    lateinit var mGestureControl: GestureControl
    /**
     * Set on completion and cleared at first frame or on auto play; while set, releasing the seek
     * bar does not seek.
     */
    var isCompleted = false

    init {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        // Only attribute index 0 of the DesPlayView styleable is read, setting layoutStyle; other
        // indices are ignored.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DesPlayView)
        val indexCount = typedArray.indexCount
        for (i in 0 until indexCount) {
            when (typedArray.getIndex(i)) {
                0 -> {
                    layoutStyle = typedArray.getInt(typedArray.getIndex(i), 1)
                }
            }
        }
        typedArray.recycle()
        // The call order sets the z-order: texture at the bottom, then cover, controls, watermark,
        // bottom bar and progress on top. The top and bottom views are built after layoutStyle has
        // been read, since both receive it.
        initTextureView()
        initCoverView()
        initGesture()
        initTopView()
        initMiddleView()
        initWaterMark()
        initBottomView()
        initPlayer()
    }

    private fun initTextureView() {
        textureView = TextureView(context.applicationContext)
        addChildView(textureView!!)
        textureView!!.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, i: Int, i1: Int) {
                // On the first surface, wrap it for the player and remember it; on later events
                // put the saved texture back on the view, so the player keeps the surface it
                // already holds.
                if (mCurrSurface == null) {
                    if (player != null) {
                        playSurface = Surface(surface)
                        player!!.setSurface(playSurface)
                    }
                    mCurrSurface = surface
                } else {
                    textureView?.surfaceTexture = mCurrSurface!!
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, i: Int, i1: Int) {
                if (player != null) {
                    player!!.surfaceChanged()
                }
            }

            // Returning false stops the view from releasing the SurfaceTexture, so mCurrSurface
            // survives detaching, as when toggleFullScreen moves the view; release frees it
            // instead.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        })
    }

    private fun initCoverView() {
        mCoverView = ImageView(context)
        mCoverView!!.scaleType = ImageView.ScaleType.FIT_XY
        addChildView(mCoverView!!)
    }

    private fun initMiddleView() {
        middleView = DesMiddleView(context)
        middleView!!.setMOnPlayStateClickListener(object: DesMiddleView.OnPlayStateClickListener{
            override fun onPlayStateClick() {
               togglePlay()
            }
        })
        middleView!!.setReplayClickListener(OnClickListener { v: View? ->
            replayVideo()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        addChildView(middleView!!)
    }

    private fun initBottomView() {
        mBottomProgress =
            inflate(context, R.layout.layout_play_process, null) as ProgressBar
        // A 2dp bar pinned to the bottom, shown while the full bottom controls are hidden (see
        // setCurrVisibleType).
        val height = DensityUtils.dp(2f)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, height)
        params.gravity = Gravity.BOTTOM
        mBottomProgress!!.layoutParams = params
        mBottomView = DesBottomView(context, layoutStyle)
        mBottomView!!.setCurrLayoutStyle(layoutStyle)
        mBottomView!!.setFullClickListener(OnClickListener { v: View? ->
            toggleFullScreen()
            if (context != null && context is VideoDetailActivity) {
                EventTracker.trackPageShow("视频详情页", "全屏", "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        mBottomView!!.setOnSeekListener(object : DesBottomView.OnSeekListener {
            override fun onSeekStart() {
                seeking = true
            }

            // Seeks only when playback has not completed; after completion the drag just moves the
            // bar and seeking is reset to false at once.
            override fun onSeekTo(progress: Int) {
                mBottomView?.updateProgress(progress, 0)
                var isSeeking = false
                if (!isCompleted) {
                    seekAndPlay(progress)
                    isSeeking = true
                }
                seeking = isSeeking
            }
        })
        mBottomView!!.setMBottomProgress(mBottomProgress)
        if (layoutStyle == 1) {
            mBottomView!!.setVisibility(GONE)
        }
        addChildView(mBottomView!!)
        // Added directly rather than through addChildView, so the bar keeps its 2dp bottom params
        // instead of filling the view.
        addView(mBottomProgress!!)
    }

    fun setLoop(loop: Boolean) {
        player?.setCirclePlay(loop)
    }

    fun setBottomInfo(info: String?, extra: String?) {
        mBottomView?.bindInfo(info, extra)
    }

    fun isPlayingNow(): Boolean {
        // True when the state is Started or isPlaying reports playback; false when there is no
        // player.
        return player?.playerState == IAliyunVodPlayer.PlayerState.Started || (player != null && player!!.isPlaying)
    }

    fun setCoverUrl(url: String?) {
        ImageLoader.loadWithPlaceholders(context, url, mCoverView!!, 0, R.color.color_9e9e9e)
    }

    fun setParentViewGroup(viewGroup: ViewGroup) {
        parentViewGroup = viewGroup
    }

    /**
     * Stops before releasing the player, then frees the Surface and the SurfaceTexture and cancels
     * pending ticks before dropping the handler.
     */
    fun release() {
        stopPlayback()
        player?.release()
        playSurface?.release()
        playSurface = null
        mCurrSurface?.release()
        mCurrSurface = null
        cancelProgressUpdate()
        handler = null
        textureView = null
        mBottomView = null
        player = null
    }

    fun setAutoPlay(autoPlay: Boolean) {
        if (player != null) {
            player!!.setAutoPlay(autoPlay)
        }
    }

    /**
     * A constructor failure is only printed and leaves player null; later player calls are
     * null-guarded. The player starts muted, and the callbacks below keep middleView in step with
     * it.
     */
    private fun initPlayer() {
        try {
            player = AliyunVodPlayer(context)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        player?.setMuteMode(true)
        player?.disableNativeLog()
        player?.let { vodPlayer ->
            vodPlayer.enableNativeLog()
            vodPlayer.setOnPreparedListener {
                // The duration reported by the player is written into the media info before the
                // bottom view receives it.
                mediaInfo = vodPlayer.mediaInfo
                mediaInfo?.let { mediaInfo ->
                    mediaInfo.setDuration(vodPlayer.duration.toInt())
                    mBottomView?.setMediaInfo(mediaInfo)
                }
                // Prepared shows NotPlaying; the Playing state comes later from load end, auto
                // play, replay or resumeVideo.
                middleView?.setPlayState(DesMiddleView.PlayState.NotPlaying)
            }
            vodPlayer.setOnRePlayListener {
                middleView?.setPlayState(DesMiddleView.PlayState.Playing)
                scheduleProgressUpdate()
            }
            vodPlayer.setOnLoadingListener(object : IAliyunVodPlayer.OnLoadingListener {
                override fun onLoadStart() {
                    middleView?.setPlayState(DesMiddleView.PlayState.Loading)
                }

                override fun onLoadProgress(i: Int) {

                }

                override fun onLoadEnd() {
                    if (canPlay) {
                        middleView?.setPlayState(DesMiddleView.PlayState.Playing)
                    } else {
                        vodPlayer.pause()
                    }
                }

            })

            vodPlayer.setOnSeekCompleteListener {
                seeking = false
                Logger.d("setOnSeekCompleteListener")
            }

            vodPlayer.setOnAutoPlayListener {
                // Changes state only when the middle view is not already NotPlaying.
                if (middleView?.mPlayState != DesMiddleView.PlayState.NotPlaying) {
                    isCompleted = false
                    middleView?.setPlayState(DesMiddleView.PlayState.Playing)
                }
            }
            // First rendered frame: clears the completion and seek flags, starts the progress loop
            // and hides the cover image.
            vodPlayer.setOnFirstFrameStartListener {
                isCompleted = false
                seeking = false
                scheduleProgressUpdate()
                mCoverView?.visibility = GONE
            }
            // Stops the progress loop, copies the duration text into the current-time text, fills
            // both bars to their max and shows the replay control before calling replayVideo. In
            // Full mode the scaling is set to fit; in Small mode onReplayListener is notified.
            vodPlayer.setOnCompletionListener {
                isCompleted = true
                cancelProgressUpdate()

                mBottomView?.apply {
                    if (null != mCurrDurationText) {
                        mCurrDurationText!!.setText(mDurationText?.text)
                    }
                    if (null != mSeekBar) {
                        mSeekBar?.let {
                            it.progress = it.max
                            mBottomProgress?.progress = it.max
                        }
                    }
                }

                middleView?.let {
                    it.setPlayState(DesMiddleView.PlayState.NotPlaying)
                    it.setReplayVisibility(VISIBLE)
                }
                replayVideo()
                if (mCurrentScreenMode == ScreenMode.Full) {
                    vodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                } else {
                    onReplayListener?.onReplay()
                }
            }
        }
    }

    public fun prepareWithAuth(aliyunPlayAuth: AliyunPlayAuth) {
        // Loading is shown only when a network connection exists; prepareAsync is called either
        // way.
        val isNetworkAvailable = NetworkUtils2.isNetworkConnected(context)
        if (isNetworkAvailable) {
            middleView?.setPlayState(DesMiddleView.PlayState.Loading)
        }
        player?.prepareAsync(aliyunPlayAuth)
    }

    private fun initGesture() {
        mGestureControl = GestureControl(context, this)
        mGestureControl.setOnGestureListener(object : GestureControl.OnGestureListener {
            override fun onScroll(distanceX: Float, distanceY: Float) {}

            override fun onScrollEnd(endX: Float, endY: Float) {}

            override fun onLongPress() {

            }

            override fun onDoubleTap() {
                togglePlay()
            }

            override fun onFling(e1: Float, velocityY: Float) {}
            override fun onSingleTap() {
                // In Small mode with enableSwitchShowModel set, a tap goes through onSingleTap,
                // which shows the controls first; otherwise a tap toggles play directly.
                if (mCurrentScreenMode == ScreenMode.Small && enableSwitchShowModel) {
                    this@DesPlayView.onSingleTap()
                } else {
                    togglePlay()
                }
            }
        })
    }

    /**
     * When false, single taps in Small mode toggle play instead of revealing the controls.
     */
    var enableSwitchShowModel = true

    fun setVideoScalingMode(scallingMode: IAliyunVodPlayer.VideoScalingMode) {
        player?.setVideoScalingMode(scallingMode)
    }

    fun setPlayingCache(
        isEnable: Boolean,
        saveDir: String,
        maxDuration: Int,
        maxSizeMB: Long
    ) {
        player?.setPlayingCache(isEnable, saveDir, maxDuration, maxSizeMB)
    }

    private fun initRightView() {
        rightView = DesRightView(context)
        // Clicks on the right view are forwarded to weChartShartListener when one is set.
        rightView!!.setClickListener(OnClickListener { v: View ->
            weChartShartListener?.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        addChildView(rightView!!)
    }

    /**
     * Returns true when the back press was used to leave full screen; false in Small mode, leaving
     * the caller to handle it.
     */
    fun handleBackPressed(): Boolean {
        return if (mCurrentScreenMode == ScreenMode.Full) {
            toggleFullScreen()
            true
        } else {
            false
        }
    }

    private fun initTopView() {
        mDesTopView = DesTopView(context, layoutStyle)
        mDesTopView!!.clickListener = OnClickListener { v: View ->
            if (v.id == R.id.btn_back) {
                if (mCurrentScreenMode == ScreenMode.Full) {
                    toggleFullScreen()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        addChildView(mDesTopView!!)
    }

    fun getCurrentPosition(): Int {
        return if (player == null) 0 else player!!.currentPosition.toInt()
    }

    private fun initWaterMark() {
        waterMarkView = ImageView(context)
        Glide.with(context).load(R.drawable.ic_video_mark_logo).into(
            waterMarkView!!
        )
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.BOTTOM
        waterMarkView!!.layoutParams = layoutParams
        addView(waterMarkView!!)
        // Hidden at start; setWaterMark(true) shows it.
        setWaterMark(false)
    }

    private fun addChildView(view: View) {
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setWaterMark(visible: Boolean) {
        waterMarkVisible = visible
        waterMarkView?.visibility = if (visible) VISIBLE else GONE
    }

    fun setWaterMarkSize(width: Int, height: Int) {
        // Edits the existing params and assigns them back, so the view is laid out again with the
        // new size.
        waterMarkView?.layoutParams?.let {
            it.width = width
            it.height = height
            waterMarkView?.layoutParams = it
        }
    }

    /**
     * Wraps the url in a local source and shows Loading without the network check that
     * prepareWithAuth makes.
     */
    fun prepareUrl(url: String) {
        val local = AliyunLocalSource.AliyunLocalSourceBuilder()
        local.setSource(url)
        val source = local.build()
        middleView?.setPlayState(DesMiddleView.PlayState.Loading)
        player?.prepareAsync(source)
    }

    /**
     * seeking stays true until the seek-complete callback or the first frame, so ticks do not
     * overwrite the new position; start is called even if playback was paused.
     */
    fun seekAndPlay(position: Int) {
        if (player == null) return
        seeking = true
        player!!.seekTo(position)
        player!!.start()
        middleView?.setPlayState(DesMiddleView.PlayState.Playing)
    }

    /**
     * The middle view shows NotPlaying even with no player; pause is called only in Started state
     * or while isPlaying.
     */
    fun pauseVideo() {
        middleView?.setPlayState(DesMiddleView.PlayState.NotPlaying)
        if (player == null) return
        if (player!!.playerState == IAliyunVodPlayer.PlayerState.Started || player!!.isPlaying) {
            player?.pause()
        }
    }

    fun stopPlayback() {
        player?.stop()
        middleView?.setPlayState(DesMiddleView.PlayState.NotPlaying)
    }

    /**
     * The bottom controls and the thin progress bar swap: hiding the controls shows the bar, and
     * showing them hides it. For style 1 the visibility is also set directly, besides the
     * animation.
     */
    private fun setCurrVisibleType(visibilityMode: VisibilityMode) {
        this.visibilityMode = visibilityMode
        if (visibilityMode == DesPlayView.VisibilityMode.GONE) {
            if (layoutStyle == 1) {
                mBottomView?.visibility = GONE
            }
            if (mBottomView != null) {
                mBottomView!!.animateVisibility(hideAnim, true)
            }
            if (mBottomProgress != null) {
                mBottomProgress!!.visibility = VISIBLE
            }
        } else {
            if (layoutStyle == 1) {
                mBottomView?.visibility = VISIBLE
            }
            if (mBottomView != null) {
                mBottomView!!.animateVisibility(showAnim, false)
            }
            if (mBottomProgress != null) {
                mBottomProgress!!.visibility = GONE
            }
        }
    }

    /**
     * start runs from Paused or Prepared, or while isPlaying is true; in other states only the
     * middle view changes.
     */
    fun resumeVideo() {
        middleView?.setPlayState(DesMiddleView.PlayState.Playing)
        if (player == null) return
        if (player!!.playerState == IAliyunVodPlayer.PlayerState.Paused || player!!.playerState == IAliyunVodPlayer.PlayerState.Prepared || player!!.isPlaying) {
            player?.start()
        }
    }

    /**
     * Shows Loading and hides the replay control before replaying; an exception from replay is
     * printed and the Loading state stays.
     */
    fun replayVideo() {
        middleView?.setPlayState(DesMiddleView.PlayState.Loading)
        middleView?.setReplayVisibility(GONE)
        try {
            player?.replay()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    fun setOnReplayListener(replayListener: OnReplayListener?){
        onReplayListener = replayListener
    }

    /**
     * Started pauses, Paused or Prepared resumes, Completed replays; any other state, or no
     * player, does nothing.
     */
    private fun togglePlay() {
        val state = player?.playerState
        if (state == IAliyunVodPlayer.PlayerState.Started) {
            pauseVideo()
        } else if (state == IAliyunVodPlayer.PlayerState.Paused || state == IAliyunVodPlayer.PlayerState.Prepared) {
            resumeVideo()
        } else if (state == IAliyunVodPlayer.PlayerState.Completed) {
            replayVideo()
        }
    }

    /**
     * Replaces any pending message 0 with one due in 1000 ms, so repeated calls leave one tick
     * queued.
     */
    private fun scheduleProgressUpdate() {
        handler?.let {
            it.removeMessages(0)
            it.sendEmptyMessageDelayed(0, 1000L)
        }
    }

    /**
     * Each tick pushes the position and buffering position to the bottom view unless seeking, then
     * queues the next tick; the loop runs until cancelProgressUpdate or release.
     */
    private fun handleProgressMessage(message: Message) {
        if (player != null && !seeking) {
            if (null != mBottomView) {
                mBottomView!!.updateProgress(
                    player!!.currentPosition.toInt(),
                    player!!.bufferingPosition
                )
            }
        }
        scheduleProgressUpdate()
    }

    /**
     * Posted with fadeOutDelay; onSingleTap and leaving full screen remove it and post it again.
     */
    val mFadeOut = Runnable {
        setCurrVisibleType(DesPlayView.VisibilityMode.GONE)
    }

    private fun cancelProgressUpdate() {
        if (handler != null) {
            handler?.removeMessages(0)
        }
    }

    /**
     * Acts only when the context is an Activity. Entering needs parentViewGroup: the view leaves
     * it, joins android.R.id.content at MATCH_PARENT with fit scaling, and the fade is cancelled.
     * Leaving switches to crop scaling, re-adds the view with the saved params and reposts the
     * fade.
     */
    fun toggleFullScreen() {
        if (context is Activity) {
            if (mCurrentScreenMode == ScreenMode.Small) {
                if (parentViewGroup == null) return
                this.savedLayoutParams = layoutParams
                parentViewGroup?.removeView(this@DesPlayView)
                setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                (context as Activity).findViewById<ViewGroup>(android.R.id.content)
                    .addView(
                        this@DesPlayView,
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    )
                mDesTopView?.setBackVisible(false)
                removeCallbacks(mFadeOut)
                if (waterMarkVisible)  waterMarkView?.visibility = GONE
                mCurrentScreenMode = ScreenMode.Full
            } else {
                setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                (context as Activity).findViewById<ViewGroup>(android.R.id.content)
                    .removeView(this@DesPlayView)

                if (savedLayoutParams == null) {
                    val ll = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                    parentViewGroup?.addView(this@DesPlayView, ll)
                } else {
                    parentViewGroup?.addView(this@DesPlayView, savedLayoutParams)
                }
                mBottomView?.apply{
                    mFullStateBtn?.setImageResource(R.drawable.ic_play_full)
                }
                mDesTopView?.setBackVisible(true)
                postDelayed(mFadeOut, fadeOutDelay)
                if (waterMarkVisible) waterMarkView?.visibility = VISIBLE
                mCurrentScreenMode = ScreenMode.Small
            }
            // Both branches end by passing the new mode to the bottom view.
            mBottomView?.updateScreenMode(mCurrentScreenMode)
        }
    }

    // Keeps only a weak reference so pending progress messages do not leak the view
    internal class WeakPlayHandler(playView: DesPlayView) :
        Handler() {
        private val weakView: WeakReference<DesPlayView>
        /**
         * Forwards messages while the view is still reachable; once it has been collected the
         * message is dropped and no further tick is queued.
         */
        override fun handleMessage(msg: Message) {
            val playView = weakView.get()
            playView?.handleProgressMessage(msg)
            super.handleMessage(msg)
        }

        init {
            weakView = WeakReference(playView)
        }
    }

    /**
     * A tap while the controls are hidden shows them; a tap while they are shown toggles play.
     * Either way the fade timer restarts for fadeOutDelay ms.
     */
    private fun onSingleTap() {
        if (visibilityMode == VisibilityMode.GONE) {
            setCurrVisibleType(VisibilityMode.VISIBLE)
        } else {
            togglePlay()
        }
        removeCallbacks(mFadeOut)
        postDelayed(mFadeOut, fadeOutDelay)
    }

    companion object {
        private const val TAG = "FullPlayView"
    }
}
