package com.quaronia.finevideo.module.aieffect.hairstyle.page

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAiEffectHairStyleGuideBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.hairstyle.AIEffectHairStyleGuideGalleryAdapter
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ActivityEventTracker
import unnamed.AIEffectLauncher
import unnamed.PermissionHelper
import unnamed.StringDecoder

class AIEffectHairStyleGuideActivity :
    BaseVBActivity<ActivityAiEffectHairStyleGuideBinding, ViewModel>() {

    companion object {
        fun start2(activity: Activity) {
            Intent().apply {
                setClass(activity, AIEffectHairStyleGuideActivity::class.java)
            }.also {
                activity.startActivity(it)
            }
        }
    }

    private val animatorSet by lazy {
        AnimatorSet()
    }

    private val trackInfo: AIEffectTrackInfo = AIEffectTrackInfo(
        0,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    override fun initStatusBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(false, 0.2f)
            .transparentStatusBar().keyboardEnable(true).init()
    }
    override fun initView() {
        ActivityEventTracker.instance.trackActivityTemplateResult(
            StringDecoder.decode("", ""),
            VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo),
            null
        )
    }

    override fun initData() {
        initStatusBar()
        initGallery()
        binding.ivBtnBack.setOnClickListener {
            ActivityEventTracker.instance.trackActivityTemplateResult(
                StringDecoder.decode("", ""),
                VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo),
                null
            )
            finish()
        }
        binding.ivBtnBottom.setOnClickListener {
            // 权限check
            trackPermissionClick()
            lifecycleScope.launch {
                if (checkPermission()) {
                    SelectMaterialActivity.start(this@AIEffectHairStyleGuideActivity, 7)
                }
            }

        }
        startButtonAnimation()
    }

    private suspend fun checkPermission(): Boolean = suspendCoroutine {
        PermissionHelper.requestPermissions(
            activity = this@AIEffectHairStyleGuideActivity,
            permissionList = listOf(
                StringDecoder.decode(
                    "",
                    ""
                )
            ), // 请求的权限
            usageDescription = StringDecoder.decode(
                "",
                ""
            ), // 解释请求权限的原因
            onAllGranted = { it.resume(true ) }, // 所有权限都被授予后执行的函数
            onGrantDenied = { deniedList -> it.resume(false) } // 有权限被拒绝后执行的函数（被拒绝时 PermissionHelper 总会引导去设置）
        )
    }

    private fun initGallery() {
        resources?.apply {
            (run {
                val dataArray = getIntArray(R.array.aiEffectHairStyleGuideGalleryLine0)
                val attrArray = obtainTypedArray(R.array.aiEffectHairStyleGuideGalleryLine0)
                ArrayList<Int>().apply {
                    dataArray.indices.forEach {
                        add(attrArray.getResourceId(it, 0))
                    }
                }.also {
                    attrArray.recycle()
                }
            }).also {
                binding.rvGalleryLine0.apply {
                    adapter = AIEffectHairStyleGuideGalleryAdapter(it)
                    let { recyclerView ->
                        recyclerView.setScrollSpeed(
                            2,
                            0
                        )
                    }
                    start()
                }
            }


            (run {
                val dataArray = getIntArray(R.array.aiEffectHairStyleGuideGalleryLine1)
                val attrArray = obtainTypedArray(R.array.aiEffectHairStyleGuideGalleryLine1)
                ArrayList<Int>().apply {
                    dataArray.indices.forEach {
                        add(attrArray.getResourceId(it, 0))
                    }
                }.also {
                    attrArray.recycle()
                }
            }).also {
                binding.rvGalleryLine1.apply {
                    adapter = AIEffectHairStyleGuideGalleryAdapter(it)
                    let { recyclerView -> recyclerView.setScrollSpeed(-2, 0) }
                    start()
                }
            }

        }
    }

    private fun startButtonAnimation() {
        val firstAnimator = ObjectAnimator.ofFloat(
            binding.ivBtnBottom,
            StringDecoder.decode("", ""),
            0.95f,
            1f
        )
        firstAnimator.repeatMode = ValueAnimator.REVERSE
        firstAnimator.repeatCount = ValueAnimator.INFINITE
        firstAnimator.duration = 300

        val secondAnimator = ObjectAnimator.ofFloat(
            binding.ivBtnBottom,
            StringDecoder.decode("", ""),
            0.95f,
            1f
        )
        secondAnimator.repeatMode = ValueAnimator.REVERSE
        secondAnimator.repeatCount = ValueAnimator.INFINITE
        secondAnimator.duration = 300

        // 同时播放两个动画
        animatorSet.playTogether(firstAnimator, secondAnimator)
        animatorSet.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1028
            && resultCode == Activity.RESULT_OK
            && data != null
            && data.hasExtra(
                StringDecoder.decode("", "")
            )
        ) {
            data.getSerializableExtra(
                StringDecoder.decode("", "")
            ).let {
                val localFile: LocalFile = it as LocalFile
                AIEffectLauncher.launchHairStyleEdit(
                    this,
                    localFile,
                    trackInfo = AIEffectTrackInfo(
                        0,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ),
                    "",
                    ""
                )
                finish()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消动画
        animatorSet.cancel()
    }

    private fun trackPermissionClick() {
        ActivityEventTracker.instance.trackActivityTemplateResult(
            StringDecoder.decode("", ""),
            VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo),
            null
        )
    }
}
