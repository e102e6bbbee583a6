/*
 * Collects a father photo and a mother photo, then starts the baby face fusion in the view model.
 * Each pick comes back through onActivityResult by request code and updates both the view model
 * and its preview image. The start button checks for input, then runs fusion for VIP users and
 * sends everyone else to the unlock page first. The view model's loading state drives a dialog,
 * errors become toasts, and its finished path opens the result page with JSON built from it.
 */
package com.quaronia.finevideo.module.making

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityBabyPredictEditBinding
import com.quaronia.finevideo.module.babypredict.BabyPredictVipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.completed.BabyPredictCompletedActivity
import com.quaronia.finevideo.module.making.vm.BabyPredictEditVM
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.ui.widget.dialog.BabyPredictLoadingDialog
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.showShortToast

/**
 * 宝宝预测的照片页：选爸爸、妈妈的照片，非 VIP 先经看广告 / VIP 解锁，合成后进入结果页。
 */
class BabyPredictEditActivity : BaseVBActivity<ActivityBabyPredictEditBinding, BabyPredictEditVM>() {

    private val loadingDialog by lazy { BabyPredictLoadingDialog(this) }

    override fun initView() {
        // A missing classify id is sent as an empty string.
        viewModel.requestBabyList(intent.getStringExtra(EXTRA_CLASSIFY_ID).orEmpty())
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivFather.setOnClickListener { SelectMaterialActivity.start(this, 11, REQUEST_FATHER) }
        binding.ivMother.setOnClickListener { SelectMaterialActivity.start(this, 11, REQUEST_MOTHER) }
        binding.tvStart.setOnClickListener { onStartClick() }
        viewModel.loadingState.observe(this) {
            // Both branches check isShowing, so repeated equal values neither reopen nor dismiss
            // the dialog again.
            if (it && !loadingDialog.isShowing) loadingDialog.showPopupWindow()
            if (!it && loadingDialog.isShowing) loadingDialog.dismiss()
        }
        viewModel.errorMessage.observe(this) { it.showShortToast(this) }
        // The posted value is used as the result path and wrapped by buildInfoJson for the result
        // page.
        viewModel.toastMessage.observe(this) { path ->
            BabyPredictCompletedActivity.start(this, viewModel.buildInfoJson(path))
        }
    }

    private fun onStartClick() {
        // With no photo picked, a toast asks for one and nothing starts.
        if (!viewModel.hasAnyInputFile()) {
            getString(R.string.j1_toast_pick_photo_first).showShortToast(this)
            return
        }
        if (UserVipManager.isVip()) {
            viewModel.requestImageFaceFusion()
        } else {
            BabyPredictVipOrAdUnLockPageActivity.start(this, viewModel.useFirstSlot)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // The file extra is read once for every request code; a 1041 result does not use it and
        // runs the fusion directly.
        val file = data?.getSerializableExtra(StringDecoder.decode("", "")) as? LocalFile
        when (requestCode) {
            REQUEST_FATHER -> file?.let {
                viewModel.updatePrimaryFile(it)
                ImageLoader.loadWithoutTransform(this, it.path, binding.ivFather)
            }
            REQUEST_MOTHER -> file?.let {
                viewModel.updateSecondaryFile(it)
                ImageLoader.loadWithoutTransform(this, it.path, binding.ivMother)
            }
            1041 -> viewModel.requestImageFaceFusion()
        }
    }

    companion object {
        private const val EXTRA_CLASSIFY_ID = "classifyId"
        private const val REQUEST_FATHER = 1028
        private const val REQUEST_MOTHER = 1029

        fun start(context: Context, classifyId: String) {
            context.startActivity(Intent(context, BabyPredictEditActivity::class.java).putExtra(EXTRA_CLASSIFY_ID, classifyId))
        }
    }
}
