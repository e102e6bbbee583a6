/*
 * Runs the matting template detail screen: the intent's extras seed the view model, the tab and
 * template strips are horizontal lists, and view-model LiveData drives the cover, collect state,
 * loading bar, result image and errors. Tapping a tab reloads the template strip for that tab's
 * id. Tapping a template reloads the detail for its id, and the observers repaint from what comes
 * back. Making depends on the loaded detail's lock type and the user's VIP state. A picked photo
 * goes to the view model for portrait segmentation, and the result path is shown over the
 * background.
 */
package com.quaronia.finevideo.module.detail.image_matting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityImageMattingDetailBinding
import com.quaronia.finevideo.module.detail.image_matting.adapter.ImageMattingDetailImageAdapter
import com.quaronia.finevideo.module.detail.image_matting.adapter.ImageMattingDetailTabAdapter
import com.quaronia.finevideo.module.detail.image_matting.vm.ImageMattingDetailVM
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import unnamed.ActivityEventTracker
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.showShortToast

/**
 * 一键抠图模板详情：模板背景、分类与同类模板切换、收藏；制作时锁定的模板先经 VIP / 看广告解锁，
 * 再选择照片做人像分割，抠出的人像（已存入相册）叠在模板背景上展示。
 */
class ImageMattingDetailActivity : BaseVBActivity<ActivityImageMattingDetailBinding, ImageMattingDetailVM>() {

    private val tabAdapter = ImageMattingDetailTabAdapter()
    private val imageAdapter = ImageMattingDetailImageAdapter()

    override fun initView() {
        // The intent's extras seed the view model before any load runs; a missing extra leaves its
        // field null, and collectId starts as the template id from the intent.
        viewModel.classId = intent.getStringExtra(EXTRA_CLASS_ID)
        viewModel.currentTemplateId = intent.getStringExtra(EXTRA_TEMPLATE_ID)
        viewModel.collectId = viewModel.currentTemplateId
        viewModel.keyword = intent.getStringExtra(EXTRA_KEYWORD)
        viewModel.coverUrl = intent.getStringExtra(EXTRA_COVER_URL)
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        // The cover URL from the intent shows at once; the detail observer later replaces it with
        // the loaded detail's cover.
        ImageLoader.loadWithoutTransform(this, viewModel.coverUrl, binding.ivCover)
        binding.rvTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter.bindToRecyclerView(binding.rvTab)
        binding.rvImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imageAdapter.bindToRecyclerView(binding.rvImage)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivCollect.setOnClickListener { viewModel.updateCollectStatus() }
        binding.tvMake.setOnClickListener { onMakeClick() }
        // A tab tap marks the tab selected, records it on the view model and reloads the template
        // strip with the tab's id; a position with no item is ignored.
        tabAdapter.setOnItemClickListener { _, _, position ->
            val tab = tabAdapter.getItem(position) ?: return@setOnItemClickListener
            tabAdapter.setSelectedPosition(position)
            viewModel.selectedTab = tab
            viewModel.selectedTabName = tab.name
            viewModel.loadClassIdList(tab.id)
        }
        // A template tap makes that template current and reloads its detail, so the collect icon
        // and cover follow the new template; a position with no item is ignored.
        imageAdapter.setOnItemClickListener { _, _, position ->
            val item = imageAdapter.getItem(position) ?: return@setOnItemClickListener
            imageAdapter.setSelectedPosition(position)
            viewModel.selectedVideo = item
            viewModel.currentTemplateId = item.id
            viewModel.loadTemplateDetail(item.id)
        }
        viewModel.getDetailLive().observe(this) { detail ->
            detail ?: return@observe
            viewModel.templateName = detail.name
            binding.ivCollect.isSelected = viewModel.collected
            ImageLoader.loadWithoutTransform(this, detail.coverUrl, binding.ivCover)
        }
        viewModel.getTabListLive().observe(this) { tabAdapter.setNewData(it) }
        // Each new list selects the current template again by id; indexOfFirst gives -1 when that
        // template is not in the list, for example after switching to a tab that lacks it.
        viewModel.getVideoListLive().observe(this) { list ->
            imageAdapter.setListWithSelection(list, list.indexOfFirst { it.id == viewModel.currentTemplateId })
        }
        viewModel.getCollectStatusLive().observe(this) { binding.ivCollect.isSelected = viewModel.collected }
        viewModel.getLoadingLive().observe(this) { binding.pbLoading.visibility = if (it) View.VISIBLE else View.GONE }
        // An empty path is skipped, so only a real result image is shown and announced with the
        // saved toast.
        viewModel.getResultImageLive().observe(this) { path ->
            if (path.isEmpty()) return@observe
            ImageLoader.loadWithoutTransform(this, path, binding.ivResult)
            getString(R.string.j1_toast_save_success).showShortToast(this)
        }
        viewModel.errorLive.observe(this) { if (it.isNotEmpty()) it.showShortToast(this) }
        // The three loads run after every observer is registered: the detail of the intent's
        // template, the local tab list, and the templates of the intent's class, with a missing
        // class id passed as an empty string.
        viewModel.loadTemplateDetail(viewModel.currentTemplateId)
        viewModel.loadLocalTabList()
        viewModel.loadClassIdList(viewModel.classId.orEmpty())
    }

    private fun onMakeClick() {
        // Nothing happens until a detail has loaded. A locked template (lockType not 0) sends a
        // non-VIP user to the unlock page; VIP users and unlocked templates go straight to the
        // photo picker. Example: lockType 1 without VIP opens the unlock page.
        val detail = viewModel.videoDetail ?: return
        if (detail.lockType != 0 && !UserVipManager.isVip()) {
            VipOrAdUnLockPageActivity.startWithVideo(this, detail, ActivityEventTracker.currentTrackInfo)
        } else {
            SelectMaterialActivity.start(this, 12)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A 1041 result opens the photo picker. A 1028 result carries the picked LocalFile:
            // its path is kept, the loading bar shows at once, and segmentation starts. An extra
            // that is not a LocalFile is ignored.
            1041 -> SelectMaterialActivity.start(this, 12)
            1028 -> (data?.getSerializableExtra(StringDecoder.decode("", "")) as? LocalFile)?.let {
                viewModel.lastImagePath = it.path
                binding.pbLoading.visibility = View.VISIBLE
                viewModel.segmentPortraitPic(it.path)
            }
        }
    }

    companion object Launcher {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TEMPLATE_ID = "templateId"
        private const val EXTRA_CLASS_ID = "classId"
        private const val EXTRA_KEYWORD = "keyword"
        private const val EXTRA_COVER_URL = "coverUrl"

        /**
         * Only the title, template id, class id and cover go into the intent, so initView reads
         * the keyword as null.
         */
        fun start(
            context: Context, title: String?, templateId: String?, classId: String?, coverUrl: String?,
            videoUrl: String?, uiJsonUrl: String?, extraJsonUrl: String?, source: String?
        ) {
            context.startActivity(
                Intent(context, ImageMattingDetailActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_TEMPLATE_ID, templateId)
                    .putExtra(EXTRA_CLASS_ID, classId)
                    .putExtra(EXTRA_COVER_URL, coverUrl)
            )
        }

        /**
         * typeId goes under the class-id key, so the screen loads that class's templates; no title
         * extra is set.
         */
        fun launchWithTags(
            activity: Activity, typeId: String?, templateId: String?, keyword: String? = null, coverUrl: String? = null,
            videoUrl: String? = null, uiJsonUrl: String? = null, extraJsonUrl: String? = null
        ) {
            activity.startActivity(
                Intent(activity, ImageMattingDetailActivity::class.java)
                    .putExtra(EXTRA_TEMPLATE_ID, templateId)
                    .putExtra(EXTRA_CLASS_ID, typeId)
                    .putExtra(EXTRA_KEYWORD, keyword)
                    .putExtra(EXTRA_COVER_URL, coverUrl)
            )
        }
    }
}
