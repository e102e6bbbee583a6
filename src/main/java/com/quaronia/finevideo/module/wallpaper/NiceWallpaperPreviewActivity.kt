package com.quaronia.finevideo.module.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.TimeUtils
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityNiceWallpaperPreviewBinding
import com.quaronia.finevideo.ui.activity.VipActivity
import unnamed.ActivityEventTracker
import unnamed.FontUtils
import unnamed.ImageLoader
import unnamed.Logger2
import unnamed.NiceWallpaperManager
import unnamed.StringDecoder
import unnamed.SystemChecker
import unnamed.showShortToast
import unnamed.UserVipManager

class NiceWallpaperPreviewActivity : BaseVBActivity<ActivityNiceWallpaperPreviewBinding, NiceWallpaperPreviewVM>() {
    private var mediaReady = false
    private var sourcePath = ""

    private val mediaPlayer by lazy {
        MediaPlayer()
    }

    private val playerLifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (mediaReady && !mediaPlayer.isPlaying) mediaPlayer.start()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    if (mediaReady && mediaPlayer.isPlaying) mediaPlayer.pause()
                }

                Lifecycle.Event.ON_DESTROY -> mediaPlayer.release()
                else -> {}
            }
        }
    }

    override fun reportPageEvent() {
        super.reportPageEvent()
        ActivityEventTracker.trackPopupClickWithPay(StringDecoder.decode("", ""),StringDecoder.decode("", ""),null,null,ActivityEventTracker.currentTrackInfo)
    }

    override fun initData() {
        ActivityEventTracker.trackPopupShow(StringDecoder.decode("", ""),"",ActivityEventTracker.currentTrackInfo)
        sourcePath = intent.getStringExtra(EXTRA_SOURCE_PATH).orEmpty()
        binding.ivBack.setOnClickListener {
            ActivityEventTracker.trackPopupClickWithPay(StringDecoder.decode("", ""),StringDecoder.decode("", ""),null,null,ActivityEventTracker.currentTrackInfo)
            finish()
        }
        binding.tvClock.apply {
            FontUtils.setFont(context, this, false, StringDecoder.decode("", ""))
            text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecoder.decode("", "")))
        }
        binding.tvDate.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecoder.decode("", "") + TimeUtils.getChineseWeek(System.currentTimeMillis())))
        binding.clBtnBottom.setOnClickListener {
            if (UserVipManager.isVip()||viewModel.video) {
                NiceWallpaperManager.setWallpaper(sourcePath, true, this) { setSuccess ->
                    finishWithVipResult(setSuccess)
                }
            } else {
                VipActivity.start(this, sourcePath, REQUEST_CODE_VIP,!intent.getBooleanExtra(EXTRA_UNLOCKED,false))
                ActivityEventTracker.trackPopupClickWithPay(StringDecoder.decode("", ""),StringDecoder.decode("", ""),null,null,ActivityEventTracker.currentTrackInfo)
            }

        }
        try {
            showPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            binding.root.post { StringDecoder.decode("", "").showShortToast(this) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_WALLPAPER) {
            if (SystemChecker.isSupportLiveWallpaper()) {
                finishWithVipResult(NiceWallpaperManager.isLiveWallpaperActive(this))
            } else {
                finishWithVipResult(resultCode == Activity.RESULT_OK)
            }
        } else if (requestCode == REQUEST_CODE_VIP){
            if (resultCode==Activity.RESULT_OK){
                viewModel.video=data?.getBooleanExtra(StringDecoder.decode("", ""),false)?:false
                if (viewModel.video){
                    binding.clBtnBottom.performClick()
                }
            }
        }

        Logger2.log(StringDecoder.decode("", ""),StringDecoder.decode("", "") + requestCode + StringDecoder.decode("", "") + resultCode)
    }

    override fun onResume() {
        super.onResume()
        val targetButtonTextView = StringDecoder.decode("", "")
        if (UserVipManager.isVip() && binding.tvBtnBottom.text != targetButtonTextView) {
            binding.tvBtnBottom.text = targetButtonTextView
        }
    }

    private fun showPreview() {
        if (!viewModel.isVideoPath(sourcePath)) {
            binding.viewFullTexture.visibility = View.GONE
            ImageLoader.loadWithoutTransform(this, sourcePath, binding.ivPreview)
            return
        }
        mediaPlayer.apply {
            isLooping = true
            setVolume(0f, 0f)
            lifecycle.addObserver(playerLifecycleObserver)
            setDataSource(sourcePath)
            setOnVideoSizeChangedListener { mediaPlayer, videoSizeWidth, videoSizeHeight ->
                binding.viewFullTexture.post {
                    binding.viewFullTexture.setVideoSize(videoSizeWidth, videoSizeHeight)
                }
            }
        }
        binding.viewFullTexture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                mediaPlayer.apply {
                    setSurface(Surface(surface))
                    prepareAsync()
                    setOnPreparedListener {
                        mediaReady = true
                        it.start()
                    }

                }

            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }
    }

    private fun finishWithVipResult(setSuccess: Boolean) {
        if (setSuccess) {
            StringDecoder.decode("", "").showShortToast(this)
            ActivityEventTracker.trackWallpaperSetSuccess(StringDecoder.decode("", ""))
            val intent= Intent().putExtra(StringDecoder.decode("", ""),viewModel.video)
            setResult(Activity.RESULT_OK,intent)
            finish()
        } else {
            StringDecoder.decode("", "").showShortToast(this)
        }
    }

    companion object {
        private val EXTRA_SOURCE_PATH = StringDecoder.decode("", "")
        private val EXTRA_UNLOCKED = StringDecoder.decode("", "")
        private const val REQUEST_WALLPAPER = 1003
        const val REQUEST_CODE_VIP = 1004
        fun start(activity: Activity, sourcePath: String, unlocked: Boolean = false) {
            val intent = Intent(activity, NiceWallpaperPreviewActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), sourcePath)
                putExtra(StringDecoder.decode("", ""), unlocked)
            }
            activity.startActivityForResult(intent, REQUEST_WALLPAPER)
        }
    }
}
