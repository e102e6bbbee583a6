/*
 * Shows a title for the effect type given in the intent, and tvMake's click opens
 * SelectMaterialActivity for that type. When a result comes back with RESULT_OK under request code
 * 1028, the picked LocalFile is passed with the type and tracking info to AIEffectLauncher to open
 * the editor. start is the way in, and it puts the type and lock type extras that this screen
 * reads.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAiEffectPreviewBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import unnamed.AIEffectLauncher
import unnamed.StringDecoder

/**
 * AI 特效介绍页：按特效类型展示，选择照片后进入对应的编辑页（各特效的解锁在编辑页）。
 */
class AIEffectPreviewActivity : BaseVBActivity<ActivityAiEffectPreviewBinding, ViewModel>() {

    /**
     * A missing type extra defaults to 1, and a missing lock type to 0.
     */
    private val type by lazy { intent.getIntExtra(EXTRA_TYPE, 1) }
    private val lockType by lazy { intent.getIntExtra(EXTRA_LOCK_TYPE, 0) }
    /**
     * Built lazily, only when a picked file arrives; the action name fills both name fields, and
     * the last field is passed as an empty string.
     */
    private val trackInfo by lazy {
        val name = AIEffectCommonViewModel.getActionName(type)
        AIEffectTrackInfo(lockType, name, name, "")
    }

    override fun initView() {
        binding.tvTitle.text = AIEffectCommonViewModel.getActionName(type)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvMake.setOnClickListener { SelectMaterialActivity.start(this, type) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1028 with RESULT_OK goes on; anything else, a cancelled pick included,
        // is ignored.
        if (requestCode != 1028 || resultCode != Activity.RESULT_OK) return
        (data?.getSerializableExtra(StringDecoder.decode("", "")) as? LocalFile)?.let {
            // A missing extra, or one that is not a LocalFile, opens nothing.
            AIEffectLauncher.launchEditActivity(this, type, it, trackInfo)
        }
    }

    /**
     * The companion is named launcher, so Java callers reach start through
     * AIEffectPreviewActivity.launcher.
     */
    companion object launcher {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_LOCK_TYPE = "lockType"

        fun start(context: Context, type: Int, lockType: Int = 0) {
            context.startActivity(
                Intent(context, AIEffectPreviewActivity::class.java)
                    .putExtra(EXTRA_TYPE, type)
                    .putExtra(EXTRA_LOCK_TYPE, lockType)
            )
        }
    }
}
