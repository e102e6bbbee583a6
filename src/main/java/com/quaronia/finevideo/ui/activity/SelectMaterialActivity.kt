package com.quaronia.finevideo.ui.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ListPopupWindow

import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivitySelectMaterialBinding
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.adapter.SelectMaterialAdapter
import com.quaronia.finevideo.ui.widget.dialog.TemplatePreviewDialog
import com.quaronia.finevideo.vm.SelectMaterialVM

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import top.zibin.luban.OnCompressListener

import unnamed.ActivityEventTracker
import unnamed.AdError
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.CameraHelper
import unnamed.DensityUtils
import unnamed.FolderAdapter
import unnamed.ImageCompressor
import unnamed.ImagePageConfig
import unnamed.NativeAdViewBuilder
import unnamed.PermissionHelper
import unnamed.SimpleAdListener
import unnamed.StringDecoder
import unnamed.showShortToast
import unnamed.UserVipManager
import unnamed.ViewHelper

/**
 * 素材选择页：从本地文件夹中选择素材，或拍照后选择。
 */
class SelectMaterialActivity :
    BaseVBActivity<ActivitySelectMaterialBinding, SelectMaterialVM>(),
    AdapterView.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private var folderAdapter: FolderAdapter? = null
    private val mAdapter by lazy { SelectMaterialAdapter() }
    override fun initView() {
        viewModel.initMaterialType(
            intent.getIntExtra(StringDecoder.decode("", ""), 0)
        )
        viewModel.initShowFlag(intent.getBooleanExtra(extraFlag, true))
        viewModel.initSourceId(intent.getStringExtra(extraSource))
        binding.rvList.adapter = mAdapter
        viewModel.loadMaterials()
        initAd()
        ImagePageConfig.showInterstitial(
            this,
            StringDecoder.decode("", ""),
            2,
            StringDecoder.decode("", "")
        )
    }

    override fun initData() {
        createLoadingAnimator()
        binding.ivClose.setOnClickListener(this)
        binding.tvSelectedFolder.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
        mFolderPopupWindow.setOnItemClickListener(this)
        mFolderPopupWindow.setOnDismissListener {
            ViewHelper.setRightDrawable(
                this@SelectMaterialActivity,
                R.mipmap.ic_add_template_close_down,
                binding.tvSelectedFolder
            )
        }
        viewModel.folders.observe(this) {
            folderAdapter = FolderAdapter(this, it)
            mFolderPopupWindow.apply {
                isModal = true
                setContentWidth(DensityUtils.getScreenWidth())
                height = DensityUtils.getScreenHeight() - DensityUtils.dpToPx(217f) - DensityUtils.getNavBarHeight()
                anchorView = binding.clTop
                setAdapter(folderAdapter)
                animationStyle = R.style.PopupAnimation
                setBackgroundDrawable(ColorDrawable())
            }
            val localList = arrayListOf<LocalFile>()
            // 列表开头先放1个空的 LocalFile
            localList.add(LocalFile())
            localList.addAll(folderAdapter!!.getSelectedFolder()?.localFiles!!)
            mAdapter.setNewData(localList)
        }
        viewModel.loading.observe(this) { toggleLoading(it) }
        viewModel.messages.observe(this) { onMessageReceived(it) }
    }

    private var adLoader: AdWorker? = null
    private fun initAd() {
        //初始化广告
        val nativeAdViewBuilder = NativeAdViewBuilder()
        nativeAdViewBuilder.setContainer(binding.flAdContainer)
        adLoader = AdWorker(
            this,
            AdRequest(StringDecoder.decode("", "")),
            nativeAdViewBuilder,
            object : SimpleAdListener() {
                override fun onAdClosed() {
                    binding.flAdContainer.removeAllViews()
                    binding.flAdContainer.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    binding.flAdContainer.removeAllViews()
                    binding.flAdContainer.visibility = View.VISIBLE
                    adLoader?.showAd(this@SelectMaterialActivity)
                }

                override fun onAdError(error: AdError?) {
                    trackEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + error?.code +
                            StringDecoder.decode("", "") + error?.message
                    )
                }

                override fun onAdFailed(reason: String?) {
                    trackEvent(StringDecoder.decode("", ""), reason)
                }
            }
        )
        adLoader?.load()
        adLoader?.reportLoader()
        trackEvent(StringDecoder.decode("", ""))
    }

    private fun trackEvent(eventName: String, reason: String? = null) {
        ActivityEventTracker.trackActivityTemplateAd(
            eventName,
            ActivityEventTracker.currentTrackInfo?.templateType,
            ActivityEventTracker.currentTrackInfo?.template,
            StringDecoder.decode("", ""),
            reason
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (pendingFile != null && pendingFile!!.exists()) {
                ImageCompressor.compress(this@SelectMaterialActivity, pendingFile!!.absolutePath, compressListener)
            }
        }
    }

    private val compressListener = object : OnCompressListener {
        override fun onStart() = Unit

        override fun onSuccess(file: File) {
            if (file.exists() && file.isFile) {
                selectTemplate(
                    LocalFile(
                        file.absolutePath,
                        file.length(),
                        file.lastModified()
                    )
                )
            }
        }

        override fun onError(e: Throwable) = Unit

    }

    private var pendingFile: File? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            com.quaronia.base.R.id.iv_close -> {
                onBackClick()
            }

            R.id.tv_selected_folder -> {
                if (viewModel.isProcessing() || isDestroyed || isFinishing) return
                val popupWindow = mFolderPopupWindow
                if (!popupWindow.isShowing) {
                    popupWindow.show()
                    ViewHelper.setRightDrawable(
                        this@SelectMaterialActivity,
                        R.mipmap.ic_add_template_close_up,
                        binding.tvSelectedFolder
                    )
                } else {
                    popupWindow.dismiss()
                }
            }
        }
    }

    private val mFolderPopupWindow by lazy {
        ListPopupWindow(this).apply {
            // 防截屏
            if (UserVipManager.canShowAd()) {
                this@SelectMaterialActivity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    private var loadingAnimator: ObjectAnimator? = null

    private val loadingRotateAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * 加载进度条动画，同步更新百分比文字。
     */
    private fun createLoadingAnimator() {
        val progressBarAnimation = ObjectAnimator.ofInt(
            binding.pbLoading,
            StringDecoder.decode("", ""),
            0,
            99 * 100
        )
        progressBarAnimation.addUpdateListener { valueAnimator ->
            binding.tvLoadingProgress.text = "${valueAnimator.animatedValue as Int / 100}%"
        }
        progressBarAnimation.duration = 5000
        progressBarAnimation.interpolator = AccelerateDecelerateInterpolator()
        loadingAnimator = progressBarAnimation
    }

    override fun onBackClick() {
        cancelSelectTemplate()
        setResult(RESULT_CANCELED)
        super.onBackClick()
        //返回时埋点上报
        ActivityEventTracker.currentTrackInfo?.let {
            ActivityEventTracker.trackMaterialEvent(
                StringDecoder.decode("", ""),
                it,
                viewModel.getPageSource()
            )
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val updateItem = folderAdapter?.getItem(position) ?: return
        binding.tvSelectedFolder.text = updateItem.name
        val localList = arrayListOf<LocalFile>()
        // 列表开头先放1个空的 LocalFile
        localList.add(LocalFile())
        localList.addAll(updateItem.localFiles)
        mAdapter.setNewData(localList)
        mFolderPopupWindow.dismiss()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        if (adapter == null) return
        val item = adapter.getItem(position) as LocalFile
        if (adapter !is SelectMaterialAdapter) return
        when (view.id) {
            R.id.fl_camera -> {
                if (viewModel.isProcessing()) return
                // 获取权限后拉起相机
                PermissionHelper.requestPermissions(
                    this,
                    listOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    ),
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    {
                        CameraHelper.createImageFile()?.also { file ->
                            pendingFile = file
                            //拉起相机
                            CameraHelper.startCameraFromActivity(this, file, 1001)
                        }
                    },
                    { },
                    true
                )
            }

            R.id.iv_preview -> {
                if (viewModel.isProcessing()) return
                if (previewDialog == null) {
                    previewDialog = TemplatePreviewDialog(this)
                }
                previewDialog?.setPosition(position)
                previewDialog?.setData(adapter.getPreviewData(item))
                previewDialog?.setOnTemplateSelectListener(object :
                    TemplatePreviewDialog.OnSelectListener {
                    override fun onSelect(position: Int, isUserAction: Boolean, file: LocalFile?) {
                        if (file != null) {
                            selectTemplate(file)
                        }
                    }

                })
                previewDialog?.setSelectedFile(item)
                previewDialog?.showPreview()
            }

            else -> {
                if (viewModel.isProcessing()) return
                item.path?.let {
                    ImageCompressor.compress(this, it, compressListener)
                    //埋点上报
                    ActivityEventTracker.currentTrackInfo?.let {
                        ActivityEventTracker.trackMaterialEvent(
                            StringDecoder.decode("", ""),
                            it,
                            viewModel.getPageSource()
                        )
                    }
                    if (viewModel.getMaterialType() == 12
                        || viewModel.getMaterialType() == 13
                    ) {
                        ActivityEventTracker.currentTrackInfo?.let {
                            ActivityEventTracker.trackMaterialEvent(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ),
                                it,
                                viewModel.getPageSource()
                            )
                        }
                    }
                }
            }
        }
    }

    private var previewDialog: TemplatePreviewDialog? = null
    override fun onDestroy() {
        super.onDestroy()
        // 销毁广告并释放页面配置
        adLoader?.destroyAsync()
        ImagePageConfig.release()
    }

    private fun setResultFile(file: LocalFile) {
        val intent = Intent().apply {
            putExtra(StringDecoder.decode("", ""), file)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun toggleLoading(show: Boolean) {
        //使用一个动画控制进度条的变化
        if (show) {
            binding.clLoading.visibility = View.VISIBLE
            loadingAnimator?.start()
        } else if (!show) {
            loadingAnimator?.cancel()
            binding.clLoading.visibility = View.GONE
        }
    }

    //当前的模板选择任务
    private var selectJob: Job? = null
    private fun selectTemplate(file: LocalFile) {
        selectJob?.cancel()
        selectJob = lifecycleScope.launch {
            if (viewModel.isValidFile(file)) {
                setResultFile(file)
            } else {
                binding.root.post {
                    StringDecoder.decode(
                            "",
                            ""
                        ).showShortToast(this@SelectMaterialActivity)
                }
            }
        }
    }

    private fun cancelSelectTemplate() {
        selectJob?.cancel()
        selectJob = null
        viewModel.resetState()
    }

    private fun onMessageReceived(message: String) {
        binding.root.post { message.showShortToast(this) }
        if (viewModel.getMaterialType() == 12
            || viewModel.getMaterialType() == 13
        ) {
            ActivityEventTracker.currentTrackInfo?.let {
                ActivityEventTracker.trackMaterialEvent(
                    StringDecoder.decode("", ""),
                    it,
                    message,
                    viewModel.getPageSource()
                )
            }
        }
    }

    companion object {
        @JvmField
        val extraFlag: String = StringDecoder.decode("", "")

        @JvmField
        val extraSource: String = StringDecoder.decode("", "")

        fun start(activity: Activity, materialType: Int) {
            activity.startActivityForResult(
                Intent().putExtra(StringDecoder.decode("", ""), materialType)
                    .setClass(activity, SelectMaterialActivity::class.java),
                1028
            )
        }

        fun start(
            activity: Activity,
            materialType: Int,
            requestCode: Int,
            flag: Boolean = true,
            pageSource: String? = null
        ) {
            activity.startActivityForResult(
                Intent()
                    .putExtra(StringDecoder.decode("", ""), materialType)
                    .putExtra(StringDecoder.decode("", ""), flag)
                    .putExtra(StringDecoder.decode("", ""), pageSource)
                    .setClass(activity, SelectMaterialActivity::class.java),
                requestCode
            )
        }
    }
}
