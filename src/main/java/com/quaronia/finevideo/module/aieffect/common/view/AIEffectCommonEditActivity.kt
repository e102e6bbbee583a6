package com.quaronia.finevideo.module.aieffect.common.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.LayoutToolbarBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import java.io.File
import unnamed.StringDecoder
import unnamed.showShortToast

/**
 * AI 特效公共编辑页：展示原图与转换结果，底部为特效列表，点击特效时按解锁方式
 * （VIP 或看广告）解锁后开始转换，保存按钮保存当前结果。
 */
abstract class AIEffectCommonEditActivity<VB : ViewBinding, VM : AIEffectCommonViewModel> : BaseVBActivity<VB, VM>() {

    private var listAdapter: AIEffectCommonListAdapter? = null
    private var loadingAnimator: ObjectAnimator? = null

    abstract fun getAdImageView(): ImageView

    abstract fun getAdTipContainer(): ViewGroup

    abstract fun getProgressBar(): ProgressBar

    abstract fun getProgressText(): TextView

    abstract fun getAdButton(): TextView

    abstract fun getToolbarBinding(): LayoutToolbarBinding

    abstract fun getRecyclerView(): RecyclerView

    override fun initView() {
        getToolbarBinding().tbToolbar.setNavigationOnClickListener { onBackClick() }
        val file = intent.getSerializableExtra(StringDecoder.decode("+0JkOnDqQnjy\n", "ly0HWxysKxQ=\n")) as LocalFile
        viewModel.saveResultPath(Base64.encodeToString(File(file.path).readBytes(), Base64.NO_WRAP))
        viewModel.restoreFromIntent(intent)
        viewModel.reportTrackPageView()
    }

    override fun initData() {
        viewModel.updateTrackInfo(
            intent.getSerializableExtra(StringDecoder.decode("7eolwhiwhw3g6Tn+DYasGufsN8IQt74H\n", "ho9cnXnZ2Gg=\n"))
                as? AIEffectTrackInfo
        )
        loadingAnimator = ObjectAnimator.ofInt(getProgressBar(), "progress", 0, 99).apply {
            addUpdateListener { getProgressText().text = "${it.animatedValue}%" }
            duration = 5000
        }
        viewModel.loadingState.observe(this) { setLoadingVisible(it) }
        viewModel.errorMessage.observe(this) { it.showShortToast(this) }
        viewModel.resultPathData.observe(this) { showResult(it) }
        viewModel.classifyListData.observe(this) { setupList(it) }
        viewModel.lockTypeData.observe(this) { openUnlockPage() }
        viewModel.saveStateData.observe(this) { onSaveStateChanged(it) }
        viewModel.selectedIndexData.observe(this) { if (it >= 0) listAdapter?.setSelectedPosition(it) }
        getAdButton().setOnClickListener { onSaveClick() }
    }

    override fun onBackClick() {
        viewModel.cancelLoading()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 1041) return
        if (resultCode == Activity.RESULT_OK) viewModel.retrySelected() else viewModel.doReapplyCurrent()
    }

    /** 锁定的特效打开 VIP / 看广告解锁页 */
    private fun openUnlockPage() {
        VipOrAdUnLockPageActivity.startWithSource(
            this,
            viewModel.selectedItem.name,
            viewModel.getPageSize(),
            VideoEffectTrackInfo.fromAIEffectTrackInfo(viewModel.trackInfo)
        )
    }

    /** 结果为 Base64 图片内容 */
    private fun showResult(base64: String) {
        if (base64.isEmpty()) return
        Glide.with(this).load(Base64.decode(base64, Base64.NO_WRAP)).into(getAdImageView())
    }

    private fun setupList(list: List<AIEffectClassifyInfoItem>) {
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        listAdapter = AIEffectCommonListAdapter().apply {
            bindToRecyclerView(recyclerView)
            setOnItemClickListener { _, _, position -> getItem(position)?.let { onItemClick(it) } }
            setNewData(list)
        }
    }

    private fun onItemClick(item: AIEffectClassifyInfoItem) {
        if (viewModel.isSelected(item)) return
        viewModel.reportSelectModel(AIEffectCommonViewModel.getActionName(item.actionType), item.name, item.lockType)
        viewModel.prepareClassifyItem(item)
    }

    private fun onSaveClick() {
        if (viewModel.isLoading()) {
            getString(R.string.toast_ai_generating_plz_wait).showShortToast(this)
            return
        }
        viewModel.saveVolcEngineClassify()
    }

    private fun onSaveStateChanged(state: VolcEngineSaveState) {
        val text = when (state) {
            VolcEngineSaveState.SUCCESS -> R.string.j1_toast_save_success
            VolcEngineSaveState.FAILED -> R.string.j1_toast_save_failed
            VolcEngineSaveState.SAVED -> R.string.j1_toast_saved
        }
        getString(text).showShortToast(this)
    }

    private fun setLoadingVisible(visible: Boolean) {
        getAdTipContainer().visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) loadingAnimator?.start() else loadingAnimator?.cancel()
    }
}
