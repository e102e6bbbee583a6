/*
 * Result editing screen that reads the picked image file, hands it to MiaoYanXiuPlayWayEditVM as
 * Base64 and renders whatever the view model publishes. setupViews subscribes to LiveData for
 * loading, toasts, the result image, available types, save state and selected position before
 * starting the work, so every update reaches the screen through those observers. Tapping a type
 * asks the view model to convert, and while loading runs, a five-second animator drives the
 * progress bar. The save button checks view model state before it requests a save.
 */
package com.melreria.myx.substitute.playway.page

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.melreria.myx.substitute.R
import com.melreria.myx.substitute.databinding.MiaoyanxiuActivityPlayWayEditBinding
import com.melreria.myx.substitute.playway.adapter.MiaoYanXiuPlayWayEditItemAdapter
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemSaveState
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType
import com.melreria.myx.substitute.playway.vm.MiaoYanXiuPlayWayEditVM
import unnamed.DensityUtils
import unnamed.showShortToast

/**
 * 结果编辑页面
 */
class MiaoYanXiuPlayWayEditActivity : BaseSubstituteActivity<MiaoyanxiuActivityPlayWayEditBinding>() {

    /**
     * Created on first access, which happens in setupViews when the observers are attached.
     */
    private val viewModel: MiaoYanXiuPlayWayEditVM by lazy { provideViewModel(MiaoYanXiuPlayWayEditVM::class.java) }
    /**
     * Stays null until the first type list arrives, so selection updates that come earlier are
     * dropped.
     */
    private var itemAdapter: MiaoYanXiuPlayWayEditItemAdapter? = null
    private var progressAnimator: ObjectAnimator? = null

    companion object {
        const val localFileKey = "key_local_file"
        const val initTypeKey = "key_init_type"

        /**
         * 启动
         */
        fun start(context: Context, localFile: LocalFile, initType: MiaoYanXiuPlayWayItemType) {
            val intent = Intent(context, MiaoYanXiuPlayWayEditActivity::class.java)
            // LocalFile is stored as a Serializable extra and the type as an enum extra;
            // setupViews reads the file back with the same key.
            intent.putExtra(localFileKey, localFile)
            intent.putExtra(initTypeKey, initType)
            context.startActivity(intent)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

        // Built before the observers are attached so that a loading emission can already start it.
        setupProgressAnimator()
        binding.ivBack.setOnClickListener { onBackClick(it) }
        viewModel.loadingLiveData.observe(this) { onLoadingChanged(it) }
        viewModel.getToastLiveData().observe(this) { onToastMessage(it) }
        viewModel.getResultLiveData().observe(this) { onImageChanged(it) }
        viewModel.getItemTypesLiveData().observe(this) { onTypesChanged(it) }
        viewModel.getSaveStateLiveData().observe(this) { onSaveStateChanged(it) }
        viewModel.positionLive.observe(this) { onSelectionChanged(it) }

        binding.saveButton.setOnClickListener { onSaveClick(it) }

        // 获取intent中的值
        val localFile = intent.getSerializableExtra(localFileKey) as LocalFile
        // The whole file is read into memory and encoded without line breaks; the same NO_WRAP
        // flag is used when results are decoded.
        val file = FileUtils.getFileByPath(localFile.path)
        val originImgBase64 = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

        // The original image reaches the view model before filterTypesByIntent receives the
        // intent.
        viewModel.saveOriginImage(originImgBase64)
        viewModel.filterTypesByIntent(intent)
    }

    private fun setupProgressAnimator() {
        // Animates from 0 to 9900 over 5 seconds; updateProgressText divides by 100, so the label
        // climbs to 99% and stays there until loading ends, e.g. 4950 shows 49%.
        progressAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 9900).apply {
            addUpdateListener { onProgressUpdate(it) }
            duration = 5000L
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun onProgressUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int
        updateProgressText(progress)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        // Saving is refused during a conversion; otherwise only an unsaved result is sent to
        // saveCurrentItem, and a result already saved only gets a toast.
        if (viewModel.isLoading()) "正在转换中".showShortToast(this)
        else {
            if (viewModel.isUnsaved()) {
                "正在保存中".showShortToast(this)
                viewModel.saveCurrentItem()
            } else {
                "已保存过, 不需要重复保存~".showShortToast(this)
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        updateLoading(isLoading)
    }

    private fun onToastMessage(message: String) {
        message.showShortToast(this)
    }

    private fun updateLoading(isLoading: Boolean) {
        when {
            isLoading -> {
                binding.loadingLayout.visibility = View.VISIBLE
                // Each loading phase restarts the animation from 0, and cancel stops it at its
                // current value.
                progressAnimator?.start()
            }
            !isLoading -> {
                progressAnimator?.cancel()
                binding.loadingLayout.visibility = View.GONE
            }
        }
    }

    private fun onImageChanged(url: String?) {
        // The value is Base64 image data, not a URL; it is decoded with NO_WRAP into bytes that
        // Glide loads as a bitmap.
        Glide.with(this)
            .asBitmap()
            .load(Base64.decode(url, Base64.NO_WRAP))
            .into(binding.ivResult)
    }

    private fun onTypesChanged(types: List<MiaoYanXiuPlayWayItemType>) {
        setupTypeList(types)
    }

    /**
     * Runs on every type-list emission, creating a fresh adapter that replaces itemAdapter.
     */
    private fun setupTypeList(types: List<MiaoYanXiuPlayWayItemType>) {
        with(binding.rvTypes) {
            // 设置列表滑动
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // 添加分割线
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a 4 dp gap after each item.
                    outRect.right = DensityUtils.dpToPx(4, context)
                }
            })

            val adapter = MiaoYanXiuPlayWayEditItemAdapter()
            itemAdapter = adapter
            adapter.bindToRecyclerView(binding.rvTypes)
            adapter.setOnItemClickListener { a, v, p -> onItemSelected(adapter, a, v, p) }
            adapter.setNewData(types.toList())
        }
    }

    private fun onItemSelected(itemAdapter: MiaoYanXiuPlayWayEditItemAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem returns null for an out-of-range position; in that case no conversion starts,
        // but the highlight still moves.
        val itemType = itemAdapter.getItem(position)

        if (itemType != null) {
            // Tapping the type that is already selected returns before converting or touching the
            // highlight.
            if (viewModel.isSelected(itemType)) {
                // 已经是选中的, 不需要后续操作
                return
            }

            viewModel.startConvert(itemType)
        }

        // 已经选中了的type
        itemAdapter.setSelectedPosition(position)
    }

    private fun onSelectionChanged(position: Int) {
        // Negative positions are ignored, as is any update that arrives before the adapter exists.
        if (position >= 0) itemAdapter?.setSelectedPosition(position)

    }

    private fun updateProgressText(progress: Int) {
        val percent = progress / 100
        binding.tvProgress.text = "$percent%"
    }

    private fun onSaveStateChanged(state: MiaoYanXiuPlayWayItemSaveState?) {
        when (state) {
            MiaoYanXiuPlayWayItemSaveState.SUCCESS -> "保存完成! 请前往相册查看".showShortToast(this)
            MiaoYanXiuPlayWayItemSaveState.FAILED  -> "保存失败".showShortToast(this)
            MiaoYanXiuPlayWayItemSaveState.SAVED   -> "已保存过, 不需要重复保存~".showShortToast(this)
            // A null state shows nothing.
            null -> Unit
        }
    }
}
