package com.quaronia.finevideo.module.detail.baby

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ResourceUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityBabyPredictDetailBinding
import com.quaronia.finevideo.module.detail.baby.vm.BabyPredictDetailVM
import com.quaronia.finevideo.module.making.BabyPredictEditActivity
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityEventTracker
import unnamed.ClickGuard
import unnamed.StringDecoder

class BabyPredictDetailActivity :
    BaseVBActivity<ActivityBabyPredictDetailBinding, BabyPredictDetailVM>(), View.OnClickListener {

    private var animatorSet: AnimatorSet? = null
    /**
     * 播放器的生命周期管理者
     */
    private val playerLifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    binding.vvBg.run {
                        suspend()
                        setOnCompletionListener(null)
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    binding.vvBg.run {
                        seekTo(viewModel.position)
                        start()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    binding.vvBg.run {
                        viewModel.position = currentPosition
                        pause()
                    }
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        initBackgroundVideo()
        startPulseAnimation()
        ActivityEventTracker.trackPopupShow(viewModel.content, "", ActivityEventTracker.currentTrackInfo)
    }
    override fun initData() {
        binding.ivBack.setOnClickListener(this)
        binding.ivStartPredict.setOnClickListener(this)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    /**
     * 开始脉冲动画
     */
    private fun startPulseAnimation() {
        val scaleX = ObjectAnimator.ofFloat(binding.ivStartPredict, StringDecoder.decode("", ""), 0.95f, 1f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 300
        }
        val scaleY = ObjectAnimator.ofFloat(binding.ivStartPredict, StringDecoder.decode("", ""), 0.95f, 1f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 300
        }
        animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }
        animatorSet?.start()
    }
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }
        when (v?.id) {
            com.melreria.myx.R.id.iv_back -> {
                finish()
                ActivityEventTracker.trackPopupClickWithPay(viewModel.content, StringDecoder.decode("", ""), null, "", ActivityEventTracker.currentTrackInfo)
            }

            R.id.iv_start_predict -> {
                BabyPredictEditActivity.start(this, intent.getStringExtra(StringDecoder.decode("", "")) ?: "")
                ActivityEventTracker.trackPopupClickWithPay(viewModel.content, StringDecoder.decode("", ""), null, "", ActivityEventTracker.currentTrackInfo)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消动画
        animatorSet?.cancel()
    }

    /**
     * 加载背景视频资源
     */
    private fun initBackgroundVideo() {
        lifecycleScope.launch {
            val videoFilePath =
                FileUtils.getDir() + File.separator + StringDecoder.decode("", "")
            //检查视频文件是否存在
            var isFileExist = File(videoFilePath).exists()
            if (!isFileExist) {
                withContext(Dispatchers.IO) {
                    isFileExist =
                        ResourceUtils.copyFileFromAssets(StringDecoder.decode("", ""), FileUtils.getDir())
                }
            }
            if (!isFileExist) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                binding.vvBg.run {
                    lifecycle.addObserver(playerLifecycleObserver)
                    // 设置视频的文件路径
                    setVideoPath(FileUtils.getDir() + File.separator + StringDecoder.decode("", ""))
                    start()
                    setOnCompletionListener { start() }
                }
            }
        }

    }


    companion object Navigator {
        /**
         * 启动
         * @param context Context
         * @param prompt String
         */
        fun start(context: Context, prompt: String) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), prompt)
            }
            intent.setClass(context, BabyPredictDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
