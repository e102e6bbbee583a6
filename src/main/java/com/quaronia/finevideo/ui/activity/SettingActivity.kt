package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LogoutRespone
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.http.service.UpdateApkService
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.presenter.PersonEdPresenter
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.disposables.Disposable
import java.io.File
import unnamed.ActivityEventTracker
import unnamed.AdStateManager
import unnamed.AgreementNavigator
import unnamed.DeviceInfo2
import unnamed.DeviceInfo3
import unnamed.EventBus
import unnamed.EventMessage
import com.blankj.utilcode.util.EncryptUtils
import unnamed.AdSdkFacade
import unnamed.PersonBindContract
import unnamed.PreferenceHelper
import unnamed.ServiceLocator
import com.blankj.utilcode.util.ServiceUtils
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.TargetHttpCallback
import unnamed.showShortToast
import unnamed.UserVipManager
import unnamed.ViewHelper
import unnamed.WebUrlBuilder

class SettingActivity : BaseMvpActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    PersonBindContract.View, NewVersionDialog.Listener {
    val personEdPresenter by lazy { PersonEdPresenter() }
    private var cacheSize = 0L
    private var disposable: Disposable? = null
    private var checkVersionResponse: CheckVersionResponse? = null
    private var downloadUrl: String? = null
    private var newVersionDialog: NewVersionDialog? = null
    private var titleClicksLeft = 5
    private var export720pEnabled = false
    private var forceUpdate = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_setting
    }
    override fun initData(savedInstanceState: Bundle?) {
        // The title bar is the base class's (getToolbarTitle); the layout's own toolbar is SettingActivityNew's.
        findViewById<View>(R.id.ll_setting_root).findViewById<View>(R.id.tb_toolbar).visibility = View.GONE
        initPersonPresenter()
        if (UserVipManager.isVip()) {
            export720pEnabled = PreferenceHelper.getBoolean(
                StringDecoder.decode("", ""), true
            )
            findViewById<SwitchButton>(R.id.sb_export_720p).isChecked = export720pEnabled
            findViewById<LinearLayout>(R.id.ll_wallpaper_float_ball_switcher).visibility = View.VISIBLE
            findViewById<SwitchButton>(R.id.sb_wallpaper_float_ball)
                .isChecked = PreferenceHelper.getBoolean(
                    StringDecoder.decode("", ""), true
                )
            findViewById<SwitchButton>(R.id.sb_wallpaper_float_ball)
                .setOnCheckedChangeListener { _, isChecked ->
                    PreferenceHelper.putBoolean(
                        StringDecoder.decode("", ""), isChecked
                    )
                }
        } else {
            findViewById<SwitchButton>(R.id.sb_export_720p).isChecked = false
            findViewById<LinearLayout>(R.id.ll_wallpaper_float_ball_switcher).visibility = View.GONE
        }
        findViewById<SwitchButton>(R.id.sb_export_720p).visibility = View.VISIBLE
        if (UserVipManager.shouldShowPaywall()) {
            findViewById<Button>(R.id.btn_logout).visibility =
                if (UserVipManager.isGuest()) View.GONE else View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_account_cancellation).visibility = View.VISIBLE
            findViewById<View>(R.id.line_under_account_cancellation).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_logout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_bind_phone).visibility = View.GONE
            findViewById<View>(R.id.line_bind_phone).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_bind_wechat).visibility = View.GONE
            findViewById<View>(R.id.line_bind_wechat).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_account_cancellation).visibility = View.GONE
            findViewById<View>(R.id.line_under_account_cancellation).visibility = View.GONE
        }
        cacheSize = FileUtils.getFolderSize(File(FileUtils.getCachePath()))
        if (cacheSize != 0L) {
            findViewById<TextView>(R.id.tv_cache_size).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_cache_size).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_cache_size).text = FileUtils.formatSize(cacheSize)
        findViewById<TextView>(R.id.tv_version_name).text = DeviceInfo3.getPlatform()
        if (AdStateManager.isDebugEnabled()) {
            findViewById<TextView>(R.id.tv_test_switcher).text =
                if (AdStateManager.isTestModeEnabled()) StringDecoder.decode("", "")
                else StringDecoder.decode("", "")
            ViewHelper.setVisibilityState(findViewById<View>(R.id.line_test_switcher), true)
            ViewHelper.setVisibilityState(findViewById<LinearLayout>(R.id.ll_test_switcher), true)
        }

        //注册点击事件监听
        findViewById<LinearLayout>(R.id.ll_feedback).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_contact_us).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_assess).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_bind_phone).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_bind_wechat).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_clear_cache).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_test_switcher).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_account_cancellation).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tv_version_check).setOnClickListener(this)
        findViewById<SwitchButton>(R.id.sb_export_720p).setOnClickListener(this)
        findViewById<Button>(R.id.btn_logout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_user_protocol).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_payment_agreement).setOnClickListener(this)
        // 自动续费协议入口
        findViewById<LinearLayout>(R.id.ll_auto_renewal_agreement).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_privacy).setOnClickListener(this)
        /*
        隐藏入口：连续5次
         */
        findViewById<TextView>(R.id.tv_toolbar_title).setOnClickListener(this)
    }

    override fun onBindMessage(msg: String) {
        if (isValidText(msg)) {
            showToast(msg)
        }
    }

    override fun onBindDone() {}
    override fun onNewVersionAction(isForceUpdate: Boolean) {
        if (isForceUpdate) {
            AppContext.getInstance().finishAllActivities()
        } else {
            newVersionDialog?.dismiss()
        }
    }
    override fun onRequestSuccess(biz: String, iHttpResult: IHttpResult<*>) {
        when (biz) {
            StringDecoder.decode(
                "",
                ""
            ) -> {
                val response = iHttpResult.getData() as CheckVersionResponse
                if (response.isUpdateFlag && response.getConfig() != null &&
                    isValidText(response.getConfig().downUrl) &&
                    isValidText(response.getConfig().versionName) &&
                    isValidText(response.getConfig().size)
                ) {
                    checkVersionResponse = response
                    findViewById<TextView>(R.id.tv_version_name).text =
                        response.getConfig().versionName
                    findViewById<ImageView>(R.id.iv_new_version).visibility = View.VISIBLE
                }
            }
            StringDecoder.decode(
                "",
                ""
            ) -> {
                showToast(R.string.toast_bind_success)
                findViewById<Button>(R.id.btn_logout).visibility = View.VISIBLE
                EventBus.getDefault().post(EventMessage(10002))
            }
            StringDecoder.decode(
                "",
                ""
            ) -> {
                showToast(R.string.toast_bind_success)
                updateWechatBindStatus(true)
                findViewById<Button>(R.id.btn_logout).visibility = View.VISIBLE
                EventBus.getDefault().post(EventMessage(10002))
            }
        }
    }
    override fun startApkUpdate() {
        if (ServiceUtils.isServiceRunning(UpdateApkService::class.java)) {
            StringDecoder.decode("", "").showShortToast(this)
        } else {
            if (!StringUtils2.isNotEmpty(downloadUrl) || !StringUtils2.isNotEmpty(checkVersionResponse!!.getConfig().versionName)) {
                newVersionDialog?.dismiss()
                return
            }
            val isForceUpdate = checkVersionResponse!!.getConfig().forceUpdate == 1
            val serverMd5Code = checkVersionResponse!!.getConfig().apkMd5
            val localFile = File(FileUtils.getApkPath(checkVersionResponse!!.getConfig().versionName!!))
            if (!TextUtils.isEmpty(serverMd5Code) && localFile.exists()) {
                val md5 = EncryptUtils.encryptMD5File2String(localFile)
                if (serverMd5Code == md5.replace("\n", "")) {
                    FileUtils.installApk(
                        this,
                        FileUtils.getApkPath(checkVersionResponse!!.getConfig().versionName!!)
                    )
                    if (!isForceUpdate) {
                        newVersionDialog?.dismiss()
                    }
                    return
                }
            }
            StringDecoder.decode("", "").showShortToast(this)
            val downloadService = Intent(this, UpdateApkService::class.java)
            downloadService.putExtra(StringDecoder.decode("", ""), downloadUrl)
            downloadService.putExtra(StringDecoder.decode("", ""), serverMd5Code)
            downloadService.putExtra(
                StringDecoder.decode("", ""),
                FileUtils.getApkPath(checkVersionResponse!!.getConfig().versionName!!)
            )
            startService(downloadService)
            if (!isForceUpdate) {
                newVersionDialog?.dismiss()
            }
        }
    }

    override fun getScreenName(): String? {
        return getString(R.string.sensor_event_id_other)
    }

    override fun getPageTitle(): String? {
        return getString(R.string.sensor_title_other)
    }

    override fun getToolbarTitle(): String? {
        return getString(R.string.title_setting)
    }

    private fun initPersonPresenter() {
        if (!personEdPresenter.isAttached()) {
            personEdPresenter.attachView(this)
        }
        personEdPresenter.loadData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_clear_cache -> {
                if (cacheSize > 0) {
                    showCancelDialog(getString(R.string.tips_clear_cache), getString(R.string.confirm),
                        { _, _ ->
                            FileUtils.deleteFolder(FileUtils.getCachePath())
                            showToast(R.string.toast_clear_cache)
                            findViewById<TextView>(R.id.tv_cache_size).setText(R.string.text_zero_cahce)
                            findViewById<TextView>(R.id.tv_cache_size).visibility = View.GONE
                            cacheSize = 0
                        }, null)
                } else {
                    showToast(StringDecoder.decode("", ""))
                }
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
            }
            R.id.tv_version_check -> {
                if (checkVersionResponse != null) {
                    forceUpdate = checkVersionResponse!!.getConfig().forceUpdate == 1
                    downloadUrl = checkVersionResponse!!.getConfig().downUrl
                    if (newVersionDialog == null) {
                        newVersionDialog = NewVersionDialog(
                            this,
                            checkVersionResponse!!.getConfig(),
                            StringDecoder.decode("", ""),
                            this
                        )
                    } else {
                        if (newVersionDialog!!.isShowing) {
                            newVersionDialog!!.dismiss()
                        }
                    }
                    newVersionDialog?.showPopupWindow()
                } else {
                    showToast(R.string.toast_is_lastes_version)
                }
            }
            R.id.sb_export_720p -> {
                if (UserVipManager.isVip() || AdStateManager.canExportWithoutAd()) {
                    export720pEnabled = !export720pEnabled
                    PreferenceHelper.putBoolean(
                        StringDecoder.decode("", ""),
                        export720pEnabled
                    )
                } else {
                    findViewById<SwitchButton>(R.id.sb_export_720p).isChecked = false
                    startVipActivity(this, 14, null, 1009)
                }
                val is720pEnabled =
                    PreferenceHelper.getBoolean(
                        StringDecoder.decode("", ""),
                        false
                    )
                val statusKey = if (is720pEnabled) StringDecoder.decode("", "")
                else StringDecoder.decode("", "")
                ActivityEventTracker.trackPageElementClick(
                    StringDecoder.decode("", "") +
                            statusKey +
                            StringDecoder.decode("", "")
                )
            }
            R.id.btn_logout -> {
                showAlertDialog(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), { _, _ ->
                        showDefaultLoading()
                        disposable = RetrofitHelper.postRequest(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            BaseRequestData(),
                            object : TargetHttpCallback<HttpResult<LogoutRespone>>() {
                                override fun onSuccess(result: HttpResult<LogoutRespone>) {
                                    AppContext.getInstance().clearUserCache()
                                    deleteOauth2(SHARE_MEDIA.WEIXIN)
                                    getPresenter().reset()
                                    dismissLoading()
                                    PreferenceHelper.putValue(
                                        StringDecoder.decode("", ""),
                                        result.getData().lastLoginType
                                    )
                                    view.postDelayed({
                                        finish()
                                    }, 500)
                                }
                            }, { throwable ->
                                throwable.printStackTrace()
                                dismissLoading()
                            })
                    }, StringDecoder.decode("", ""), null)
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
            }
            R.id.ll_account_cancellation -> {
                AdSdkFacade.openLogoutPage(this)
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
            }
            // 协议条款入口（用户协议 / 隐私政策）
            R.id.ll_user_protocol -> {
                ServiceLocator.get(AgreementNavigator::class.java)?.openUserAgreement(this)
            }
            R.id.ll_privacy -> {
                ServiceLocator.get(AgreementNavigator::class.java)?.openPrivacyPolicy(this)
            }
            R.id.ll_payment_agreement -> {
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    WebUrlBuilder.buildAgreementUrl(AdStateManager.getVersionTag())
                )
                startActivity(intent)
            }
            // 自动续费协议入口
            R.id.ll_auto_renewal_agreement -> {
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    WebUrlBuilder.buildAgreementUrlWithFallback(AdStateManager.getVersionTag())
                )
                startActivity(intent)
            }
            R.id.ll_feedback -> {
                CommonWebActivity.Launcher.start(
                    this,
                    WebUrlBuilder.buildFeedbackUrl()
                )
                ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
            }
            R.id.ll_assess -> {
                ViewHelper.showAssessmentDialog(this)
            }
            R.id.tv_toolbar_title -> {
                // 触发5次点击后，显示帮助信息
                if (findViewById<TextView>(R.id.tv_helpful_msg).visibility == View.VISIBLE) {
                    return
                }
                if (--titleClicksLeft <= 0) {
                    findViewById<TextView>(R.id.tv_helpful_msg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_helpful_msg).text =
                        StringDecoder.decode("", "") +
                                AdStateManager.getDeviceTag(this) + "\n" +
                                StringDecoder.decode("", "") +
                                AdStateManager.getVersionTag() + "\n" +
                                StringDecoder.decode("", "") +
                                AdStateManager.isDebugBuild() + "\n" +
                                StringDecoder.decode("", "") +
                                DeviceInfo2.getDeviceUniqueId(this) + "\n" +
                                StringDecoder.decode("", "")
                }
            }
            R.id.tv_test_switcher -> {
                showListDialogNoTitle(R.array.debugMode) { _, which ->
                    when (which) {
                        0 -> {
                            trackSensorsEvent(StringDecoder.decode(
                                    "",
                                    ""
                                ))
                            PreferenceHelper.putBoolean(StringDecoder.decode("", ""), false)
                            findViewById<TextView>(R.id.tv_test_switcher).text =
                                StringDecoder.decode("", "")
                        }
                        1 -> {
                            trackSensorsEvent(StringDecoder.decode(
                                    "",
                                    ""
                                ))
                            PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
                            findViewById<TextView>(R.id.tv_test_switcher).text =
                                StringDecoder.decode("", "")
                        }
                    }
                }
            }
        }
    }
    private fun updateWechatBindStatus(binded: Boolean) {
        findViewById<TextView>(R.id.tv_wechat_bind_status).text =
            if (binded) StringDecoder.decode("", "")
            else StringDecoder.decode("", "")
        findViewById<TextView>(R.id.tv_wechat_bind_status).isEnabled = !binded
        findViewById<LinearLayout>(R.id.ll_bind_wechat).isEnabled = !binded
        findViewById<LinearLayout>(R.id.ll_bind_wechat).visibility = View.VISIBLE
        findViewById<View>(R.id.line_bind_wechat).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_bind_wechat_more).visibility =
            if (binded) View.INVISIBLE else View.VISIBLE
    }
    fun shareToPlatform(tag: SHARE_MEDIA) {
        val isInstall = UMShareAPI.get(this).isInstall(this, tag)
        if (!isInstall) {
            showToast(R.string.toast_platform_not_install)
        } else {
            deleteOauth2(tag)
            UMShareAPI.get(this)
                .getPlatformInfo(this, tag, ShareAuthListener(tag, this))
        }
    }
    override fun onDestroy() {
        if (null != disposable && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }
    class ShareAuthListener(private val media: SHARE_MEDIA, private val activity: SettingActivity) :
        UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }
        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>
        ) {
            val gender = data[StringDecoder.decode("", "")]
            val nickName = data[StringDecoder.decode("", "")]
            val openId = data[StringDecoder.decode("", "")]
            val unionid = data[StringDecoder.decode("", "")]
            val accessToken = data[StringDecoder.decode("", "")]
            val sex: String?
            sex = if (gender == StringDecoder.decode("", "")) {
                StringDecoder.decode("", "")
            } else if (gender == StringDecoder.decode("", "")) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            if (media == SHARE_MEDIA.QQ) {
                activity.personEdPresenter.bindThirdPartyAccount(4,
                    nickName,
                    openId,
                    unionid,
                    sex,
                    accessToken)
            } else {
                activity.personEdPresenter.bindThirdPartyAccount(3,
                    nickName,
                    openId,
                    unionid,
                    sex,
                    accessToken)
            }
        }
        override fun onError(
            platform: SHARE_MEDIA,
            action: Int,
            t: Throwable
        ) {
            activity.showToast(activity.getString(R.string.toast_authorization_fail))
        }
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
    }
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            val vipNowActive = UserVipManager.isVip()
            findViewById<SwitchButton>(R.id.sb_export_720p).isChecked = vipNowActive
            if (vipNowActive) {
                export720pEnabled = true
                PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        showToast(getString(R.string.toast_home_4g_play_tip_5))
        PreferenceHelper.putBoolean(StringDecoder.decode("", ""), isChecked)
    }
}
