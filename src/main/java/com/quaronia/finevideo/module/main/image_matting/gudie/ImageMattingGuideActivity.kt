package com.quaronia.finevideo.module.main.image_matting.gudie

import android.content.Context
import android.content.Intent

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityImageMattingGuideBinding
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import com.quaronia.finevideo.module.main.image_matting.gudie.adapter.MattingAdapter
import com.quaronia.finevideo.module.main.image_matting.gudie.view.MattingGuideIndicator
import com.quaronia.finevideo.module.main.image_matting.gudie.vm.ImageMattingGuideVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem

import kotlinx.coroutines.launch

import unnamed.ActivityEventTracker
import unnamed.StringDecoder

/**
 * 类描述：抠图功能引导界面
 *
 */
class ImageMattingGuideActivity :
    BaseVBActivity<ActivityImageMattingGuideBinding, ImageMattingGuideVM>() {

    private val adapter = MattingAdapter()
    companion object {
        private val EXTRA_VIDEO_ID = StringDecoder.decode("", "")
        private val EXTRA_VIDEO_NAME = StringDecoder.decode("", "")
        private val EXTRA_COVER_URL = StringDecoder.decode("", "")
        private val EXTRA_SOURCE = StringDecoder.decode("", "")

        fun start(context: Context, videoId: String, videoName: String, coverUrl: String, source: String) {
            val intent = Intent(context, ImageMattingGuideActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), videoId)
            intent.putExtra(StringDecoder.decode("", ""), videoName)
            intent.putExtra(StringDecoder.decode("", ""), coverUrl)
            intent.putExtra(StringDecoder.decode("", ""), source)
            context.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.image_matting_guide_bg)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        viewModel.classId = (intent.getStringExtra(EXTRA_VIDEO_ID) ?: "")
        viewModel.sourceTitle = (intent.getStringExtra(EXTRA_VIDEO_NAME) ?: "")
        viewModel.classTitle = (intent.getStringExtra(EXTRA_COVER_URL) ?: "")
        viewModel.currentName = (intent.getStringExtra(EXTRA_SOURCE) ?: "")
        ActivityEventTracker.trackPopupShow(StringDecoder.decode("", ""), "")
        val indicator = MattingGuideIndicator(this)
        binding.banner
            .setAutoPlay(false)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorView(indicator)
            .setAdapter(adapter)
            .create()
        binding.banner.setOnPageClickListener { _, _ ->
            openDetail()
        }
        binding.banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.selectedPosition = position
                viewModel.reportVideoItemClick(getCurrentVideoItem())
            }
        })

        binding.tvMake.setOnClickListener {
            openDetail()
        }

        binding.ivBack.setOnClickListener {
            ActivityEventTracker.trackPopupClickWithSource(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode("", ""),
                null
            )
            finish()
        }

        viewModel.getImageMattingClassIdList(viewModel.classId)
    }

    /**
     * 获取当前视频数据
     */
    private fun getCurrentVideoItem(): VideoItem {
        val position = binding.banner.currentItem
        val videoItem = viewModel.videoListFlow.value[position]
        return videoItem
    }

    /**
     * 打开详情界面
     */
    private fun openDetail() {
        if (viewModel.videoListFlow.value.isEmpty()) return
        var videoItem = getCurrentVideoItem()
        if (videoItem.id == null) {
            val list = viewModel.videoListFlow.value
            videoItem = list[(list.indexOf(videoItem) + 1).takeIf { it < list.size } ?: 0]
        }
        ActivityEventTracker.currentTrackInfo =
            VideoEffectTrackInfo(
                videoItem.lockType,
                StringDecoder.decode(
                    "",
                    ""
                ),
                viewModel.classTitle,
                videoItem.name ?: "",
                "${viewModel.classTitle}-${videoItem.name}",
                videoItem.id ?: ""
            )
        ImageMattingDetailActivity.start(
            this,
            viewModel.sourceTitle,
            videoItem.id,
            viewModel.classId,
            videoItem.coverUrl,
            videoItem.videoUrl,
            videoItem.uiJsonUrl,
            videoItem.extraJsonUrl,
            StringDecoder.decode(
                "",
                ""
            )
        )
        ActivityEventTracker.trackPopupClickWithPay(
            StringDecoder.decode(
                "",
                ""
            ),
            StringDecoder.decode("", ""),
            null,
            null,
            ActivityEventTracker.currentTrackInfo
        )
    }

    /**
     * 返回时走与返回按钮相同的逻辑
     */
    override fun onBackClick() {
        binding.ivBack.callOnClick()
    }

    override fun initData() {
        lifecycleScope.launch {
            launch {
                viewModel.videoListFlow.collect { videoList ->
                    binding.banner.refreshData(videoList)
                    if (videoList.isNotEmpty()) {
                        val centerIndex = (videoList.size - 1) / 2
                        binding.banner.post {
                            binding.banner.setCurrentItem(centerIndex, false)
                        }
                        viewModel.reportVideoItemClick(getCurrentVideoItem())
                    }
                }
            }
        }
    }
}
