package com.quaronia.finevideo.module.aieffect.styletrans

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.databinding.ActivityAiEffectCommonEditBinding
import com.quaronia.finevideo.databinding.LayoutToolbarBinding
import com.quaronia.finevideo.module.aieffect.common.view.AIEffectCommonEditActivity

class AIEffectStyleTransEditActivity:
    AIEffectCommonEditActivity<ActivityAiEffectCommonEditBinding, AIEffectStyleTransViewModel>(){

    override fun getAdImageView(): ImageView =
        mBinding.ivExhibit

    override fun getAdTipContainer(): ViewGroup =
        mBinding.clLoading

    override fun getProgressBar(): ProgressBar =
        mBinding.pbLoading

    override fun getProgressText(): TextView =
        mBinding.tvLoadingProgress

    override fun getAdButton(): TextView =
        mBinding.tvSaveBtn

    override fun getToolbarBinding(): LayoutToolbarBinding =
        mBinding.tbTitle

    override fun getRecyclerView(): RecyclerView =
        mBinding.rvTypeList
}
