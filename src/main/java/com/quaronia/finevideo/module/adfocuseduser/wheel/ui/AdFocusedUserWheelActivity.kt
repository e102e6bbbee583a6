package com.quaronia.finevideo.module.adfocuseduser.wheel.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.ActivityAdFocusedUserWheelBinding
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import com.quaronia.finevideo.module.adfocuseduser.wheel.type.AdFocusedUserWheelPendingShowAd
import com.quaronia.finevideo.module.adfocuseduser.wheel.type.AdFocusedUserWheelRewardType
import com.quaronia.finevideo.module.adfocuseduser.wheel.view.AdFocusedUserWheelInnerPanView
import com.quaronia.finevideo.module.adfocuseduser.wheel.vm.AdFocusedUserWheelVM
import com.quaronia.finevideo.module.user.adfocused.AdFocusedUserDrawRewardLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityEventTracker
import unnamed.AdError
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdSdkFacade
import unnamed.AdStateHolder
import unnamed.AdWorker
import unnamed.DensityUtils
import unnamed.FloatViewManager
import unnamed.LoadingTipFactory
import unnamed.Logger2
import unnamed.NativeAdViewBuilder
import unnamed.StringDecryptor
import unnamed.showShortToast

class AdFocusedUserWheelActivity :
    BaseVBActivity<ActivityAdFocusedUserWheelBinding, AdFocusedUserWheelVM>(),
    AdFocusedUserWheelInnerPanView.WheelListener {
    override fun initView() {
        // 埋点Source参数赋值
        viewModel.sourceName = intent.getStringExtra(StringDecryptor.decrypt("", "")).orEmpty()

        ActivityEventTracker.trackPopupShow(
            viewModel.pageName,
            viewModel.sourceName
        )

        lifecycleScope.launch {
            viewModel.fetchConfigs()
        }
        initWheelAd()
        initDoubleAd()
        initGiftAd()
    }

    override fun initData() {
        // 点击返回按钮
        binding.ivBtnBack.setOnClickListener {
            viewModel.reportEvent(StringDecryptor.decrypt("", ""))
            finish()
        }
        // 监听轮盘
        binding.viewWheel.setWheelListener(this)
        // 监听礼品盒动画
        binding.lavGiftBox.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lavGiftBox.visibility = View.GONE
                giftAdWorker?.showAd(this@AdFocusedUserWheelActivity)
            }
        })

        // 点击查看免费次数卡
        if (AdSdkFacade.isDebug()) {
            binding.tvTimesCardNum.setOnClickListener {
                binding.viewWheel.showTimesCardTip()
            }
            // 活动规则区域点击不做处理
            binding.clActivityRule.setOnClickListener { }
        }
        // 观察配置
        viewModel.configLiveData.observe(this) { config ->
            config ?: return@observe
            // 配置转盘视图
            binding.viewWheel.bindConfig(config)
            // 展示剩余次数标签
            updateRemainTimesTag(config)
            // 更新立即抽奖按钮
            updateDrawButton(viewModel.hasDrawsLeft(config))
            // 引导动画
            setDrawGuideVisible(viewModel.hasDrawsLeft(config))
            // 更新进度，及进度提示文案
            updateVipProgress(config)
            // 刷新规则提示
            updateRuleText(config.totalDrawNum)
            // 刷新免费次数卡的使用提示语
            binding.tvTimesCardNum.text =
                String.format(StringDecryptor.decrypt("", "") + config.freeUseMaterial)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true).init()
    }

    override fun onWheelStart() {
        viewModel.doubleEnabled = true
        setDrawGuideVisible(false)
    }

    override fun onWheelStop() {
        viewModel.doubleEnabled = false
        lifecycleScope.launch {
            // 延迟1s后发放奖励
            withContext(Dispatchers.Main) {
                delay(1000L)
            }
            issueReward(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        wheelAdWorker?.destroyAsync()
        doubleAdWorker?.destroyAsync()
        giftAdWorker?.destroyAsync()
    }

    // 配置有效时开始转动轮盘，否则提示并重新拉取配置
    private fun startWheel() {
        lifecycleScope.launch {
            if (viewModel.nextRewardConfig == null) {
                StringDecryptor.decrypt("", "").showShortToast(this@AdFocusedUserWheelActivity)
                viewModel.fetchConfigs()
                return@launch
            } else {
                binding.viewWheel.startWheel()
            }
        }
    }

    // 发放奖励
    private fun issueReward(isDouble: Boolean) {
        lifecycleScope.launch {

            val reward = viewModel.requestReward(isDouble)
            if (reward == null) {
                StringDecryptor.decrypt("", "").showShortToast(this@AdFocusedUserWheelActivity)
                return@launch
            }
            when (reward.type) {
                AdFocusedUserWheelRewardType.WEEK_VIP.type,
                AdFocusedUserWheelRewardType.FULL_LIFE_VIP.type -> {
                    Logger2.info(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt(
                            "",
                            ""
                        )
                    )
                    AdFocusedUserDrawRewardLoginActivity.start(this@AdFocusedUserWheelActivity)
                }

                AdFocusedUserWheelRewardType.SINGLE_TIME_CARD.type,
                AdFocusedUserWheelRewardType.TWICE_TIMES_CARD.type,
                AdFocusedUserWheelRewardType.THREE_TIMES_CARD.type -> {
                    if (isDouble) {
                        AdFocusedUserWheelMultiRewardDialog(
                            this@AdFocusedUserWheelActivity,
                            reward,
                            {},
                        viewModel.sourceName
                        ).showPopupWindow()
                    } else {

                        showNormalReward(reward)
                    }
                }

                AdFocusedUserWheelRewardType.GIFT_BOX.type -> {
                    showGiftAd()
                }
            }
        }

    }

    private var rewardDialog: AdFocusedUserWheelNormalRewardDialog? = null
    private var pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE

    // 关闭奖励弹窗并发放双倍奖励
    private fun closeRewardDialog() {
        Logger2.info(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
        pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
        rewardDialog?.dismiss()
        rewardDialog = null
        issueReward(true)
        Logger2.warn(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
    }

    // 展示普通奖励弹窗
    private fun showNormalReward(reward: AdFocusedUserWheelReward) {
        val lackOfVipNum =
            if (viewModel.config!!.haveDrawVip > 0)
                -1
            else viewModel.config!!.haveNeedVipNum
        val doneTimes =
            viewModel.config!!.totalDrawNum - viewModel.config!!.remainDraw
        rewardDialog = AdFocusedUserWheelNormalRewardDialog(
            this@AdFocusedUserWheelActivity, reward, lackOfVipNum, doneTimes, object :
                AdFocusedUserWheelNormalRewardDialog.RewardButtonListener {
                override fun onClose() {
                    // nothing to do
                }

                override fun onOneMoreTime() {
                    // 继续抽奖
                    showWheelAd()
                    rewardDialog?.dismiss()
                    rewardDialog = null
                }

                override fun onMultiTimes() {
                    // 展示双倍对应广告
                    showDoubleAd()
                }
            },
            viewModel.sourceName
        ).apply {
            showPopupWindow()
        }
    }


    /************** 抽奖转盘 广告区********/
    // 轮盘广告
    private var wheelAdWorker: AdWorker? = null
    private var wheelAdState: AdStateHolder? = null

    // 双倍广告
    private var doubleAdWorker: AdWorker? = null
    private var doubleAdState: AdStateHolder? = null

    // 开礼包广告
    private var giftAdWorker: AdWorker? = null
    private var giftAdState: AdStateHolder? = null

    // 初始化轮盘广告
    private fun initWheelAd() {
        if (wheelAdWorker != null) {
            return
        }
        wheelAdWorker = AdWorker(
            this,
            AdRequest(StringDecryptor.decrypt("", "")),
            NativeAdViewBuilder(),
            object : AdListener3() {
                override fun onAdShow() {
                    super.onAdShow()
                    setAdShowCenterTipView()
                    setAdShowSideTipView()
                }

                override fun onAdSkipped() {
                    super.onAdSkipped()
                    setAdShowCenterTipView(true)
                    setAdShowSideTipView(true)
                }

                override fun onAdShowFailed(dw: AdError?) {
                    wheelAdState?.state = AdState.SHOW_FAILED
                    Logger2.warn(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                    setAdShowCenterTipView(true)
                    setAdShowSideTipView(true)
                }

                override fun onAdClosed() {
                    pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    startWheel()
                    wheelAdState?.state = AdState.LOADING
                    wheelAdWorker?.load()
                    Logger2.info(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt(
                            "",
                            ""
                        )
                    )
                }

                override fun onAdFailed(s: String?) {
                    wheelAdState?.state = AdState.LOAD_FAILED
                    Logger2.warn(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                }

                override fun onAdLoaded() {
                    wheelAdState?.state = AdState.LOADED
                    // 有待展示的轮盘广告时，加载完成后立即展示
                    if (pendingShowAd == AdFocusedUserWheelPendingShowAd.WHEEL) {
                        pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
                        wheelAdWorker?.showAd(this@AdFocusedUserWheelActivity)
                    }
                    Logger2.info(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                }

                override fun onAdCancelled() {
                    setAdShowCenterTipView(true)
                    setAdShowSideTipView(true)
                }
            })
        wheelAdState = AdStateHolder().apply {
            state = AdState.INITIALIZED
        }
        wheelAdWorker?.load()
        wheelAdState?.state = AdState.LOADING
        Logger2.info(LOG_TAG, StringDecryptor.decrypt("", ""))
    }

    // 初始化双倍广告
    private fun initDoubleAd() {
        if (doubleAdWorker != null) {
            return
        }
        doubleAdWorker = AdWorker(
            this,
            AdRequest(StringDecryptor.decrypt("", "")),
            NativeAdViewBuilder(),
            object : AdListener3() {
                override fun onAdShow() {
                    super.onAdShow()
                    setAdShowSideTipView()
                }

                override fun onAdSkipped() {
                    setAdShowCenterTipView(true)
                    setAdShowSideTipView(true)
                }

                override fun onAdShowFailed(dw: AdError?) {
                    doubleAdState?.state = AdState.SHOW_FAILED
                    Logger2.warn(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                    setAdShowCenterTipView(true)
                    setAdShowSideTipView(true)
                }

                override fun onAdClosed() {
                    pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
                    setAdShowCenterTipView(true)
                    setAdShowSideTipView(true)
                    closeRewardDialog()
                    doubleAdState?.state = AdState.LOADING
                    doubleAdWorker?.load()
                    Logger2.info(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt(
                            "",
                            ""
                        )
                    )
                }

                override fun onAdFailed(s: String?) {
                    doubleAdState?.state = AdState.LOAD_FAILED
                    Logger2.warn(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                }

                override fun onAdLoaded() {
                    doubleAdState?.state = AdState.LOADED
                    if (pendingShowAd == AdFocusedUserWheelPendingShowAd.DOUBLE) {
                        pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
                        doubleAdWorker?.showAd(this@AdFocusedUserWheelActivity)
                    }
                    Logger2.info(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                }

                override fun onAdCancelled() {
                    setAdShowCenterTipView(true)
                    setAdShowSideTipView(true)
                }
            })
        doubleAdState = AdStateHolder().apply {
            state = AdState.INITIALIZED
        }
        doubleAdWorker?.load()
        doubleAdState?.state = AdState.LOADING
        Logger2.info(LOG_TAG, StringDecryptor.decrypt("", ""))
    }

    // 初始化礼包广告
    private fun initGiftAd() {
        if (giftAdWorker != null) {
            return
        }
        giftAdWorker = AdWorker(
            this,
            AdRequest(StringDecryptor.decrypt("", "")),
            NativeAdViewBuilder(),
            object : AdListener3() {
                override fun onAdShowFailed(dw: AdError?) {
                    giftAdState?.state = AdState.SHOW_FAILED
                    pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
                    Logger2.warn(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                }

                override fun onAdClosed() {
                    pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
                    giftAdState?.state = AdState.LOADING
                    giftAdWorker?.load()
                    Logger2.info(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt(
                            "",
                            ""
                        )
                    )
                }

                override fun onAdFailed(s: String?) {
                    giftAdState?.state = AdState.LOAD_FAILED
                    pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
                    Logger2.warn(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                }

                override fun onAdLoaded() {
                    giftAdState?.state = AdState.LOADED
                    // 有待展示的礼包广告时，加载完成后立即展示
                    if (pendingShowAd == AdFocusedUserWheelPendingShowAd.GIFT) {
                        pendingShowAd = AdFocusedUserWheelPendingShowAd.NONE
                        giftAdWorker?.showAd(this@AdFocusedUserWheelActivity)
                    }
                    Logger2.info(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                }
            })
        giftAdState = AdStateHolder().apply {
            state = AdState.INITIALIZED
        }
        giftAdWorker?.load()
        giftAdState?.state = AdState.LOADING
        Logger2.info(LOG_TAG, StringDecryptor.decrypt("", ""))
    }

    // 展示轮盘广告
    private fun showWheelAd() {
        when (wheelAdState?.state) {
            AdState.LOADED -> wheelAdWorker?.showAd(this)
            AdState.LOAD_FAILED, AdState.SHOW_FAILED -> {
                StringDecryptor.decrypt("", "").showShortToast(this)
                pendingShowAd = AdFocusedUserWheelPendingShowAd.WHEEL
                wheelAdWorker?.load()
            }
            else -> {
                pendingShowAd = AdFocusedUserWheelPendingShowAd.WHEEL
                StringDecryptor.decrypt("", "").showShortToast(this)
            }
        }
    }

    // 展示双倍广告
    private fun showDoubleAd() {
        when (doubleAdState?.state) {
            AdState.LOADED -> doubleAdWorker?.showAd(this)
            AdState.LOAD_FAILED, AdState.SHOW_FAILED -> {
                StringDecryptor.decrypt("", "").showShortToast(this)
                pendingShowAd = AdFocusedUserWheelPendingShowAd.DOUBLE
                doubleAdWorker?.load()
            }
            else -> {
                pendingShowAd = AdFocusedUserWheelPendingShowAd.DOUBLE
                StringDecryptor.decrypt("", "").showShortToast(this)
            }
        }
    }

    // 展示礼包广告
    private fun showGiftAd() {
        giftAdState?.let {
            when (it.state) {
                AdState.LOADED -> binding.lavGiftBox.apply {
                    visibility = View.VISIBLE
                    playAnimation()
                }
                AdState.LOAD_FAILED, AdState.SHOW_FAILED -> {
                    StringDecryptor.decrypt("", "").showShortToast(this)
                    pendingShowAd = AdFocusedUserWheelPendingShowAd.GIFT
                    giftAdWorker?.load()
                }
                else -> {
                    pendingShowAd = AdFocusedUserWheelPendingShowAd.GIFT
                    StringDecryptor.decrypt("", "").showShortToast(this)
                }
            }
        }
    }

    // 展示侧边浮标
    private fun setAdShowSideTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val tag = this@AdFocusedUserWheelActivity.javaClass.simpleName +
                StringDecryptor.decrypt("", "")
            if (isAdClosed) {
                FloatViewManager.removeView(tag)
            } else {
                val view = ImageView(this@AdFocusedUserWheelActivity)
                view.setImageResource(R.mipmap.img_ad_focused_user_draw_vip_ad_side_tip)
                view.adjustViewBounds = true
                val windowParams = WindowManager.LayoutParams()
                windowParams.apply {
                    format = PixelFormat.TRANSPARENT
                    width = DensityUtils.dp2px(175, this@AdFocusedUserWheelActivity)
                    height = DensityUtils.dp2px(28, this@AdFocusedUserWheelActivity)
                    gravity = Gravity.START or Gravity.TOP
                    x = DensityUtils.dp2px(16, ActivityUtils.getTopActivity())
                    y = DensityUtils.dp2px(80, ActivityUtils.getTopActivity())
                    flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    type = WindowManager.LayoutParams.TYPE_APPLICATION
                    windowAnimations = 0
                }
                FloatViewManager.addView(
                    tag,
                    view,
                    windowParams
                )
            }
        }
    }

    // 展示中心加载提示，2.5s后移除
    private fun setAdShowCenterTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val tag = this@AdFocusedUserWheelActivity.javaClass.simpleName +
                StringDecryptor.decrypt("", "")
            if (isAdClosed) {
                FloatViewManager.removeView(tag)
            } else {
                val layoutParams = LoadingTipFactory.createOverlayParams(this@AdFocusedUserWheelActivity)
                val loadingTip = LoadingTipFactory.createLoadingTipView(
                    LayoutInflater.from(ActivityUtils.getTopActivity()),
                    StringDecryptor.decrypt("", "")
                )
                FloatViewManager.addView(
                    tag,
                    loadingTip,
                    layoutParams
                )
                delay(2500)
                FloatViewManager.removeView(tag)
            }

        }
    }


    /*********************************/
    /************ 抽奖转盘内容区**********/
    // 刷新规则文案（含抽满次数）
    private fun updateRuleText(finishTimes: Int) {
        val themeColor = Color.parseColor(StringDecryptor.decrypt("", ""))
        val str1 = StringDecryptor.decrypt(
            "",
            ""
        )
        val str2 = StringDecryptor.decrypt(
            "",
            ""
        )
        val str = SpannableString(str1 + str2)
        str.setSpan(
            ForegroundColorSpan(themeColor),
            str.indexOf(str2),
            str.lastIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvActivityRule1.text = str

        val third1 = StringDecryptor.decrypt(
            "",
            ""
        )
        val third2 = StringDecryptor.decrypt("", "")
        val str3 = SpannableString(third1)
        str3.setSpan(
            ForegroundColorSpan(themeColor),
            str3.indexOf(third2),
            third1.indexOf(third2) + third2.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvActivityRule2.text = str3

        val finishTimesString = "$finishTimes\u6b21"
        val str4 = SpannableString(String.format(
            getString(R.string.ad_focused_user_wheel_activity_rule_third),
            finishTimesString
        ))
        str4.setSpan(
            ForegroundColorSpan(themeColor),
            str4.indexOf(finishTimesString),
            str4.indexOf(finishTimesString) + finishTimesString.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvActivityRule3.text = str4

    }

    // 更新当前达成进度条及文案
    private fun updateVipProgress(config: AdFocusedUserActivityWheelConfig) {
        val hasDrawnVip = config.haveDrawVip > 0
        val vipProgress = config.haveVipNum - config.haveNeedVipNum

        binding.pbProgressToEarnVip.apply {
            max = config.haveVipNum
        }
        binding.tvProgressToEarnVip.text =
            String.format(StringDecryptor.decrypt("", ""), vipProgress, config.haveVipNum)
        if (hasDrawnVip) {
            binding.ivReceivedVipStamp.visibility = View.VISIBLE
            binding.tvTitleProgressTimesToEarnVip.text =
                StringDecryptor.decrypt("", "")
            binding.pbProgressToEarnVip.progress =
                binding.pbProgressToEarnVip.max
        } else {
            binding.ivReceivedVipStamp.visibility = View.GONE
            val shouldString = String.format(
                StringDecryptor.decrypt("", ""),
                config.haveVipNum
            )
            val halfString = StringDecryptor.decrypt(
                "",
                ""
            )
            binding.tvTitleProgressTimesToEarnVip.text =
                Html.fromHtml(
                    shouldString + halfString
                )
            binding.pbProgressToEarnVip.progress = vipProgress
        }
    }

    // 展示抽取VIP或免费卡提示
    private fun updateRemainTimesTag(config: AdFocusedUserActivityWheelConfig) {
        // 页面已经判空，config必定有值
        if (!viewModel.hasDrawsLeft(config)) {
            binding.tvTagRemainTimes.visibility = View.VISIBLE
            binding.tvTagRemainTimes.text =
                StringDecryptor.decrypt("", "")
        } else if (config.haveDrawVip != 0) {
            // 已经抽到VIP
            binding.tvTagRemainTimes.visibility = View.GONE
        } else {
            binding.tvTagRemainTimes.visibility = View.VISIBLE
            binding.tvTagRemainTimes.text = String.format(
                StringDecryptor.decrypt("", ""),
                config.haveNeedVipNum
            )
        }
    }

    // 更新立即抽奖按钮
    private fun updateDrawButton(hasDrawsLeft: Boolean) {
        val btnImg =
            if (hasDrawsLeft) R.mipmap.img_activity_ad_focused_user_wheel_btn_draw_immediately else R.mipmap.img_activity_ad_focused_user_wheel_btn_come_back_tomorrow
        binding.ivBtnDraw.apply {
            setImageResource(btnImg)
            setOnClickListener {
                if (!hasDrawsLeft) {
                    StringDecryptor.decrypt("", "").showShortToast(this@AdFocusedUserWheelActivity)
                } else if (viewModel.doubleEnabled) {
                    StringDecryptor.decrypt("", "").showShortToast(this@AdFocusedUserWheelActivity)
                } else {
                    if (pendingShowAd != AdFocusedUserWheelPendingShowAd.NONE) {
                        StringDecryptor.decrypt("", "").showShortToast(this@AdFocusedUserWheelActivity)
                    }
                    viewModel.reportEvent(StringDecryptor.decrypt("", ""))
                    showWheelAd()
                }
            }
        }
    }

    // 展示引导动画
    private fun setDrawGuideVisible(visible: Boolean) {
        binding.lavDrawGuide.apply {
            if (visible) {
                visibility = View.VISIBLE
                playAnimation()
            } else {
                visibility = View.GONE
                cancelAnimation()
            }
        }

    }

    companion object {
        @JvmField
        val LOG_TAG: String =
            StringDecryptor.decrypt("", "")
        fun start(context: Context, source: String) {
            val starter = Intent(context, AdFocusedUserWheelActivity::class.java)
            starter.putExtra(StringDecryptor.decrypt("", ""), source)
            context.startActivity(starter)
        }
    }
}
