package com.quaronia.finevideo.module.aieffect.gender

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quaronia.finevideo.databinding.ActivityAiEffectCommonEditBinding
import com.quaronia.finevideo.databinding.LayoutToolbarBinding
import com.quaronia.finevideo.module.aieffect.common.view.AIEffectCommonEditActivity

class AIEffectSwapGenderEditActivity : AIEffectCommonEditActivity<ActivityAiEffectCommonEditBinding, AIEffectSwapGenderViewModel>() {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(viewId: Int): View? {
        val cached = viewCache[viewId]
        if (cached != null) {
            return cached
        }
        val view = findViewById<View>(viewId) ?: return null
        viewCache[viewId] = view
        return view
    }

    override fun getAdImageView(): ImageView {
        return binding.ivExhibit
    }

    override fun getAdTipContainer(): ViewGroup {
        return binding.clLoading
    }

    override fun getProgressBar(): ProgressBar {
        return binding.pbLoading
    }

    override fun getProgressText(): TextView {
        return binding.tvLoadingProgress
    }

    override fun getAdButton(): TextView {
        return binding.tvSaveBtn
    }

    override fun getToolbarBinding(): LayoutToolbarBinding {
        return binding.tbTitle
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvTypeList
    }
}
