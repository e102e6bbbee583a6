package com.quaronia.finevideo.module.fuseface.page

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFuseFaceResultBinding
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceResultVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.finevideo.ui.activity.SimpleActivity
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import unnamed.ActivityEventTracker
import unnamed.DensityUtils
import unnamed.ShareHelper2
import unnamed.StringDecoder

class FuseFaceResultActivity : BaseVBActivity<ActivityFuseFaceResultBinding, FuseFaceResultVM>() {

    private var adapter: VideoListAdapter? = null
    private val videoItems = ArrayList<VideoItem>()

    private var isFromRecommend = false
    private var templateItems = ArrayList<VideoTemplateItem>()

    override fun initView() {
        intent.getStringExtra(StringDecoder.decode("", ""))?.let {
            viewModel.videoId = it
            Glide.with(this).asDrawable().load(it).into(binding.ivResultCanvas)
        }

        val materialId = intent.getStringExtra(StringDecoder.decode("", "")).orEmpty()
        viewModel.loadRecommendVideos(materialId)
    }

    override fun initData() {
        isFromRecommend = intent.getBooleanExtra(
            StringDecoder.decode("", ""),
            false
        )
        binding.refreshLayout.setEnableRefresh(false)
        initRecyclerView()
        binding.ivCantFindCreation2.setOnClickListener {
            val intent = Intent()
            intent.putExtra(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""))
            intent.setClass(this@FuseFaceResultActivity, SimpleActivity::class.java)
            startActivity(intent)
        }
        binding.ivCallHome.setOnClickListener {
            AppContext.instance().excludeActivity(MainActivity::class.java)
            if (isFromRecommend) {
                ActivityEventTracker.trackPopupClickWithPay(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    null,
                    "",
                    ActivityEventTracker.currentTrackInfo
                )
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        if (intent.getBooleanExtra(
                StringDecoder.decode("", ""),
                false
            )
        ) {
            binding.tvExportSaveTip.text = StringDecoder.decode("", "")
        }
        binding.ivShareDouyin.setOnClickListener {
            viewModel.videoId?.let { file -> shareToPlatform(2003, file) }
        }
        binding.ivShareKuaishou.setOnClickListener {
            viewModel.videoId?.let { file -> shareToPlatform(2004, file) }
        }
        binding.ivShareWechat.setOnClickListener {
            viewModel.videoId?.let { file -> shareToPlatform(2001, file) }
        }
        binding.ivSharePyq.setOnClickListener {
            viewModel.videoId?.let { file -> shareToPlatform(2002, file) }
        }
        binding.ivShareQq.setOnClickListener {
            viewModel.videoId?.let { file -> shareToPlatform(2005, file) }
        }
        binding.ivShareMore.setOnClickListener {
            viewModel.videoId?.let { file ->
                ShareHelper2.shareFileViaChooser(this@FuseFaceResultActivity, file, getString(R.string.text_share_video))
            }
        }
        viewModel.getRecommendVideos().observe(this) {
            if (!it.videos.isNullOrEmpty()) {
                templateItems.clear()
                val videoItems = ArrayList<VideoItem>()
                for (data in it.videos) {
                    if (!data.videoTemplates.isNullOrEmpty()) {
                        for ((index, entity) in data.videoTemplates.withIndex()) {
                            videoItems.add(entity)
                            if (entity.itemType == 1 || entity.itemType == 3) {
                                val templateItem = VideoTemplateItem()
                                templateItem.exchangeByVideoItem(entity)
                                templateItems.add(templateItem)
                            }
                        }
                    }
                }
                adapter?.setNewData(videoItems)
                binding.tvRecommendTitle.isVisible = true
                binding.rvBottom.isVisible = true
            } else {
                binding.rvBottom.isVisible = false
            }
        }

        if (isFromRecommend) {
            ActivityEventTracker.trackWallpaperSetSuccess(
                StringDecoder.decode("", "")
            )
        }

    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor(StringDecoder.decode("", ""))
            .fitsSystemWindows(true).init()
    }

    fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvBottom.layoutManager = layoutManager
        val spaceDp = DensityUtils.dp2px(16, this)
        val itemDecoration = VideoListItemDecoration(spaceDp, spaceDp, spaceDp)
        itemDecoration.setItemSpacing(DensityUtils.dp2px(4, this))
        binding.rvBottom.addItemDecoration(itemDecoration)
        binding.rvBottom.setHasFixedSize(true)
        binding.rvBottom.isNestedScrollingEnabled = false

        // 初始化适配器
        val listAdapter = VideoListAdapter(R.layout.item_video_list, videoItems,
            StringDecoder.decode("", ""), 1)
        listAdapter.darkMode = true
        listAdapter.bindToRecyclerView(binding.rvBottom)
        val itemClickListener = AdapterItemClickListener(listAdapter, this)
        listAdapter.setItemClickListener(itemClickListener)
        adapter = listAdapter
    }

    class AdapterItemClickListener(
        private val adapter: VideoListAdapter,
        private val activity: FuseFaceResultActivity
    ) : VideoListAdapter.ItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            if (position <= adapter.data.lastIndex) {
                val item: VideoItem = adapter.data[position]
                activity.jumpToDetail(item)
            }
        }
    }

    fun shareToPlatform(platformCode: Int, videoPath: String) {
        when (platformCode) {
            2001 -> {
                ShareHelper2.shareFileToPhone(this@FuseFaceResultActivity, videoPath, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }

            2002 -> {
                ShareHelper2.shareFileToPyq(this@FuseFaceResultActivity, videoPath, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }

            2003 -> {
                ShareHelper2.shareFileToWeChatFriends(this@FuseFaceResultActivity, videoPath, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }

            2004 -> {
                ShareHelper2.shareFileToDingTalkChat(
                    this@FuseFaceResultActivity,
                    videoPath,
                    getString(R.string.text_share_video)
                )
                trackShare(StringDecoder.decode("", ""))
            }

            2005 -> {
                ShareHelper2.shareFileToWeChatMoments(this@FuseFaceResultActivity, videoPath, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }

            2007 -> {
                ShareHelper2.shareFileToWeiboChat(this@FuseFaceResultActivity, videoPath, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
        }
    }

    fun trackShare(channel: String) {
        val info = ActivityEventTracker.currentTrackInfo
        if (info != null) {
            ActivityEventTracker.trackShare(
                StringDecoder.decode("", ""),
                info,
                channel
            )
        }
    }

    fun jumpToDetail(item: VideoItem) {
        val newItems = templateItems.filterNot { item -> item.isAdItemType }
        var selectedIndex = newItems.indexOfFirst { entity -> entity.templateId == item.id }
        val intent = Intent()
        intent.apply {
            putExtra(StringDecoder.decode("", ""), newItems as ArrayList<VideoTemplateItem>)
            putExtra(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""))
            putExtra(StringDecoder.decode("", ""), selectedIndex)
            setClass(this@FuseFaceResultActivity, FuseFaceDetailActivity::class.java)
        }
        startActivity(intent)
        ActivityEventTracker.currentTrackInfo = VideoEffectTrackInfo.fromVideoItem(
            item,
            StringDecoder.decode("", ""),
            false
        )
    }
}
