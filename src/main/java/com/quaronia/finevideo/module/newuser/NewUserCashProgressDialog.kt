package com.quaronia.finevideo.module.newuser

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashProgressBinding
import com.quaronia.finevideo.module.newuser.bean.NewUserCashActivityConfig
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import unnamed.ActivityEventTracker
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.showShortToast

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class NewUserCashProgressDialog(val activity: AppCompatActivity) :
    BasePopupWindow(activity) {

    init {
        setContentView(createPopupById(R.layout.dialog_new_user_cash_progress))
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setOverlayNavigationBar(true)
    }

    private var alphaAnimator: ObjectAnimator? = null
    private var translateAnimator: ObjectAnimator? = null
    private var vipRecordFlipped = false

    private lateinit var binding: DialogNewUserCashProgressBinding

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding = DialogNewUserCashProgressBinding.bind(contentView)

        binding.viewBg.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                logTag,
                StringDecoder.decode("", ""),
                ""
            )
            dismiss()
        }

        binding.ivBtnGoToFinish.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                logTag,
                StringDecoder.decode("", ""),
                ""
            )
            dismiss()
        }

        binding.ivBtnWithdraw.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                logTag,
                StringDecoder.decode("", ""),
                ""
            )
            StringDecoder.decode("", "").showShortToast(context)
        }

        binding.ivBtnQuestion.setOnClickListener {
            NewUserCashRuleDialog(context).showPopupWindow()
        }

        binding.ivBtnClose.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                logTag,
                StringDecoder.decode("", ""),
                ""
            )
            dismiss()
        }

        val cachedConfig = NewUserCashActivityMgr.getCachedConfig()
        cachedConfig?.let {
            renderConfig(cachedConfig)
        }

        val recentVipRecord = NewUserCashActivityMgr.recentVipRecord
        recentVipRecord?.let {
            if (!it.lamps.isNullOrEmpty()) {
                startVipRecordAnimator(it.lamps)
            }
        }
    }

    private fun renderConfig(config: NewUserCashActivityConfig) {

        // 余额
        binding.tvBalance.text = config.userCashMoney.toString()

        // 礼包任务
        if (config.taskTargetNum == config.userCompleteTaskNum) {
            // 隐藏领取礼包任务模块
            binding.clProgressGift.visibility = View.GONE
        } else {
            binding.tvGiftMissionTitle.text = StringDecoder.decode("", "") +
                config.taskTargetNum +
                StringDecoder.decode("", "")
            binding.tvGiftProgress.text = "${config.userCompleteTaskNum}/${config.taskTargetNum}"
            binding.pbGiftProgress.max = config.taskTargetNum
            binding.pbGiftProgress.progress = config.userCompleteTaskNum
        }

        // 提现
        val remainCash = config.taskCash.toFloat() - config.userCashMoney.toFloat()
        val remainProgress = (config.userCashMoney / config.taskCash * 100).toInt()
        setRemainCash(remainCash)
        binding.pbWithdrawProgress.max = config.taskCash.toInt()
        binding.pbWithdrawProgress.progress = config.userCashMoney.toInt()
        setWithdrawPercent(remainProgress)
        val clWithdrawConstraintSet = ConstraintSet()
        clWithdrawConstraintSet.clone(binding.clProgressWithdraw)
        clWithdrawConstraintSet.setHorizontalBias(binding.tvProgressWithdrawIndicator.id, (remainProgress / 100f))
        clWithdrawConstraintSet.applyTo(binding.clProgressWithdraw)
    }

    private fun setWithdrawPercent(remainProgress: Int) {
        val text = StringDecoder.decode("", "") + remainProgress + "%"
        val highlightColor = Color.parseColor(StringDecoder.decode("", ""))

        val spannableString = SpannableString(text)
        val color = ForegroundColorSpan(highlightColor)
        spannableString.setSpan(
            color,
            text.indexOf(StringDecoder.decode("", "")) + 1,
            text.indexOf(StringDecoder.decode("", "")),
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvProgressWithdrawIndicator.text = spannableString
    }

    private fun setRemainCash(remainCash: Float) {
        val text = String.format(
            StringDecoder.decode("", ""),
            remainCash
        )
        val highlightColor = Color.parseColor(StringDecoder.decode("", ""))

        val spannableString = SpannableString(text)
        val color = ForegroundColorSpan(highlightColor)
        spannableString.setSpan(
            color,
            text.indexOf(StringDecoder.decode("", "")) + 1,
            text.indexOf(StringDecoder.decode("", "")),
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvWithdrawRemain.text = spannableString
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()

    private fun startVipRecordAnimator(
        lamps: List<RecentVipRecordResponse.LampsBean>
    ) {
        alphaAnimator?.cancel()
        translateAnimator?.cancel()

        binding.clRecentVipRecord.visibility = View.VISIBLE

        val randomLamp = lamps[Random().nextInt(lamps.size)]
        ImageLoader.loadAvatarWithColor(
            context,
            randomLamp.userHeadUrl,
            binding.ivRecentVipRecordHead,
            true,
            false
        )
        val name = randomLamp.userName
        val printContent = name.take(4) + "\u2026" + randomLamp.timeMinutes +
            StringDecoder.decode("", "")
        binding.tvRecentVipRecordContent.text = printContent

        val translateDistance = binding.clRecentVipRecord.measuredHeight

        alphaAnimator = ObjectAnimator.ofFloat(
            binding.clRecentVipRecord,
            StringDecoder.decode("", ""),
            0f,
            1f
        ).apply {
            duration = 750
        }

        translateAnimator =
            ObjectAnimator.ofFloat(
                binding.clRecentVipRecord,
                StringDecoder.decode("", ""),
                0f,
                translateDistance.toFloat()
            ).apply {
                duration = 750
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        activity.lifecycleScope.launchWhenResumed {
                            alphaAnimator?.cancel()
                            // 更新内容
                            if (vipRecordFlipped) {
                                val newLamp = lamps[Random().nextInt(lamps.size)]
                                ImageLoader.loadAvatarWithColor(
                                    activity,
                                    newLamp.userHeadUrl,
                                    binding.ivRecentVipRecordHead,
                                    true,
                                    false
                                )
                                val newName = newLamp.userName
                                val newContent = newName.take(4) + "\u2026" + newLamp.timeMinutes +
                                    StringDecoder.decode("", "")
                                binding.tvRecentVipRecordContent.text = newContent
                                binding.clRecentVipRecord.translationY = 0f
                                translateAnimator?.setFloatValues(0f, translateDistance.toFloat())
                                alphaAnimator?.setFloatValues(0f, 1f)
                            } else {
                                // 停留3s后移出并淡出
                                withContext(Dispatchers.IO) {
                                    delay(3000)
                                }
                                translateAnimator?.setFloatValues(
                                    translateDistance.toFloat(),
                                    2 * translateDistance.toFloat()
                                )
                                alphaAnimator?.setFloatValues(1f, 0f)
                            }
                            vipRecordFlipped = !vipRecordFlipped
                            alphaAnimator?.start()
                            translateAnimator?.start()
                        }
                    }
                })
            }

        AnimatorSet().apply {
            playTogether(alphaAnimator, translateAnimator)
            start()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        translateAnimator?.cancel()
        alphaAnimator?.cancel()
    }

    override fun onBackPressed(): Boolean {
        ActivityEventTracker.instance.trackPopupClickWithSource(
            logTag,
            StringDecoder.decode("", ""),
            ""
        )
        return super.onBackPressed()
    }

    companion object {
        private val logTag = StringDecoder.decode("", "")
    }
}
