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

    override val adImageView: ImageView
        get() = mBinding.ivExhibit

    override val adTipContainer: ViewGroup
        get() = mBinding.clLoading

    override val progressBar: ProgressBar
        get() = mBinding.pbLoading

    override val progressText: TextView
        get() = mBinding.tvLoadingProgress

    override val adButton: TextView
        get() = mBinding.tvSaveBtn

    override val toolbarBinding: LayoutToolbarBinding
        get() = mBinding.tbTitle

    override val recyclerView: RecyclerView
        get() = mBinding.rvTypeList
}
