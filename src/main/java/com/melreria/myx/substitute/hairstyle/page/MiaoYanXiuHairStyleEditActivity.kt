/*
 * Runs the hairstyle editing screen for one photo. It reads the photo file named in the launch
 * intent, encodes it as Base64 and passes it, together with the intent, to the view model. It then
 * renders whatever the view model publishes: loading state with a timed progress bar, toasts, the
 * converted image, the hairstyle list, the selected index and the save outcome. Tapping a list
 * item asks the view model for a new conversion, and the save button asks it to store the result
 * image.
 */
package com.melreria.myx.substitute.hairstyle.page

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
import com.quaronia.substitute.base.BaseSubstituteVBActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melreria.myx.substitute.R
import com.melreria.myx.substitute.databinding.MiaoyanxiuActivityHairstyleEditBinding
import com.melreria.myx.substitute.hairstyle.MiaoYanXiuHairStyleEditItemAdapter
import com.melreria.myx.substitute.hairstyle.bean.MiaoYanXiuHairStyleItem
import com.melreria.myx.substitute.hairstyle.vm.MiaoYanXiuHairStyleEditVM
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemSaveState
import unnamed.dpToPxInt
import unnamed.showShortToast

class MiaoYanXiuHairStyleEditActivity : BaseSubstituteVBActivity<MiaoyanxiuActivityHairstyleEditBinding, MiaoYanXiuHairStyleEditVM>() {
    var adapter: MiaoYanXiuHairStyleEditItemAdapter? = null
    /**
     * Built once in setupProgressAnimator. setLoading starts it and cancels it, and each start
     * runs again from 0.
     */
    var progressAnimator: ObjectAnimator? = null

    companion object {
        const val KEY_LOCAL_FILE = "key_local_file"
        const val KEY_INIT_ITEM = "key_init_item"
        /**
         * LocalFile is read back with getSerializableExtra, so the object passed here must be
         * Serializable.
         */
        fun start(context: Context, localFile: LocalFile, beanItem: MiaoYanXiuHairStyleItem) {
            val starter = Intent(context, MiaoYanXiuHairStyleEditActivity::class.java)
                .putExtra(KEY_LOCAL_FILE, localFile).putExtra(KEY_INIT_ITEM, beanItem)
            context.startActivity(starter)
        }
    }

    /**
     * All LiveData observers are registered before the view model receives the original image and
     * the intent, so anything those calls publish reaches the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initImmersionBar()
        setupProgressAnimator()
        binding.c.setOnClickListener(::onBackClick)
        viewModel.loadingLiveData.observe(this) { isShow ->
            onLoadingChanged(isShow)
        }
        viewModel.toastLiveData.observe(this) { msg ->
            showToast(msg)
        }
        viewModel.resultLiveData.observe(this) { base64 ->
            showResultImage(base64)
        }
        viewModel.hairStyleListLiveData.observe(this) { list ->
            onItemsLoaded(list)
        }
        viewModel.saveStateLiveData.observe(this) { saveState ->
            showSaveResult(saveState)
        }
        viewModel.selectedIndexLiveData.observe(this) { selectedIndex ->
            onSelectedItemChanged(selectedIndex)
        }
        binding.h.setOnClickListener(::onSaveClick)

        // The cast throws if the extra is missing. The whole file is read into memory and encoded
        // with NO_WRAP, giving one Base64 string with no line breaks.
        val intentFile = intent.getSerializableExtra(KEY_LOCAL_FILE) as LocalFile
        val fileByPath = FileUtils.getFileByPath(intentFile.path)
        val bytes = fileByPath.readBytes()
        val originImageBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        viewModel.saveOriginImage(originImageBase64)
        viewModel.initFromIntent(intent)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }


    /**
     * Animates binding.e from 0 to 9900 over 5000 ms. Because updateProgressText divides by 100,
     * the label climbs from 0% to 99% and never shows 100% while loading.
     */
    fun setupProgressAnimator() {
        progressAnimator = ObjectAnimator.ofInt(binding.e, "progress", 0, 9900).apply {
            addUpdateListener { animator -> updateProgressText(animator) }
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun updateProgressText(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int
        // Integer division truncates, so for example 4950 becomes "49%".
        binding.g.text = "${progress / 100}%"
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Hiding the bar cancels the animation and leaves it at the value it had reached. Showing the
     * bar again restarts it from 0.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.b.visibility = View.VISIBLE
            progressAnimator?.start()
        } else {
            if (!isLoading) {
                progressAnimator?.cancel()
                binding.b.visibility = View.GONE
            }
        }
    }

    /**
     * Runs each time the view model emits a list. Every call builds a new adapter and binds it to
     * binding.f. Items are laid out horizontally with a 10 dp gap on each item's right side.
     */
    fun setupTypeList(list: List<MiaoYanXiuHairStyleItem>) {
        adapter = MiaoYanXiuHairStyleEditItemAdapter().apply {
            bindToRecyclerView(binding.f)
            setOnItemClickListener { baseQuickAdapter, view, position -> onItemClick(this, baseQuickAdapter, view, position) }
            setNewData(list)
        }
        binding.f.adapter = adapter
        binding.f.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = 10.dpToPxInt(context)
                }
            })
        }
    }

    /**
     * Tapping the item that is already selected changes nothing. Tapping a different item asks the
     * view model to convert with it and then highlights that position. If getItem returns null, no
     * request is made, but the position is still highlighted.
     */
    private fun onItemClick(
        itemAdapter: MiaoYanXiuHairStyleEditItemAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val item = itemAdapter.getItem(i)
        // 如果点击了相同的道具
        if (item != null) {
            if (viewModel.isSelected(item)) {
                return
            }
            // 选择不同的道具, 重新发起请求
            viewModel.requestConvert(item)
        }
        itemAdapter.setSelectedPosition(i)
    }

    private fun onLoadingChanged(it: Boolean) {
        setLoading(it)
    }

    private fun showToast(it: String) {
        it.showShortToast(this)
    }

    /**
     * The result string is decoded with the same NO_WRAP flag used for encoding, and Glide loads
     * the bytes as a bitmap into binding.d.
     */
    private fun showResultImage(base64: String) {
        Glide.with(this)
            .asBitmap()
            .load(Base64.decode(base64, Base64.NO_WRAP))
            .into(binding.d)
    }

    private fun onItemsLoaded(list: List<MiaoYanXiuHairStyleItem>) {
        setupTypeList(list)
    }


    /**
     * Negative indices such as -1 leave the highlight unchanged. Before any list has loaded,
     * adapter is null and the call does nothing.
     */
    private fun onSelectedItemChanged(selectedIndex: Int) {
        if (selectedIndex >= 0) {
            adapter?.setSelectedPosition(selectedIndex)
        }
    }

    /**
     * Any other value, including null, shows no message.
     */
    private fun showSaveResult(it: MiaoYanXiuPlayWayItemSaveState?) {
        when (it) {
            MiaoYanXiuPlayWayItemSaveState.SUCCESS -> {
                "保存完成! 请前往相册查看".showShortToast(this)
            }
            MiaoYanXiuPlayWayItemSaveState.FAILED -> {
                "保存失败".showShortToast(this)
            }
            MiaoYanXiuPlayWayItemSaveState.SAVED -> {
                "已保存过, 不需要重复保存~".showShortToast(this)
            }
            else -> {}
        }
    }

    /**
     * While a conversion is running, saving is refused with a toast. Otherwise the image is saved
     * only if the view model reports there is something unsaved. The click is tracked on both
     * paths.
     */
    @SensorsDataInstrumented
    private fun onSaveClick(view: View) {
        if(viewModel.isLoading()) {
            "正在转换中".showShortToast(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        if(viewModel.needsSaving()){
            "正在保存中".showShortToast(this)
            viewModel.saveResultImage()
        } else {
            "已保存过, 不需要重复保存~".showShortToast(this)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
