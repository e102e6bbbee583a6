/*
 * Shows a blocking loading popup whose icon spins while it is visible. The animator is built once
 * the content view exists, started in onBeforeShow and cancelled in onBeforeDismiss.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogBabyPredictLoadingBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.ActivityEventTracker

class BabyPredictLoadingDialog(context: Context) : BasePopupWindow(context) {

    lateinit var mBinding: DialogBabyPredictLoadingBinding
    private var loadingAnimator: ObjectAnimator? = null

    init {
        setContentView(createPopupById(R.layout.dialog_baby_predict_loading))
        // The background is transparent, and neither an outside touch nor back press closes the
        // popup, so only code can dismiss it.
        setBackgroundColor(0)
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogBabyPredictLoadingBinding.bind(contentView)
        loadingAnimator = ObjectAnimator.ofFloat(
            mBinding.ivLoading, "rotation", 0f, 360f
        ).apply {
            // One full turn every 1000 ms at constant speed, restarting from 0 with no end until
            // cancelled.
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }
    }

    override fun onBeforeShow(): Boolean {
        ActivityEventTracker.trackPopupShow("上传正脸照提示弹窗",
            "新人流程合成视频完成进入")
        loadingAnimator?.start()
        return super.onBeforeShow()
    }

    override fun onBeforeDismiss(): Boolean {
        // Cancelling here stops the infinite animator from running after the popup is gone.
        loadingAnimator?.cancel()
        return super.onBeforeDismiss()
    }

}
