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

    override val adImageView: ImageView
        get() = binding.ivExhibit

    override val adTipContainer: ViewGroup
        get() = binding.clLoading

    override val progressBar: ProgressBar
        get() = binding.pbLoading

    override val progressText: TextView
        get() = binding.tvLoadingProgress

    override val adButton: TextView
        get() = binding.tvSaveBtn

    override val toolbarBinding: LayoutToolbarBinding
        get() = binding.tbTitle

    override val recyclerView: RecyclerView
        get() = binding.rvTypeList

}
