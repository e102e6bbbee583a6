/*
 * Drives a settings screen. It fills the toggles, account rows, cache size and version text from
 * UserVipManager, AdStateManager and the view model, then sends every row tap through one onClick
 * switch keyed by view id. initView starts a version check. initData observes the result to show a
 * new-version badge, and observes logout to close the screen. The confirm and list dialogs share
 * the alertDialog field, so opening one dismisses any that is still showing. The update path runs
 * from the version row to NewVersionDialog, whose Listener callbacks either install an already
 * downloaded APK whose MD5 matches or start UpdateApkService.
 */
package com.quaronia.finevideo.module.setting

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivitySettingBinding
import com.quaronia.finevideo.http.service.UpdateApkService
import com.quaronia.finevideo.ui.activity.CommonWebActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import com.quaronia.finevideo.utils.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.io.File
import kotlinx.android.synthetic.main.activity_setting.*
import unnamed.ActivityEventTracker
import unnamed.AdStateManager
import unnamed.AgreementNavigator
import unnamed.DeviceInfo3
import unnamed.DensityUtils
import unnamed.DeviceInfo2
import com.blankj.utilcode.util.EncryptUtils
import unnamed.AdSdkFacade
import unnamed.PreferenceHelper
import unnamed.ServiceLocator
import com.blankj.utilcode.util.ServiceUtils
import unnamed.StringDecoder
import unnamed.showShortResToast
import unnamed.showShortToast
import unnamed.UserVipManager
import unnamed.ViewHelper
import unnamed.WebUrlBuilder
import unnamed.isEmptyOrNull
import unnamed.isNotEmpty

class SettingActivityNew : BaseVBActivity<ActivitySettingBinding, SettingVM>(), View.OnClickListener, NewVersionDialog.Listener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Taps left on the toolbar title before the diagnostic text appears. It is never reset; once
     * the text is visible, further taps return early instead of decrementing.
     */
    private var tapCountdown = 5
    /**
     * Built on the first version-row tap and reused afterwards; later taps dismiss it if it is
     * showing, then show it again.
     */
    private var newVersionDialog: NewVersionDialog? = null
    /**
     * Holds the last dialog built by showConfirmDialog or showListDialog, so the next call can
     * dismiss it before replacing it.
     */
    private var alertDialog: AlertDialog? = null

    override fun initView() {
        // The result comes back through getCheckVersionLiveData, observed in initData. onClick and
        // startApkUpdate also read it from viewModel.checkVersionResponse.
        viewModel.checkVersion()
    }

    override fun initData() {

        val userVipManager = UserVipManager
        // VIP users see the 720p toggle reflecting the stored switch, plus the wallpaper float
        // ball row. Non-VIP users get an unchecked toggle and no float ball row. The toggle itself
        // is made visible in both cases below.
        if (userVipManager.isVip()) {
            binding.sbExport720p.isChecked = viewModel.isSwitchOn()
            binding.llWallpaperFloatBallSwitcher.visibility = View.VISIBLE
            // Defaults to true when the key has never been written.
            binding.sbWallpaperFloatBall.isChecked = PreferenceHelper.getBoolean(StringDecoder.decode("", ""), true)
            // Each change is written to preferences at once and reported to analytics as a click.
            binding.sbWallpaperFloatBall.setOnCheckedChangeListener { button, isChecked ->
                PreferenceHelper.putBoolean(StringDecoder.decode("", ""), isChecked)
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }
        } else {
            binding.sbExport720p.isChecked = false
            binding.llWallpaperFloatBallSwitcher.visibility = View.GONE
        }
        binding.sbExport720p.visibility = View.VISIBLE

        // Logged-in users see logout unless isLogoutHidden() is true; the bind rows keep their
        // layout visibility. Logged-out users lose logout, both bind rows and account
        // cancellation, together with their divider lines.
        if (userVipManager.isLoggedIn()) {
            binding.btnLogout.visibility = if (userVipManager.isLogoutHidden()) View.GONE else View.VISIBLE
            binding.llAccountCancellation.visibility = View.VISIBLE
            binding.lineUnderAccountCancellation.visibility = View.VISIBLE
        } else {
            binding.btnLogout.visibility = View.GONE
            binding.llBindPhone.visibility = View.GONE
            binding.lineBindPhone.visibility = View.GONE
            binding.llBindWechat.visibility = View.GONE
            binding.lineBindWechat.visibility = View.GONE
            binding.llAccountCancellation.visibility = View.GONE
            binding.lineUnderAccountCancellation.visibility = View.GONE
        }
        // A zero size hides the label. The text is still set below, so the label is ready if it is
        // shown later.
        if (viewModel.cacheSize != 0L) {
            binding.tvCacheSize.visibility = View.VISIBLE
        } else {
            binding.tvCacheSize.visibility = View.GONE
        }
        binding.tvCacheSize.text = FileUtils.formatSize(viewModel.cacheSize)
        binding.tvVersionName.text = DeviceInfo3.getPlatform()


        // The test switch row is shown only when getIsDebugSwitchVisible() is true, and its text
        // depends on getIsTestMode(). Otherwise the row keeps its layout visibility.
        AdStateManager.let { gate ->
            if (gate.getIsDebugSwitchVisible()) {
                binding.tvTestSwitcher.text = if (gate.getIsTestMode()) {
                     StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                ViewHelper.setVisibilityState(binding.lineTestSwitcher, true)
                ViewHelper.setVisibilityState(binding.llTestSwitcher, true)
            }
        }

        // All of these share this activity as listener, so onClick tells them apart by view id.
        // The wallpaper float ball switch is not registered here because it has its own lambda
        // above.
        binding.llFeedback.setOnClickListener(this)
        binding.llContactUs.setOnClickListener(this)
        binding.llAssess.setOnClickListener(this)
        binding.llBindPhone.setOnClickListener(this)
        binding.llBindWechat.setOnClickListener(this)
        binding.llClearCache.setOnClickListener(this)
        binding.tvTestSwitcher.setOnClickListener(this)
        binding.llAccountCancellation.setOnClickListener(this)
        binding.tvVersionCheck.setOnClickListener(this)
        binding.sbExport720p.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.llUserProtocol.setOnClickListener(this)
        binding.llPaymentAgreement.setOnClickListener(this)
        binding.llAutoRenewalAgreement.setOnClickListener(this)
        binding.llPrivacy.setOnClickListener(this)

        binding.tbToolbar.tvToolbarTitle.text = StringDecoder.decode("", "")
        // The title is clickable so it can drive the tapCountdown reveal in onClick.
        binding.tbToolbar.tvToolbarTitle.setOnClickListener(this)
        // The toolbar title is blanked before setSupportActionBar, so the action bar shows no
        // title of its own next to tvToolbarTitle.
        binding.tbToolbar.tbToolbar.title = ""
        setSupportActionBar(binding.tbToolbar.tbToolbar)
        // The badge and new version name appear only when isUpdateFlag is set and config has a
        // non-empty downUrl, versionName and size. Otherwise the text stays at getPlatform().
        viewModel.getCheckVersionLiveData().observe(this) { checkVersionResponse ->
            if (checkVersionResponse.isUpdateFlag && checkVersionResponse.config != null && !TextUtils.isEmpty(checkVersionResponse.config.downUrl) && !TextUtils.isEmpty(checkVersionResponse.config.versionName) && !TextUtils.isEmpty(checkVersionResponse.config.size)) {
                binding.tvVersionName.text = checkVersionResponse.config.versionName
                binding.ivNewVersion.visibility = View.VISIBLE
            }
        }
        // Any logout emission closes the screen. It follows the loading shown in the logout
        // confirm handler.
        viewModel.getLogoutLiveData().observe(this) { finish() }
    }

    fun onEmptyCallback() {

    }

    /**
     * Returns without showing anything while the activity is finishing or destroyed. A null or
     * empty title omits the title, and a null or empty negativeBtnText omits the negative button.
     * Width is the screen width minus twice dip2px(10f). For example, on a 1080 px screen where
     * dip2px(10f) is 30, the width is 1080 − 60 = 1020 px. Attributes are applied after show(),
     * once the window exists.
     */
    fun showConfirmDialog(
        title: String?,
        message: String,
        positiveBtnText: String,
        positiveBtnClickListener: DialogInterface.OnClickListener?,
        negativeBtnText: String?,
        negativeBtnClickListener: DialogInterface.OnClickListener?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
        }
        val builder =
            AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveBtnText, positiveBtnClickListener)
        if (negativeBtnText.isNotEmpty()) {
            builder.setNegativeButton(negativeBtnText, negativeBtnClickListener)
        }
        alertDialog = builder.create()
        if (alertDialog == null) return
        alertDialog?.show()
        val window = alertDialog?.getWindow()
        val lp = window?.attributes
        lp?.width = (DensityUtils.getScreenWidth() - DensityUtils.dip2px(10f) * 2)
        lp?.gravity = Gravity.CENTER
        alertDialog?.window?.attributes = lp
        // FLAG_SECURE is added only while canShowAd() returns true.
        if (UserVipManager.canShowAd()) { // block screenshots of the dialog
            alertDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        alertDialog?.window?.attributes = lp
    }

    /**
     * Uses the same guards and sizing as showConfirmDialog, but lists items from an array
     * resource. The listener's which argument is the index of the tapped item.
     */
    fun showListDialog(
        title: String?,
        itemArrayResId: Int,
        listener: DialogInterface.OnClickListener?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
        }
        val builder =
            AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setItems(itemArrayResId, listener)
        alertDialog = builder.create()
        if (alertDialog == null) return
        alertDialog?.show()
        val window = alertDialog?.getWindow()
        val lp = window?.attributes
        lp?.width = (DensityUtils.getScreenWidth() - DensityUtils.dip2px(10f) * 2)
        lp?.gravity = Gravity.CENTER
        if (UserVipManager
                .canShowAd()
        ) { // block screenshots of the dialog
            // ORs FLAG_SECURE into the existing flags, so other window flags are kept.
            lp?.flags = (lp?.flags ?: 0) or WindowManager.LayoutParams.FLAG_SECURE
        }
        alertDialog?.window?.attributes = lp
    }

    /**
     * Each branch handles one view id. Branches that return early report the click themselves,
     * because the trackViewOnClick at the end would be skipped.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            com.melreria.myx.R.id.ll_feedback -> {
                CommonWebActivity.Launcher.start(this, WebUrlBuilder.buildFeedbackUrl())
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
            }

            com.melreria.myx.R.id.ll_assess -> {
                ViewHelper.showAssessmentDialog(this)
            }

            com.melreria.myx.R.id.ll_clear_cache -> {
                // The confirm dialog is offered only when the cache is larger than 0. Confirming
                // clears the cache directory, resets the label and sets cacheSize to 0, so a
                // second tap falls into the else toast.
                if (viewModel.cacheSize > 0) {
                    showConfirmDialog(
                        null,
                        getString(R.string.tips_clear_cache),
                        getString(R.string.confirm),
                        { dialog: DialogInterface?, which: Int ->
                            FileUtils.clearDir(FileUtils.getCachePath())
                            showShortResToast(R.string.toast_clear_cache, this@SettingActivityNew)
                            tv_cache_size.setText(R.string.text_zero_cahce)
                            tv_cache_size.visibility = View.GONE
                            viewModel.cacheSize = 0
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        },
                        getString(R.string.cancel),
                        null
                    )
                } else {
                    StringDecoder.decode("", "").showShortToast(this@SettingActivityNew)
                }
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
            }

            com.melreria.myx.R.id.ll_account_cancellation -> {
                // Account cancellation is handed entirely to AdSdkFacade.openLogoutPage.
                AdSdkFacade.openLogoutPage(this)
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))


            }
            com.melreria.myx.R.id.sb_export_720p-> {
                // A non-VIP user who is not locked has the toggle forced off and is sent to
                // VipActivity with two extras. Otherwise the stored preference is set to the
                // inverse of isSwitchOn().
                if (!UserVipManager.isVip() && !AdStateManager.isLocked) { // 未VIP跳转去VIP页面
                    binding.sbExport720p.isChecked = false
                    val intent = Intent()
                    intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    intent.setClass(this, VipActivity::class.java)
                    startActivity(intent)
                } else {
                    PreferenceHelper.putBoolean(StringDecoder.decode("", ""), !viewModel.isSwitchOn())
                }
                // The analytics label is chosen from the stored boolean, read after the write in
                // the else branch above.
                val vipStatusTrack = if (PreferenceHelper.getBoolean(StringDecoder.decode("", ""), false)){
                    StringDecoder.decode("", "")
                }else{
                    StringDecoder.decode("", "")
                 }
                ActivityEventTracker.trackPageElementClick(
                    StringDecoder.decode("", "") + vipStatusTrack +
                        StringDecoder.decode("", "")
                )
            }

            // While checkVersionResponse is null, this only toasts the latest-version message,
            // tracks the click and returns early.
            com.melreria.myx.R.id.tv_version_check -> if (viewModel.checkVersionResponse == null) {
                showShortResToast(R.string.toast_is_lastes_version, this)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            } else {
                val versionData = viewModel.checkVersionResponse
                if (versionData != null) {
                    if (versionData.config != null) {
                        if (newVersionDialog == null) {
                            // Built once with this activity as its Listener, so its buttons call
                            // startApkUpdate and onNewVersionAction.
                            newVersionDialog = NewVersionDialog(
                                this,
                                versionData.config,
                                StringDecoder.decode("", ""),
                                this
                            )
                        } else {
                            if (newVersionDialog != null && newVersionDialog!!.isShowing) {
                                newVersionDialog!!.dismiss()
                            }
                        }
                        newVersionDialog?.showPopupWindow()
                    }
                }
            }

            com.melreria.myx.R.id.btn_logout -> {
                showConfirmDialog(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    { dialog: DialogInterface?, which: Int ->
                        showDefaultLoading()
                        // The result arrives through getLogoutLiveData, whose observer finishes
                        // the activity.
                        viewModel.logout(this)
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    },
                    StringDecoder.decode("", ""),
                    null
                )
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
            }


            com.melreria.myx.R.id.ll_user_protocol -> {
                // If ServiceLocator returns null, the safe call skips navigation and only the
                // final click tracking runs.
                ServiceLocator.get(AgreementNavigator::class.java)?.openUserAgreement(this)
            }
            com.melreria.myx.R.id.ll_payment_agreement -> {
                // Opens CommonWebActivity with a URL built from AdStateManager.currentId. The
                // auto-renewal branch below differs only in using buildAgreementUrlWithFallback.
                val intent = Intent(
                    this,
                    CommonWebActivity::class.java
                )
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    WebUrlBuilder.buildAgreementUrl(AdStateManager.currentId)
                )
                startActivity(intent)
            }

            com.melreria.myx.R.id.ll_auto_renewal_agreement -> {
                val intent = Intent(
                    this,
                    CommonWebActivity::class.java
                )
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    WebUrlBuilder.buildAgreementUrlWithFallback(AdStateManager.currentId)
                )
                startActivity(intent)
            }
            com.melreria.myx.R.id.ll_privacy -> {
                ServiceLocator.get(AgreementNavigator::class.java)?.openPrivacyPolicy(this)
            }

            com.melreria.myx.R.id.tv_toolbar_title -> {
                // Once the diagnostic text is visible, further taps only track and return.
                if (tv_helpful_msg.visibility == View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                tapCountdown--
                if (tapCountdown <= 0) {
                    tv_helpful_msg.visibility = View.VISIBLE
                    // Joins label strings with the app info, currentId, isFlagOn and the device
                    // unique id, one per line.
                    tv_helpful_msg.text =
                        StringDecoder.decode("", "") + AdStateManager.getAppInfo(this) + "\n" +
                            StringDecoder.decode("", "") + AdStateManager.currentId + "\n" +
                            StringDecoder.decode("", "") + AdStateManager.isFlagOn + "\n" +
                            StringDecoder.decode("", "") + DeviceInfo2.getDeviceUniqueId(
                            this
                        ) + "\n" +
                            StringDecoder.decode("", "")
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ToastUtils.showShort(getString(R.string.toast_home_4g_play_tip_5))
        PreferenceHelper.putBoolean(StringDecoder.decode("", ""), isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    override fun startApkUpdate() {
        // If UpdateApkService is already running, it shows a toast and returns, so a second
        // download is not started.
        if (ServiceUtils.isServiceRunning(
                UpdateApkService::class.java
            )
        ) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
            return
        }
        // Needs a response whose config has a non-empty downUrl. Otherwise it only dismisses the
        // version dialog.
        if (viewModel.checkVersionResponse != null && viewModel.checkVersionResponse!!.config != null && !viewModel.checkVersionResponse!!.config.downUrl.isEmptyOrNull()
        ) {
            val versionInfo = viewModel.checkVersionResponse
            if (versionInfo != null) {
                // forceUpdate equal to 1 marks a forced update, and a forced update leaves the
                // version dialog open after install or download starts.
                val isForceUpdate = 1 == versionInfo.config.forceUpdate
                val apkMd5 = versionInfo.config.apkMd5
                val apkPath = FileUtils.getApkPath(versionInfo.config.versionName!!)
                val newApk = File(apkPath)

                // 如果新版本已经下载过，直接安装
                if (!TextUtils.isEmpty(apkMd5) && newApk.exists()) {
                    val newMd5 = EncryptUtils.encryptMD5File2String(newApk)
                    if (apkMd5 == newMd5!!.replace("\n", "")) {
                        FileUtils.installApk(this, apkPath)
                        if (!isForceUpdate && newVersionDialog != null) {
                            newVersionDialog!!.dismiss()
                        }
                        return
                    }
                }

                ToastUtils.showShort(StringDecoder.decode("", ""))
                // The service receives the download URL, the expected MD5 and the same getApkPath
                // target checked above, so a later call can find and verify the finished file.
                val intent = Intent(this, UpdateApkService::class.java)
                intent.putExtra(StringDecoder.decode("", ""), versionInfo.config.downUrl)
                intent.putExtra(StringDecoder.decode("", ""), apkMd5)
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    FileUtils.getApkPath(viewModel.checkVersionResponse!!.config.versionName!!)
                )
                startService(intent)
                if (!isForceUpdate && newVersionDialog != null) {
                    newVersionDialog!!.dismiss()
                }
            }
        } else {
            if (newVersionDialog != null) {
                newVersionDialog!!.dismiss()
            }
        }
    }

    /**
     * True closes every activity through AppContext; false just dismisses the version dialog.
     */
    override fun onNewVersionAction(isUpdate: Boolean) {
        if (isUpdate) {
            AppContext.instance.finishAllActivities()
        } else {
            if (newVersionDialog != null) newVersionDialog!!.dismiss()
        }
    }

}
