package com.quaronia.finevideo.module.preview

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityTemplatePreviewBinding
import com.quaronia.finevideo.module.adhelper.NiceAdHelper
import com.quaronia.finevideo.module.completed.CompletedActivity
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.preview.vm.TemplatePreviewVM
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.widget.dialog.BuyVipCancelDialog
import com.quaronia.finevideo.ui.widget.dialog.BuyVipSuccessDialog
import com.quaronia.finevideo.ui.widget.dialog.FreeVipDialog
import com.quaronia.finevideo.ui.widget.dialog.TemplatePreviewShareDialog
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.talratra.guang.base.services.function.FunctionInnerBuy
import unnamed.ActivityEventTracker
import unnamed.AdSdkFacade
import unnamed.dpToPxInt
import unnamed.DownloadResult
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.FeatureSwitch
import unnamed.GlobalActivityTracker
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NiceWallpaperManager
import unnamed.PreferenceHelper
import unnamed.ShareHelper2
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.showShortToast
import unnamed.UserVipManager
import unnamed.WallpaperCallback

class TemplatePreviewActivity :
    BaseVBActivity<ActivityTemplatePreviewBinding, TemplatePreviewVM>(),
    View.OnClickListener,
    TemplatePreviewShareDialog.ShareListener,
    BuyVipCancelDialog.PayResultListener {
    companion object LAUNCHER {
        val EXTRA_TEMPLATE_PATH =
            StringDecoder.decode("", "")
        val EXTRA_FROM_SOURCE =
            StringDecoder.decode("", "")
        val EXTRA_DRAFT_ID =
            StringDecoder.decode("", "")

        fun start3(activity: Activity, templatePath: String, freeUseAvailable: Boolean, paidUser: Boolean = false, requestCode: Int) {
            Intent(activity, TemplatePreviewActivity::class.java).apply {
                putExtra(EXTRA_TEMPLATE_PATH, templatePath)
                putExtra(EXTRA_FROM_SOURCE, freeUseAvailable)
                putExtra(EXTRA_DRAFT_ID, paidUser)
            }.also {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }

    /** 自定义的倒计时 */
    private var countDownTimer: CountDownTimer? = null

    private val buyVipCancelDialog: BuyVipCancelDialog by lazy {
        BuyVipCancelDialog(
            this,
            this,
            StringDecoder.decode("", "")
        )
    }

    /** 保存时先看激励视频的广告帮助类 */
    private val saveAdHelper by lazy {
        NiceAdHelper(
            activity = this,
            scene = StringDecoder.decode("", ""),
        )
    }

    private val playerLifecycleObserver by lazy {
        LifecycleEventObserver { _, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (viewModel.faceMakingInfo != null) {
                        binding.cvvVideo.start()
                        binding.cvvVideo.setCanPlay(true)
                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    if (viewModel.faceMakingInfo != null) {
                        if (binding.cvvVideo.isPlaying) {
                            binding.cvvVideo.pause()
                        }
                        binding.cvvVideo.setCanPlay(false)
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    binding.cvvVideo.release()
                }
                else -> { }
            }
        }
    }

    private fun showPreview(privateFilePath: String) {
        if (viewModel.isSourceFromHome) {
            lifecycle.addObserver(playerLifecycleObserver)
            binding.cvvVideo.setMuteMode(false)
            binding.cvvVideo.setVideoPath(privateFilePath)
            binding.cvvVideo.setAutoPlay(true)
            binding.ivCover.visibility = View.GONE
            binding.cvvVideo.visibility = View.VISIBLE
        } else {
            ImageLoader.loadWithoutTransform(
                this,
                privateFilePath,
                binding.ivCover
            )
            binding.ivCover.visibility = View.VISIBLE
            binding.cvvVideo.visibility = View.GONE
        }
    }

    private fun onSaveResultAndFinish(message: String) {
        message.showShortToast(AppContext.instance)
        finish()
    }

    private fun handleExportResult(result: Boolean) {
        if (!result) return

        when (viewModel.exportType) {
            FaceMakingExportType.STORE_TO_DCIM -> {
                StringDecoder.decode("", "").showShortToast(AppContext.instance)
                openCompletedPage()
            }
            FaceMakingExportType.SHARE -> {
                TemplatePreviewShareDialog(this, this).show()
            }
            FaceMakingExportType.SET_WALLPAPER -> {
                if (NiceWallpaperManager.isStaticWallpaperActive(this)) {
                    ARouter.getInstance()
                        .build(StringDecoder.decode("", ""))
                        .withString(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        .navigation()
                } else {
                    GlobalActivityTracker.setRequestBySetWallpaper(true)
                }
                NiceWallpaperManager.setWallpaper(
                    viewModel.privateOutputPath,
                    true,
                    this@TemplatePreviewActivity,
                    object : WallpaperCallback {
                        override fun onResult(success: Boolean) {
                            handleWallpaperSet(success)
                        }
                    }
                )
            }
            FaceMakingExportType.SET_WALLPAPER_THOUGH_PREVIEW -> {
                handleWallpaperSet(true)
            }
            else -> { }
        }
    }

    /** 开启红包倒计时并弹出优惠券 */
    private fun startRedpacketCountdown(capTime: String?) {
        // 隔一天以后重新开始计算倒计时
        if (!DateTimeUtils.isToday(PreferenceHelper.getLong(StringDecoder.decode("", "")))) {
            viewModel.setReady(false)
            val time = System.currentTimeMillis()
            // 重置起始时间
            PreferenceHelper.putLong(StringDecoder.decode("", ""), time)
            // 重置结束时间，5分钟后
            PreferenceHelper.putLong(
                StringDecoder.decode("", ""),
                time + 1000 * 60 * 5
            )
            // 显示弹框
            FreeVipDialog(
                this,
                StringDecoder.decode("", ""),
                object : FreeVipDialog.OnClaimListener {
                    override fun onClaim() {
                        startBuyVip()
                    }
                },
                true
            ).showPopupWindow()
            // 每次模板预览页面打开弹出以后记录时间
            PreferenceHelper.putLong(StringDecoder.decode("", ""), System.currentTimeMillis())
        }
        val nowTime = System.currentTimeMillis()
        // 今天开始时间
        val startTime = PreferenceHelper.getLong(StringDecoder.decode("", ""))
        // 今天结束时间
        val endTime = PreferenceHelper.getLong(StringDecoder.decode("", ""))
        // 有效当前时间
        val validStartTime = startTime.coerceAtLeast(nowTime)
        // 时间差
        val countDownTime = endTime - validStartTime
        if (validStartTime > 0 && countDownTime > 2000) {
            countDownTimer = object : CountDownTimer(countDownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val formatCountdownTime = DateTimeUtils.formatCountdown(millisUntilFinished / 1000)
                    // 对应时间显示
                    binding.tvCountdown.text = formatCountdownTime

                    val afterDayTime = System.currentTimeMillis()

                    PreferenceHelper.putLong(
                        StringDecoder.decode("", ""),
                        afterDayTime.coerceAtLeast(PreferenceHelper.getLong(StringDecoder.decode("", "")))
                            + 1000
                    )
                }

                override fun onFinish() {
                    binding.lavRedpackage.cancelAnimation()
                    binding.lavRedpackage.isVisible = false
                    binding.tvCountdown.isVisible = false
                }
            }
            countDownTimer?.start()
            binding.lavRedpackage.playAnimation()
            binding.lavRedpackage.isVisible = true
            binding.tvCountdown.isVisible = true
        }
    }

    private fun onDownloadResult(result: DownloadResult) {
        if (!isDestroyed && !isFinishing) {
            buyVipCancelDialog.showWithPrice(viewModel.duration)
        }
        viewModel.reportExportResult(false, result.message)
        Logger.log(Log.ERROR, StringDecoder.decode("", ""), StringDecoder.decode("", "") + result.message, null)
    }

    private fun onSaveClicked() {
        if (FeatureSwitch.isShowAd() && !UserVipManager.isVip()) {
            saveAdHelper.showIfReady { success: Boolean ->
                if (success) {
                    StringDecoder.decode("", "").showShortToast(this@TemplatePreviewActivity)
                } else {
                    StringDecoder.decode("", "").showShortToast(this@TemplatePreviewActivity)
                }
                true
            }
        } else {
            saveWithoutAd()
        }
    }

    private fun handleWallpaperSet(success: Boolean) {
        if (success) {
            StringDecoder.decode("", "").showShortToast(AppContext.instance)
            ActivityEventTracker.trackWallpaperSetSuccess(viewModel.trackKey)
            GlobalActivityTracker.setSplashHandled(false)
            openCompletedPage()
        } else {
            StringDecoder.decode("", "").showShortToast(AppContext.instance)
        }
    }

    private fun shareToPlatform(platformId: Int, targetPath: String) {
        when (platformId) {
            2001 -> {
                if (viewModel.isSourceFromHome) {
                    ShareHelper2.shareFileToWeChat(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                } else {
                    ShareHelper2.shareFileToWeChatFriends(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                }
                viewModel.reportTemplateEvent(StringDecoder.decode("", ""))
            }
            2003 -> {
                if (viewModel.isSourceFromHome) {
                    ShareHelper2.shareFileToTim(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                } else {
                    ShareHelper2.shareFileToTimFriends(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                }
                viewModel.reportTemplateEvent(StringDecoder.decode("", ""))
            }
            2004 -> {
                ShareHelper2.shareFileToDingTalk(
                    this,
                    targetPath,
                    this.getString(R.string.text_share_video)
                )
                viewModel.reportTemplateEvent(StringDecoder.decode("", ""))
            }
            2008 -> {
                if (viewModel.isSourceFromHome) {
                    ShareHelper2.shareFileAndListTargets(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                } else {
                    ShareHelper2.shareFileViaChooser(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                }
            }
            2002 -> {
                if (viewModel.isSourceFromHome) {
                    ShareHelper2.openQQ(this)
                } else {
                    ShareHelper2.shareFileToQQ(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                }
                viewModel.reportTemplateEvent(StringDecoder.decode("", ""))
            }
            2005 -> {
                if (viewModel.isSourceFromHome) {
                    ShareHelper2.shareFileToQQZone(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                } else {
                    ShareHelper2.shareFileToPhone(
                        this,
                        targetPath,
                        this.getString(R.string.text_share_video)
                    )
                }
                viewModel.reportTemplateEvent(StringDecoder.decode("", ""))
            }
        }
    }

    private fun showBuyVipSuccess() {
        viewModel.setVipPurchased(true)
        binding.lavRedpackage.cancelAnimation()
        binding.lavRedpackage.isVisible = false
        binding.tvCountdown.isVisible = false
        countDownTimer?.cancel()
        countDownTimer = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                AppContext.instance.getSystemService(StringDecoder.decode("", "")) as ShortcutManager
            shortcutManager.removeAllDynamicShortcuts()
        }
        BuyVipSuccessDialog(
            this@TemplatePreviewActivity, false,
            object : BuyVipSuccessDialog.SuccessListener {
                override fun onConfirm() {
                    if (UserVipManager.canUseVipFeature(true)) {
                        LoginActivity.startLogin(this@TemplatePreviewActivity)
                    }
                    EventBus.getInstance().post(EventMessage<Any>(10002))
                }
            }
        ).showPopupWindow()
    }

    private fun openCompletedPage() {
        val materialInfoString = viewModel.buildExportJson()
        when (viewModel.exportType) {
            FaceMakingExportType.STORE_TO_DCIM -> {
                viewModel.reportExport(StringDecoder.decode("", ""))
            }
            FaceMakingExportType.SHARE -> {
                viewModel.reportExport(StringDecoder.decode("", ""))
            }
            else -> { }
        }
        CompletedActivity.LAUNCHER.start(
            this@TemplatePreviewActivity,
            materialInfoString,
            viewModel.isSourceFromHome,
            false,
            false,
            viewModel.isFreeUseAvailable,
            viewModel.isPaidUser
        )
        finish()
    }

    override fun onBackClick() {
        if (FeatureSwitch.isShowAd() && !UserVipManager.isVip()) {
            TemplatePreviewRetainDialog(
                this,
                onGiveUpClicked = {
                    Intent().apply {
                        putExtra(StringDecoder.decode("", ""), true)
                    }.let { intent: Intent ->
                        setResult(Activity.RESULT_CANCELED, intent)
                    }

                    super.onBackClick()
                },
                onSaveClicked = { onSaveClicked() }
            ).showPopupWindow()
        } else {
            super.onBackClick()
        }
    }

    override fun initView() {
        viewModel.initFromIntent(intent)
        viewModel.addExposureNum()
        binding.tvSave.text = if (viewModel.isSourceFromHome)
            StringDecoder.decode("", "")
        else
            StringDecoder.decode("", "")
        ActivityEventTracker.trackPopupShow(viewModel.trackKey, "", ActivityEventTracker.getCurrentTrackInfo())
        ActivityEventTracker.getCurrentTrackInfo()?.let {
            ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it)
        }

        StatisticsHelper.enableIfNotDisabled()

        if (FeatureSwitch.isShowAd() && !UserVipManager.isVip()) {
            saveAdHelper.initAd()
            binding.tvSaveLimitedTip.isVisible = true
            binding.tvSave.compoundDrawablePadding = 2.dpToPxInt(binding.tvSave.context)
            binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dialog_template_preview_retain_watch_ad_save, 0, 0, 0)
        }
    }

    override fun initData() {
        binding.ivBack.setOnClickListener(this)
        binding.lavRedpackage.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.tvSetWallpaper.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)

        viewModel.privatePathData.observe(this) { privateFilePath: String ->
            showPreview(privateFilePath)
        }
        viewModel.errorData.observe(this) { message: String ->
            onSaveResultAndFinish(message)
        }
        viewModel.saveResult.observe(this) { result: Boolean ->
            handleExportResult(result)
        }
        viewModel.previewPathData.observe(this) { capTime: String? ->
            startRedpacketCountdown(capTime)
        }

        //如果开关打开且是普通用户，设置激励视频广告的回调
        if (FeatureSwitch.isShowAd() && !UserVipManager.isVip()) {
            saveAdHelper.setResultCallback { success ->
                if (success) {
                    saveWithoutAd()
                } else {
                    saveAdHelper.clearCenterTip()

                    saveAdHelper.initAd()
                }
            }
            saveAdHelper.setLoadFailedCallback {
                saveAdHelper.resetTipState()
            }
        }

        showNewUserCashTips()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { intent ->
            if (intent.hasExtra(StringDecoder.decode("", ""))) {
                viewModel.setPaidUser(
                    intent.getBooleanExtra(StringDecoder.decode("", ""), false)
                )
            }
        }
        when {
            requestCode == NiceWallpaperManager.REQUEST_LIVE_WALLPAPER && resultCode == Activity.RESULT_OK -> viewModel.setWallpaperWithPreview()
            requestCode == 1037 && resultCode == Activity.RESULT_OK -> viewModel.saveToDcim()
            requestCode == 1038 && resultCode == Activity.RESULT_OK -> viewModel.shareToSocial()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            com.melreria.myx.R.id.iv_back -> {
                onBackClick()
                viewModel.trackTemplateClick(StringDecoder.decode("", ""))
                ActivityEventTracker.getCurrentTrackInfo()?.let {
                    ActivityEventTracker.trackActivityTemplateResult(
                        StringDecoder.decode("", ""),
                        it,
                        null
                    )
                }
            }
            binding.tvSave.id -> {
                onSaveClicked()
            }
            R.id.tv_set_wallpaper -> {
                viewModel.setAsWallpaper()
                viewModel.trackTemplateClick(StringDecoder.decode("", ""))
                ActivityEventTracker.getCurrentTrackInfo()?.let {
                    ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it, null)
                }
            }
            R.id.tv_share -> {
                viewModel.trackTemplateClick(StringDecoder.decode("", ""))
                ActivityEventTracker.getCurrentTrackInfo()?.let {
                    ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it, null)
                }
                viewModel.shareToSocial()
            }
            R.id.lav_redpackage -> {
                FreeVipDialog(
                    this,
                    StringDecoder.decode("", ""),
                    object : FreeVipDialog.OnClaimListener {
                        override fun onClaim() {
                            // 弹框内部消费券的回调
                            startBuyVip()
                        }
                    }, true
                ).showPopupWindow()
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        viewModel.setAutoSave(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setAutoSave(true)
        if (needRefreshOnResume) {
            if (FileUtils.isValidFile(viewModel.previewFilePath)) {
                GlobalActivityTracker.setSplashHandled(false)
                openCompletedPage()
            }
        }
    }

    private fun startBuyVip() {
        FunctionInnerBuy.q2A().also {
            it.zzS(viewModel.templatePath)
            it.FRd5z(1)
        }.also {
            AdSdkFacade.getInnerBuyService()?.BGd(
                this,
                2,
                it,
                { result: FunctionInnerBuy.g2R32 ->
                    onBuySuccess(result)
            },
                { result: DownloadResult ->
                    onDownloadResult(result)
            })
        }
        viewModel.trackPreviewShown()
    }


    /** 进入页面展示提示语 */
    private fun showNewUserCashTips() {
        // 如果广告开启，就不展示提示语
        if (FeatureSwitch.isShowAd()) {
            return
        }
        // 标记为0时不展示
        if (NewUserCashActivityMgr.getCashFlag() == 0) {
            return
        }
        // 没有配置或状态为1时不展示
        NewUserCashActivityMgr.getCachedConfig()?.apply {
            if (materialCashStatus == 1) {
                return
            }
        }?: return
        // 展示提示语
        binding.groupNewUserCashShareTips.visibility = View.VISIBLE
    }

    /**
     * 上报点击并保存
     */
    private fun saveWithoutAd() {
        viewModel.trackTemplateClick(StringDecoder.decode("", ""))
        ActivityEventTracker.getCurrentTrackInfo()?.let {
            ActivityEventTracker.trackActivityTemplateResult(
                StringDecoder.decode("", ""),
                it,
                null
            )
        }
        viewModel.saveToDcim()
    }

    override fun onResult(succeed: Boolean) {
        if (succeed) {
            startBuyVip()
        }
    }

    override fun onPlatformSelected(platformId: Int) {
        GlobalActivityTracker.setRequestBySharing(true)
        shareToPlatform(platformId, viewModel.previewFilePath)
        needRefreshOnResume = platformId != 2008
    }

    private fun onBuySuccess(result: FunctionInnerBuy.g2R32) {
        showBuyVipSuccess()
    }

    private var needRefreshOnResume: Boolean = false

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun clearViewCache() {
        viewCache.clear()
    }
    override fun findViewCached(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) return cached
        val view = findViewById<View>(id)
        if (view != null) {
            viewCache[id] = view
        }
        return view
    }
}
