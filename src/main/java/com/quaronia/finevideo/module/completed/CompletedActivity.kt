package com.quaronia.finevideo.module.completed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityCompletedBinding
import com.quaronia.finevideo.module.completed.vm.CompletedVM
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.showShortToast

/**
 * The page after a face-swap template is exported: the result, the export's title and hint, the
 * way to take off the watermark (back through the preview, where VIP or an ad unlocks it), and
 * templates to make next. Opening it saves the result to the creations and reports the make.
 */
class CompletedActivity : BaseVBActivity<ActivityCompletedBinding, CompletedVM>() {

    private val recommendAdapter by lazy {
        VideoListAdapter(R.layout.item_video_list, viewModel.videoItems, StringDecoder.decode("", ""), 1)
    }

    override fun initView() {
        viewModel.parseIntent(intent)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = viewModel.exportTitle
        binding.tvHint.text = viewModel.exportHint
        Glide.with(this).load(viewModel.getPublicOutputPath().ifEmpty { viewModel.getPrivateOutputPath() })
            .into(binding.ivPreview)
        binding.tvRemoveWatermark.visibility = if (viewModel.getNeedsWatermarkRemoval()) View.VISIBLE else View.GONE
        binding.tvRemoveWatermark.setOnClickListener {
            viewModel.startExport(binding.tvRemoveWatermark.text.toString())
            TemplatePreviewActivity.start3(this, viewModel.getExportJson(), viewModel.canAddMakeNum,
                UserVipManager.isVip(), REQUEST_REMOVE_WATERMARK)
            finish()
        }
        binding.rvRecommend.layoutManager = GridLayoutManager(this, 2)
        val space = DensityUtils.dp2px(16, this)
        binding.rvRecommend.addItemDecoration(VideoListItemDecoration(space, space, space))
        recommendAdapter.bindToRecyclerView(binding.rvRecommend)
        recommendAdapter.setItemClickListener(object : VideoListAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val item = viewModel.videoItems.getOrNull(position) ?: return
                val ids = ArrayList(viewModel.templateItems.map { it.templateId })
                FaceDetailActivity.start(this@CompletedActivity, ids.indexOf(item.id), item.id, ids)
            }
        })
    }

    override fun initData() {
        viewModel.toastMessage.observe(this) { it.showShortToast(this) }
        viewModel.hasRecommendList.observe(this) { recommendAdapter.setNewData(viewModel.videoItems) }
        viewModel.saveUploadVideo()
        if (viewModel.autoConsume) viewModel.consumeFreeUseMaterialTime() else viewModel.addMakeNum()
        viewModel.checkShowNewUserCashDialog()
        viewModel.getRecommendList()
    }

    companion object LAUNCHER {
        private const val REQUEST_REMOVE_WATERMARK = 1044

        /**
         * The extras go under the keys CompletedVM reads, in its order; the making info goes last,
         * so it is the value that key holds.
         */
        fun start(activity: Activity, makingInfoJson: String, autoConsume: Boolean, materialMode: Boolean,
                  needRewardDialog: Boolean, canAddMakeNum: Boolean, needSaveVideo: Boolean) {
            val intent = Intent(activity, CompletedActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), autoConsume)
            intent.putExtra(StringDecoder.decode("", ""), materialMode)
            intent.putExtra(StringDecoder.decode("", ""), needRewardDialog)
            intent.putExtra(StringDecoder.decode("", ""), canAddMakeNum)
            intent.putExtra(StringDecoder.decode("", ""), needSaveVideo)
            intent.putExtra(StringDecoder.decode("", ""), makingInfoJson)
            activity.startActivity(intent)
        }
    }
}
