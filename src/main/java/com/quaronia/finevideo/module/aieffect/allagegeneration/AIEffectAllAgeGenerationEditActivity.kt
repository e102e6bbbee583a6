package com.quaronia.finevideo.module.aieffect.allagegeneration

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quaronia.finevideo.databinding.ActivityAiEffectCommonEditBinding
import com.quaronia.finevideo.databinding.LayoutToolbarBinding
import com.quaronia.finevideo.module.aieffect.common.view.AIEffectCommonEditActivity

/**
 * 全民年龄创作编辑页
 */
class AIEffectAllAgeGenerationEditActivity :
    AIEffectCommonEditActivity<ActivityAiEffectCommonEditBinding, AIEffectAllAgeGenerationViewModel>() {

    override fun getAdImageView(): ImageView {
        return getBinding().ivExhibit
    }

    override fun getAdTipContainer(): ViewGroup {
        return getBinding().clLoading
    }

    override fun getProgressBar(): ProgressBar {
        return getBinding().pbLoading
    }

    override fun getProgressText(): TextView {
        return getBinding().tvLoadingProgress
    }

    override fun getAdButton(): TextView {
        return getBinding().tvSaveBtn
    }

    override fun getToolbarBinding(): LayoutToolbarBinding {
        return getBinding().tbTitle
    }

    override fun getRecyclerView(): RecyclerView {
        return getBinding().rvTypeList
    }
}
