package com.quaronia.finevideo.module.aieffect.facepretty

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.databinding.ActivityAiEffectCommonEditBinding
import com.quaronia.finevideo.databinding.LayoutToolbarBinding
import com.quaronia.finevideo.module.aieffect.common.view.AIEffectCommonEditActivity

/**
 * AI 颜值增强编辑页面，支持选择风格、生成与保存。
 */
class AIEffectFacePrettyEditActivity : AIEffectCommonEditActivity<ActivityAiEffectCommonEditBinding, AIEffectFacePrettyViewModel>() {

    override fun getAdImageView(): ImageView =
        binding.ivExhibit

    override fun getAdTipContainer(): ViewGroup =
        binding.clLoading

    override fun getProgressBar(): ProgressBar =
        binding.pbLoading

    override fun getProgressText(): TextView =
        binding.tvLoadingProgress

    override fun getAdButton(): TextView =
        binding.tvSaveBtn

    override fun getToolbarBinding(): LayoutToolbarBinding =
        binding.tbTitle

    override fun getRecyclerView(): RecyclerView =
        binding.rvTypeList

}
