/*
 * Gives every screen a shared base for layout, toolbar, dialogs, loading indicator, navigation,
 * analytics and cached server settings. onCreate picks one of two base layouts by whether the
 * subclass supplies a toolbar title, inflates the subclass layout into that layout's ViewStub,
 * attaches the presenter, and then calls the subclass hooks in a fixed order. All dialogs share
 * one alertDialog field, and all loading calls share one loadingDialog field, so a new dialog of
 * either kind replaces the one shown before it. Server replies come back through onTaskResult,
 * which tells them apart by request id and writes their values to PreferenceHelper for later
 * reads. View lookups go through findViewCached, whose id-to-view map lives as long as the
 * activity unless cleared.
 */
package com.quaronia.finevideo.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.ConfigResponse
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.TextFontResponse
import com.quaronia.finevideo.mvp.model.NewConfig
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.presenter.BaseActivityPresenter
import com.quaronia.finevideo.ui.activity.CommonWebActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.ui.widget.LoadingDialog
import com.quaronia.finevideo.utils.DateTimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import me.yokeyword.fragmentation.SupportActivity
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.OnCompressListener
import unnamed.ApiConfig
import unnamed.AppConstants
import unnamed.BaseView
import unnamed.DensityUtils
import unnamed.DeviceInfo3
import unnamed.EventMessage
import unnamed.AdStateManager
import unnamed.ImageCompressor
import unnamed.Logger
import unnamed.EventBus
import unnamed.NavigationListener
import unnamed.PermissionHelper
import unnamed.PreferenceHelper
import unnamed.AnalyticsKeys
import unnamed.UserVipManager
import unnamed.ViewHelper

/**
 * Subclasses must supply the layout, toolbar title, screen name and page title; most other methods
 * here have working defaults or are empty hooks.
 */
abstract class BaseActivity : SupportActivity(), BaseView, ScreenAutoTracker,
    ApiConfig.TaskCallback {

    /**
     * Set in onCreate right after super.onCreate, so reading it (or context) earlier throws
     * because the property is lateinit.
     */
    lateinit var mContext: Context

    /** This screen as a Context, as subclasses name it. */
    val context: Context
        get() = mContext

    /**
     * The root of the subclass layout inflated from the ViewStub; stays null when getLayoutResId
     * gives no layout, and onDestroy only clears views under it when it is a ViewGroup.
     */
    private var contentView: View? = null

    /**
     * Holds 0 until initImmersionBar runs, which then stores a colour resource, using white when
     * the subclass gives 0.
     */
    private var statusBarColorRes = 0

    /**
     * 默认作为Toolbar的导航事件监听
     */
    private var navigationListener: NavigationListener? = null
    /**
     * Created on first show and set back to null on dismiss, so each later show builds a new
     * dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * The one dialog slot shared by every alert, list and item dialog here; each builder method
     * dismisses the current one before storing the new one.
     */
    private var alertDialog: AlertDialog? = null

    private var clickCount = 0
    private var lastClickTime: Long = 0

    /**
     * Maps view ids to the views first found for them; entries are never dropped on their own, so
     * a view replaced after the first lookup keeps being returned until clearViewCache runs.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The JvmName keeps the property's generated getter from taking the name getPresenter, which
     * the explicit getPresenter() method below already uses on the JVM.
     */
    @get:JvmName("presenterLazy")
    private val presenter: BaseActivityPresenter by lazy {
        BaseActivityPresenter()
    }

    /**
     * A zero or negative resource id leaves the image as it is; the view is never hidden here.
     */
    fun setToolbarRightImage(imgResId: Int) {
        if (imgResId > 0) {
            findViewCached<ImageView>(R.id.tv_toolbar_right_img)?.visibility = View.VISIBLE
            findViewCached<ImageView>(R.id.tv_toolbar_right_img)?.setImageResource(imgResId)
        }
    }

    /**
     * Same as setToolbarRightImage but also sets the click listener; with an id of 0 or below
     * nothing changes, including the listener.
     */
    fun setToolbarRightImageWithClick(imgResId: Int, listener: View.OnClickListener) {
        if (imgResId > 0) {
            findViewCached<ImageView>(R.id.tv_toolbar_right_img)?.visibility = View.VISIBLE
            findViewCached<ImageView>(R.id.tv_toolbar_right_img)?.setImageResource(imgResId)
            findViewCached<ImageView>(R.id.tv_toolbar_right_img)?.setOnClickListener(listener)
        }
    }

    /**
     * A positive id puts the drawable left of the title with a 10-pixel gap; any other id removes
     * all compound drawables and the gap, so passing 0 undoes an earlier call.
     */
    fun setToolbarTitleLeftIcon(imgResId: Int) {
        if (imgResId > 0) {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.compoundDrawablePadding =
                (10)
            findViewCached<TextView>(R.id.tv_toolbar_title)?.let {
                ViewHelper.setLeftDrawable(this, imgResId, it)
            }
        } else {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.compoundDrawablePadding =
                (0)
            findViewCached<TextView>(R.id.tv_toolbar_title)?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
        }
    }

    /**
     * Starts the screen through startActivityByClass before finishing, so the new screen is
     * launched while this one is still alive.
     */
    override fun openActivity(activityClass: Class<*>, needFinish: Boolean) {
        startActivityByClass(activityClass)
        if (needFinish) {
            finish()
        }
    }

    /**
     * Puts the drawable at the title's right with a 5-pixel gap; an id of 0 or below clears all
     * four drawables and the padding.
     */
    fun setToolbarTitleRightIcon(imgResId: Int) {
        if (imgResId > 0) {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.compoundDrawablePadding =
                (5)
            findViewCached<TextView>(R.id.tv_toolbar_title)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgResId, 0)
        } else {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.compoundDrawablePadding =
                (0)
            findViewCached<TextView>(R.id.tv_toolbar_title)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Text that fails isValidText, including the literal string "null", hides the right-hand text
     * instead of showing it.
     */
    fun setToolbarRightText(text: String, listener: View.OnClickListener) {
        if (isValidText(text)) {
            findViewCached<TextView>(R.id.tv_toolbar_right)?.text = text
            findViewCached<TextView>(R.id.tv_toolbar_right)?.visibility = View.VISIBLE
            findViewCached<TextView>(R.id.tv_toolbar_right)?.setOnClickListener(listener)
        } else {
            findViewCached<TextView>(R.id.tv_toolbar_right)?.visibility = View.GONE
        }
    }

    override fun showToastRes(strResId: Int) {
        val string = getString(strResId)
        showToast(string)
    }

    /**
     * Invalid text keeps the current title, but the click listener is removed either way.
     */
    fun setToolbarTitle(title: String?) {
        if (isValidText(title)) {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.text = title
        }
        findViewCached<TextView>(R.id.tv_toolbar_title)?.setOnClickListener(null)
    }

    /**
     * Invalid text keeps the current title; the listener is set in both cases.
     */
    fun setToolbarTitleWithClick(title: String, listener: View.OnClickListener) {
        if (isValidText(title)) {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.text = title
        }
        findViewCached<TextView>(R.id.tv_toolbar_title)?.setOnClickListener(listener)
    }

    /**
     * Falls back to defaultTitle when title is empty or "null"; the default itself is not checked
     * and is shown as given.
     */
    fun setToolbarTitleWithDefault(title: String, defaultTitle: String) {
        if (isValidText(title)) {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.text = title
        } else {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.text = defaultTitle
        }
        findViewCached<TextView>(R.id.tv_toolbar_title)?.setOnClickListener(null)
    }

    fun setToolbarTitleWithDefaultClick(
        title: String,
        defaultTitle: String,
        listener: View.OnClickListener
    ) {
        if (isValidText(title)) {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.text = title
        } else {
            findViewCached<TextView>(R.id.tv_toolbar_title)?.text = defaultTitle
        }
        findViewCached<TextView>(R.id.tv_toolbar_title)?.setOnClickListener(listener)
    }

    /**
     * Needs the support action bar set in onCreate, which only happens when getToolbarTitle is
     * valid; on the other layout supportActionBar is null and the !! throws. The listener is
     * stored even when the icon is removed.
     */
    fun setNavigationListener(iconResId: Int, listener: NavigationListener) {
        navigationListener = listener
        if (iconResId > 0) {
            findViewCached<Toolbar>(R.id.tb_toolbar)?.setNavigationIcon(iconResId)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } else {
            findViewCached<Toolbar>(R.id.tb_toolbar)?.navigationIcon = null
            supportActionBar!!.setHomeButtonEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * Nothing reaches the presenter unless both key and value are non-empty and not "null".
     */
    fun saveCacheValue(key: String?, value: String?) {
        if (isValidText(key) && isValidText(value)) {
            presenter.saveCache(key, value)
        }
    }

    /**
     * Returns quietly on a finishing or destroyed screen. The negative button is added only for
     * valid negativeText, while the positive button is always added, with whatever text it is
     * given.
     */
    override fun showAlertDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        listener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }

        // Dismisses the previous dialog held in the shared slot before it is replaced.
        alertDialog?.run {
            if (isShowing) alertDialog?.dismiss()
        }

        val builder = AlertDialog.Builder(this)

        if (isValidText(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, listener)
        if (isValidText(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener)
        }
        alertDialog = builder.create()
        alertDialog?.show()
        val params = alertDialog?.window?.attributes
        // Width is the screen width less 10dp on each side: on a 1080-pixel screen where 10dp maps
        // to 30 pixels, 1080 - 60 = 1020 pixels.
        params?.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(10f) * 2)
        params?.gravity = (Gravity.CENTER)
        alertDialog?.window?.attributes = params
        // Adds FLAG_SECURE to the dialog window whenever UserVipManager.canShowAd() is true;
        // onCreate does the same for the activity window.
        if (UserVipManager.canShowAd()) {
            alertDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        alertDialog?.window?.attributes = params
    }

    /**
     * Reuses a single LoadingDialog; the text and cancel settings are applied on every call, even
     * when the dialog is already visible, and the dialog is shown only if it is not showing yet.
     */
    override fun showLoading(text: String?, cancel: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.setShowText(text)
        loadingDialog?.setCanCancel(cancel)
        loadingDialog?.setCanCancelOnTouch(cancel)
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    /**
     * When the error message equals the user-detail request path, the stored current user id is
     * removed before the message is logged.
     */
    override fun onErrorMessage(errorMsg: String) {
        if (errorMsg == "nice-finevideo-service/api/user/detail") {
            // 清除本地保存的用户ID
            val currentUserIdKey = AppConstants.currentUserIdKey
            PreferenceHelper.remove(currentUserIdKey)
        }
        logMsg("*** main errorMsg = $errorMsg")
    }

    /**
     * Like showLoading, but back-press cancelling and touch-outside cancelling are set separately.
     */
    fun showLoadingWithCancel(text: String?, canCancel: Boolean, onTouch: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.setShowText(text)
        loadingDialog?.setCanCancel(canCancel)
        loadingDialog?.setCanCancelOnTouch(onTouch)
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    /**
     * Does nothing on a finishing or destroyed screen, or when no loading dialog is showing.
     */
    override fun dismissLoading() {
        if (isFinishing || isDestroyed) {
            return
        }
        if (isLoading()) {
            loadingDialog?.dismiss()
            // Dropping the reference means the next showLoading builds a new dialog instead of
            // reusing this one.
            loadingDialog = null
        }
    }

    /**
     * Same sizing and secure-flag rules as showAlertDialog, but there is one button only, and the
     * flag is merged into the layout params before they are applied.
     */
    fun showSingleButtonDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        listener: DialogInterface.OnClickListener?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        alertDialog?.run {
            if (isShowing) alertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(this)
        if (isValidText(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, listener)
        // Back and outside touches cannot close this dialog; only the positive button can.
        builder.setCancelable(false)
        alertDialog = builder.create()
        alertDialog?.show()
        val params = alertDialog?.window?.attributes
        params?.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(10f) * 2
        params?.gravity = Gravity.CENTER
        if (UserVipManager.canShowAd()) {
            params?.flags = (params?.flags ?: 0) or WindowManager.LayoutParams.FLAG_SECURE
        }
        alertDialog?.window?.attributes = params
    }

    /**
     * Like showAlertDialog with an optional negative button, but not cancelable, so the user must
     * press one of the buttons.
     */
    fun showNonCancelableDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        listener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        alertDialog?.run {
            if (isShowing) alertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(this)
        if (isValidText(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, listener)
        builder.setCancelable(false)
        if (isValidText(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener)
        }
        alertDialog = builder.create()
        alertDialog?.show()
        val params = alertDialog?.window?.attributes
        params?.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(10f) * 2
        params?.gravity = Gravity.CENTER
        if (UserVipManager.canShowAd()) {
            params?.flags = (params?.flags ?: 0) or WindowManager.LayoutParams.FLAG_SECURE
        }
        alertDialog?.window?.attributes = params
    }

    /**
     * Opens the system app-details page for this package, for example so the user can grant
     * permissions there.
     */
    fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    /**
     * Checks with resolveActivity first; if no app can handle the VIEW intent for the URI, a toast
     * is shown and no activity is started.
     */
    fun openBrowser(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val executors = intent.resolveActivity(packageManager)
        if (executors != null) {
            logMsg("componentName = " + executors.className)
            startActivity(intent)
        } else {
            showToastRes(R.string.toast_no_default_browser)
        }
    }

    /**
     * Opens CommonWebActivity with the URL, title and navigation flag as extras; toH5PageNoTitle
     * below sends no title extra, and toH5PageForResult also sets common_h5_need_result and waits
     * for a result.
     */
    fun toH5Page(
        url: String,
        title: String,
        navigationStatus: Boolean = true
    ) {
        Logger.log("*** 当前跳转链接是：$url")
        val intent = Intent(mContext, CommonWebActivity::class.java)
        intent.putExtra("h5Url", url)
        intent.putExtra("h5Title", title)
        intent.putExtra("h5NavigationStatus ", navigationStatus)
        startActivityIntent(intent)
    }

    fun toH5PageNoTitle(
        url: String,
        navigationStatus: Boolean = true
    ) {
        Logger.log("*** 当前跳转链接是：$url")
        val intent = Intent(mContext, CommonWebActivity::class.java)
        intent.putExtra("h5Url", url)
        intent.putExtra("h5NavigationStatus ", navigationStatus)
        startActivityIntent(intent)
    }

    fun toH5PageForResult(
        url: String,
        title: String,
        requestCode: Int,
        navigationStatus: Boolean = true
    ) {
        Logger.log("*** 当前跳转链接是：$url")
        val intent = Intent(mContext, CommonWebActivity::class.java)
        intent.putExtra("h5Url", url)
        intent.putExtra("h5Title", title)
        intent.putExtra("common_h5_need_result", true)
        intent.putExtra("h5NavigationStatus ", navigationStatus)
        startActivityForResultIntent(intent, requestCode)
    }

    override fun onNavigateIntent(intent: Intent, needFinish: Boolean) {
        startActivityIntent(intent)
        if (needFinish) {
            finish()
        }
    }

    /**
     * Each optional extra is put only when given; templateType's default of -1, or any negative
     * value, leaves the templateType extra out. The result goes back to currActivity's
     * onActivityResult.
     */
    fun startVipActivity(
        currActivity: Activity, buyVipSource: Int, title: String?,
        requestCode: Int, templateName: String? = null, templateType: Int = -1, templateId: String? = null
    ) {
        val intent = Intent(currActivity, VipActivity::class.java)
        title?.let {
            intent.putExtra("h5Title", it)
        }
        intent.putExtra("buyVipSource", buyVipSource)
        templateName?.let {
            intent.putExtra("templateName", it)
        }
        templateId?.let {
            intent.putExtra("templateId", it)
        }
        // Zero counts as a real template type and is sent; only negative values are left out.
        if (templateType >= 0) {
            intent.putExtra("templateType", templateType)
        }
        currActivity.startActivityForResult(intent, requestCode)
    }

    /**
     * Invalid text leaves the view untouched, visibility included; for an EditText the cursor
     * moves to the end, so "abc" puts it at index 3.
     */
    override fun setTextIfValid(textView: TextView, text: String) {
        if (isValidText(text)) {
            textView.text = text
            if (textView is EditText) {
                textView.setSelection(text.length)
            }
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Same extras as startVipActivity, but started through the fragment so the result goes to that
     * fragment's onActivityResult.
     */
    fun startVipActivityFromFragment(
        fragment: Fragment, buyVipSource: Int, title: String?,
        requestCode: Int, templateName: String? = null, templateType: Int = -1, templateId: String? = null
    ) {
        val intent = Intent(mContext, VipActivity::class.java)
        title?.let {
            intent.putExtra("h5Title", it)
        }
        intent.putExtra("buyVipSource", buyVipSource)
        templateName?.let {
            intent.putExtra("templateName", it)
        }
        templateId?.let {
            intent.putExtra("templateId", it)
        }
        if (templateType >= 0) {
            intent.putExtra("templateType", templateType)
        }
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * For two keys the local copy is reset first (the licence to an empty string, the wallet flag
     * to false); every key is then passed on to the presenter.
     */
    fun removeConfigKey(key: String) {
        if (key == "ANDROID_SDK_LICENSE") {
            PreferenceHelper.putString(key, "")
        } else if (key == "HIDE_MY_WALLET") {
            PreferenceHelper.putBoolean(key, false)
        }
        presenter.removeConfig(key)
    }

    /**
     * HIDE_DETAIL_UPGRADE_VIP is stored as true locally before the presenter removes the flag;
     * other keys only go to the presenter.
     */
    fun removeFlagKey(key: String) {
        if (key == "HIDE_DETAIL_UPGRADE_VIP") {
            PreferenceHelper.putBoolean(key, true)
        }
        presenter.removeFlag(key)
    }

    /**
     * Builds a list dialog from the string-array resource stringId; picking an item calls listener
     * with the item's index.
     */
    override fun showListDialog(title: String?, stringId: Int, listener: DialogInterface.OnClickListener?) {
        if (isFinishing || isDestroyed) {
            return
        }

        alertDialog?.run {
            if (isShowing) alertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(this)
        if (isValidText(title)) {
            builder.setTitle(title)
        }
        alertDialog = builder.setItems(stringId, listener)
            .create()
        alertDialog?.show()
        val params = alertDialog?.window?.attributes
        params?.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(10f) * 2
        params?.gravity = Gravity.CENTER
        if (UserVipManager.canShowAd()) {
            params?.flags = (params?.flags ?: 0) or WindowManager.LayoutParams.FLAG_SECURE
        }
        alertDialog?.window?.attributes = params
    }

    /**
     * Each call forces the font scale back to 1 on the shared Resources configuration, so the
     * system text-size setting does not change text size here; a scale of 1.3 would be reset to
     * 1.0.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config: Configuration? = res?.configuration
        //将字体大小改为正常模式
        if (config != null && config.fontScale != 1f) {
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    /**
     * 获取当前 Activity 的 URL，用于事件上报
     *
     * @return Activity URL
     */
    override fun getScreenUrl(): String? {
        // Stays null unless both the screen name and the page title are valid; then both are put
        // into the sensor_url_format string, screen name first.
        var screenUrl: String? = null
        if (isValidText(getScreenName()) && isValidText(getPageTitle())) {
            logMsg("*** activity getPageTitle = ${getPageTitle()}")
            screenUrl = String.format(
                getString(R.string.sensor_url_format),
                getScreenName(), getPageTitle()
            )
        }
        return screenUrl
    }

    /**
     * 获取手动通过 track 传入的属性，可以返回 null
     *
     * @return 属性
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject? {
        // The $title and $screen_name properties are sent only when both values are valid,
        // otherwise null is returned and no properties are added.
        var properties: JSONObject? = null
        if (isValidText(getScreenName()) && isValidText(getPageTitle())) {
            properties = JSONObject()
            properties.put("\$title", getPageTitle())
            properties.put("\$screen_name", getScreenName())
        }
        return properties
    }

    /**
     * 请求字体列表
     */
    fun fetchTextFont() {
        // The font list is fetched again at most once per day: the stored date string is compared
        // with today's yyyyMMdd string.
        val requestDate = PreferenceHelper.getString("fontRequestDate")
        val textFontList = PreferenceHelper.getObject("textFontList")
        val currentDate = DateTimeUtils.formatTime(
            System.currentTimeMillis(),
            DateTimeUtils.FormatTimeType.yyyyMMdd_en
        )
        // A request is made when no date is stored, the stored date is not today, or no font list
        // is cached; onTaskResult writes both values once a non-empty list comes back.
        if (isEmptyText(requestDate) || requestDate != currentDate || textFontList == null) {
            presenter.requestTextFont()
        }
    }

    /**
     * Analytics uses the screen name together with getPageTitle; if either is empty or "null",
     * getScreenUrl and getTrackProperties return null.
     */
    abstract fun getScreenName(): String?

    abstract fun getPageTitle(): String?

    open fun getStatusBarColor(): Int = statusBarColorRes

    /**
     * A value of 0 or below means no subclass layout: the ViewStub is left uninflated and
     * contentView stays null.
     */
    abstract fun getLayoutResId(): Int

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun getToolbarTitle(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        // The call order is fixed: window flags, base layout with the subclass layout inflated
        // into it, then the presenter is attached, so initImmersionBar, initListeners and initData
        // can all use it.
        super.onCreate(savedInstanceState)

        // FLAG_SECURE goes on the whole activity window here when UserVipManager.canShowAd() is
        // true.
        if (UserVipManager.canShowAd()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Set before any hook runs, so every subclass hook called later can use mContext.
        mContext = this
        // A valid toolbar title picks the layout with a toolbar, which becomes the support action
        // bar and shows the title in its own TextView, so the toolbar's own title is blanked.
        if (isValidText(getToolbarTitle())) {
            beforeSetContentView()
            setContentView(R.layout.activity_base)
            findViewCached<Toolbar>(R.id.tb_toolbar)?.title = ""
            setSupportActionBar(findViewCached(R.id.tb_toolbar))
            // This branch inflates only for positive ids, the branch below for any non-zero id, so
            // a negative id inflates only on the layout without a toolbar.
            if (getLayoutResId() > 0) {
                findViewCached<ViewStub>(R.id.base_viewstub)?.layoutResource =
                    getLayoutResId()
                contentView = findViewCached<ViewStub>(R.id.base_viewstub)?.inflate()
            }
            findViewCached<TextView>(R.id.tv_toolbar_title)?.text = getToolbarTitle()
        } else {
            beforeSetContentView()
            setContentView(R.layout.activity_base_upload)
            if (getLayoutResId() != 0) {
                findViewCached<ViewStub>(R.id.base_view_stub)?.layoutResource =
                    getLayoutResId()
                contentView = findViewCached<ViewStub>(R.id.base_view_stub)?.inflate()
            }
        }
        // On Android P and later the window lays out fullscreen and draws into the short-edge
        // display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // The presenter is created lazily here if nothing has used it yet, and is bound to this
        // view before the subclass sets up data.
        presenter.attachView(this)
        initImmersionBar()
        initListeners()
        initData(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Subclass release runs first, then the loading dialog, the ImmersionBar state and the view
     * tree under contentView are cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        release()
        // This runs after super.onDestroy, and dismissLoading itself returns early once
        // isDestroyed is true.
        if (isLoading()) {
            dismissLoading()
        }
        ImmersionBar.with(this).destroy()
        // Copied to a local so the smart cast to ViewGroup holds for the call.
        val content = contentView
        if (content != null && content is ViewGroup) {
            recycleViews(content)
        }
    }

    override fun onStop() {
        super.onStop()
        onStopCleanup()
    }

    /** What a screen frees when it is destroyed. */
    open fun release() {}

    /** What a screen cleans up each time it stops. */
    open fun onStopCleanup() {}

    /** Closes the screen (a cancel or back button). */
    fun getBasePresenter(): BaseActivityPresenter = presenter

    /**
     * Subclasses override this to change what closing the page does; by default it only finishes.
     */
    open fun closePage() {
        finish()
    }

    /**
     * The second parameter is passed to startActivityForResult as the request code.
     */
    override fun startActivityByClassIntent(activityClass: Class<*>, resultCode: Int) {
        startActivityForResult(Intent(this, activityClass), resultCode)
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button calls the registered listener when there is one, and the screen's
            // back action otherwise. It always returns true, so the item is treated as handled
            // even for other ids.
            navigationListener?.onNavigationClick() ?: onBackClick()
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return true
    }

    /** The toolbar's back button: closes the screen unless the screen keeps it open. */
    open fun onBackClick() {
        finish()
    }

    /**
     * 获取状态栏颜色，若状态栏颜色等于0 则默认为白色
     */
    open fun initImmersionBar() {
        // The subclass colour is read once here; when it is 0, white is used. Dark status-bar
        // icons are always requested, and the 0.2f value is the darkening ImmersionBar falls back
        // to where dark icons are not supported.
        statusBarColorRes = getStatusBarColor()
        if (statusBarColorRes == 0) {
            statusBarColorRes = R.color.white
        }
        ImmersionBar.with(this)
            .reset()
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(statusBarColorRes)
            .fitsSystemWindows(true)
            .init()
    }

    /** A non-zero mode gives dark status bar icons, zero light ones. */
    fun setStatusBarMode(mode: Int) {
        // Only the icon tint changes; the colour set in initImmersionBar stays.
        ImmersionBar.with(this).statusBarDarkFont(mode != 0, 0.2f).init()
    }

    /** Screens have no swipe-back unless a subclass turns it on. */
    open fun isSwipeEnabled(): Boolean = false

    /**
     * 从fragment启动付费界面: the VIP page for the purchase source [type], with the guide texts and
     * colours it is opened with.
     */
    fun buyVipActivity(
        fragment: Fragment, type: Int, guideTip2Str: String?, guideTip2Color: Int,
        guideTip3Str: String?, guideTip3Color: Int, guideWord: String?
    ) {
        // Sends the purchase source and all guide values as extras, nulls included; this uses
        // startActivity, so no result comes back to the fragment.
        val intent = Intent(mContext, VipActivity::class.java)
            .putExtra("buyVipSource", type)
            .putExtra("guideTip2Str", guideTip2Str).putExtra("guideTip2Color", guideTip2Color)
            .putExtra("guideTip3Str", guideTip3Str).putExtra("guideTip3Color", guideTip3Color)
            .putExtra("guideWord", guideWord)
        fragment.startActivity(intent)
    }

    /**
     * Sends an event with no properties through the shared SensorsDataAPI instance.
     */
    fun trackSensorsEvent(trackID: String) {
        SensorsDataAPI.sharedInstance().track(trackID)
    }

    @Throws(JSONException::class)
    fun trackEventWithAppName(eventName: String, properties: JSONObject) {
        // Adds the app name to the caller's own JSONObject, so the caller's object keeps the extra
        // key after the call.
        properties.put(AnalyticsKeys.APP_NAME, AppContext.getInstance().getString(R.string.app_name))
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }

    open fun beforeSetContentView() {}

    open fun initListeners() {}

    /**
     * False when no dialog has been created or after dismissLoading has cleared it.
     */
    override fun isLoading(): Boolean {
        return loadingDialog?.isShowing ?: false
    }

    override fun showDefaultLoading() {
        showLoading(getString(R.string.loading), true)
    }

    /**
     * Only updates a dialog that already exists; with no loading dialog this does nothing.
     */
    override fun showLoadingText(text: String) {
        loadingDialog?.setShowTextViewStr(text)
    }

    /**
     * Removes the Umeng share authorisation for the given platform with no callback, so the
     * outcome is not reported.
     */
    fun deleteOauth2(shareMedia: SHARE_MEDIA?) {
        UMShareAPI.get(this).deleteOauth(this, shareMedia, null)
    }

    override fun showLoadingWithText(loadingText: String?) {
        showLoading(loadingText, true)
    }

    /**
     * True only if a running process with this package's name has FOREGROUND importance; a null
     * process list gives false.
     */
    fun isAppInForeground(): Boolean {
        val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName

        val processes = manager.runningAppProcesses
        if (processes != null) {
            for (process in processes) {
                if (process.processName == packageName) {
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Dispatches on the request id; each branch casts data.data to the reply type for that
     * request, so a reply of another type there throws ClassCastException.
     */
    override fun onTaskResult(id: String, resId: String, data: HttpResult<*>) {
        if (id == ApiConfig.getConfigUrl()) {
            // Only values that are non-empty and not "null" are stored; otherwise earlier stored
            // values stay as they are.
            val getConfigResponse = data.data as GetConfigResponse
            if (isValidText(getConfigResponse.value)) {
                if (resId == "ANDROID_SDK_LICENSE") {
                    val sdkLicense = getConfigResponse.value
                    val config = "ANDROID_SDK_LICENSE"
                    PreferenceHelper.putString(config, sdkLicense)
                    PreferenceHelper.putLong("sdk_license_createtime", System.currentTimeMillis())
                } else if (resId == "CLOUD_STORAGE_CONFIG_KEY") {
                    // If the JSON fails to parse, nothing is stored; once it parses, all six
                    // fields are written, with missing ones stored as empty strings by optString.
                    try {
                        val jsonObject = JSONObject(getConfigResponse.value)
                        PreferenceHelper.putString(
                            "aliyunDomain",
                            jsonObject.optString("aliyunDomain")
                        )
                        PreferenceHelper.putString(
                            "aliyunPrefix",
                            jsonObject.optString("aliyunPrefix")
                        )
                        PreferenceHelper.putString(
                            "aliyunEndPoint",
                            jsonObject.optString("aliyunEndPoint")
                        )
                        PreferenceHelper.putString(
                            "aliyunAccessKeyId",
                            jsonObject.optString("aliyunAccessKeyId")
                        )
                        PreferenceHelper.putString(
                            "aliyunAccessKeySecret",
                            jsonObject.optString("aliyunAccessKeySecret")
                        )
                        PreferenceHelper.putString(
                            "aliyunBucketName",
                            jsonObject.optString("aliyunBucketName")
                        )
                    } catch (e: Exception) {
                    }

                }
            }
        } else if (id == ApiConfig.getNewConfigUrl()) {
            // The value is itself JSON parsed by Gson into NewConfig, and parse errors are
            // ignored; resIds other than the three handled here are skipped.
            val configResponse = data.data as ConfigResponse
            if (isValidText(configResponse.value)) {
                try {
                    val newConfig = Gson().fromJson(configResponse.value, NewConfig::class.java)
                    when (resId) {
                        "SHARE_PATH" -> if (isValidText(newConfig.sharePath)) {
                            PreferenceHelper.putString(resId, newConfig.sharePath!!)
                        }
                        "ANDROID_INTEGRAL_RULE" -> if (isValidText(newConfig.date)) {
                            PreferenceHelper.putString(resId, newConfig.date!!)
                        }
                        "HIDE_DETAIL_UPGRADE_VIP" -> {
                            // needHide becomes true when any ignore entry has both this app's
                            // version code and this channel.
                            var needHide = false
                            if (isNotEmptyList(newConfig.ignore)) {
                                val channel = AdStateManager.getChannelCode(mContext)
                                val version = DeviceInfo3.getVersionCode()
                                for (ignoreBean in newConfig.ignore!!) {
                                    if (ignoreBean.versionCode == version && ignoreBean.channel.toString() == channel) {
                                        needHide = true
                                        break
                                    }
                                }
                            }
                            // A match flips the stored setting: isVipAlert true with a match
                            // stores showDetailVipDialog as false, and without a match stores
                            // true.
                            if (needHide) {
                                PreferenceHelper.putBoolean("showDetailVipDialog", !newConfig.isVipAlert)
                            } else {
                                PreferenceHelper.putBoolean("showDetailVipDialog", newConfig.isVipAlert)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } else if (id == "nice-finevideo-service/api/fontinfo/list") {
            // Only a non-empty list is cached and stamped with today's date, so an empty reply
            // causes a retry on the next fetchTextFont call.
            val textFontResponse = data.data as TextFontResponse
            if (isNotEmptyList(textFontResponse.fontInfoList)) {
                PreferenceHelper.putObject("textFontList", textFontResponse)
                val timeStr = DateTimeUtils.formatTime(
                    System.currentTimeMillis(),
                    DateTimeUtils.FormatTimeType.yyyyMMdd_en
                )
                PreferenceHelper.putString("fontRequestDate", timeStr)
            }
        } else if (id == "nice-finevideo-service/api/user/detail") {
            // The reply's token and user id are replaced with the locally stored ones before the
            // login info is saved.
            val loginResponse = data.data as LoginResponse
            val accessToken = PreferenceHelper.getString(AppConstants.userTokenKey)
            val userId = PreferenceHelper.getString(AppConstants.currentUserIdKey)
            loginResponse.accessToken = accessToken
            loginResponse.userId = userId
            UserVipManager.saveLoginInfo(loginResponse)
        } else if (id == "nice-finevideo-service/api/login/") {
            // The login reply is saved with both extra flags set to true, and its register type is
            // then stored for later reads.
            val loginResponse = data.data as LoginResponse
            UserVipManager.saveLoginInfo(loginResponse, true, true)
            // 保存注册类型
            PreferenceHelper.putInt("KEY_REGISTER_TYPE", loginResponse.registerType)
            // Event 10002 announces a completed login to subscribers of EventBus.
            EventBus.getInstance().post(EventMessage<Any?>(10002))
        }
    }

    /**
     * Closes whichever alert, list or item dialog is in the shared slot, if it is showing; the
     * reference is kept.
     */
    fun dismissAlertDialog() {
        alertDialog?.run {
            if (isShowing) alertDialog?.dismiss()
        }
    }

    override fun getTextStr(textView: TextView): String {
        return textView.text?.trim().toString()
    }

    /**
     * Treats the literal text "null" like an empty string, so both "" and "null" return true.
     */
    override fun isEmptyText(text: String?): Boolean {
        return TextUtils.isEmpty(text) || text == "null"
    }

    /**
     * The exact inverse of isEmptyText: "abc" is valid, while "", null and "null" are not.
     */
    override fun isValidText(text: String?): Boolean {
        return !TextUtils.isEmpty(text) && text != "null"
    }

    /** Valid text that parses as a JSON object. */
    fun isValidJson(text: String?): Boolean = isValidText(text) && runCatching { JSONObject(text!!) }.isSuccess

    /** The tag the screen reports its page under; empty unless the screen names one. */
    var screenTag: String = ""
        private set

    fun setPageTag(tag: String) {
        screenTag = tag
    }

    /**
     * Null and zero-size lists both count as empty.
     */
    override fun isListEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    override fun isNotEmptyList(list: List<*>?): Boolean {
        return list != null && list.isNotEmpty()
    }

    /**
     * Empty text and finishing or destroyed screens show no toast; the literal "null" is still
     * shown.
     */
    override fun showToast(text: String) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (TextUtils.isEmpty(text)) {
            return
        }
        ToastUtils.showShort(text)
    }

    override fun showDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        // All short dialog variants below end in showAlertDialog, so they share its single dialog
        // slot, its sizing and its secure-flag rule.
        showAlertDialog(title, message, positiveText, positiveListener, null, null)
    }

    override fun showConfirmDialog(
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        showAlertDialog(
            title,
            message,
            getString(R.string.confirm),
            positiveListener,
            null,
            null
        )
    }

    /**
     * Confirm dialog with a custom negative button; a negativeText that fails isValidText gives a
     * dialog with only the confirm button.
     */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        showAlertDialog(title, message, getString(R.string.confirm), positiveListener, negativeText, negativeListener)
    }

    override fun showConfirmMessageDialog(
        message: String?,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        showAlertDialog(
            null,
            message,
            getString(R.string.confirm),
            positiveListener,
            null,
            null
        )
    }

    override fun showDialogWithCancel(
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        showAlertDialog(
            title, message, getString(R.string.confirm), positiveListener,
            getString(R.string.cancel), negativeListener
        )
    }

    override fun showMessageDialog(
        message: String?,
        okText: String?,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        showAlertDialog(null, message, okText, positiveListener, null, null)
    }

    override fun showDialogFull(
        message: String?, positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        showAlertDialog(
            null, message, positiveText, positiveListener, negativeText, negativeListener
        )
    }

    override fun showCancelDialog(
        message: String?, positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        showAlertDialog(
            null, message, positiveText, positiveListener,
            getString(R.string.cancel), negativeListener
        )
    }

    /**
     * Like showListDialog but takes the item texts as an array; the listener gets the chosen
     * item's index.
     */
    override fun showItemsDialog(
        title: String?,
        itemsArray: Array<String?>,
        itemClickListener: DialogInterface.OnClickListener?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        alertDialog?.run {
            if (isShowing) alertDialog?.dismiss()
        }

        val builder = AlertDialog.Builder(this)

        if (isValidText(title)) {
            builder.setTitle(title)
        }

        alertDialog = builder.setItems(itemsArray, itemClickListener)
            .create()

        alertDialog?.show()

        val params = alertDialog?.window?.attributes
        params?.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(10f) * 2)
        params?.gravity = (Gravity.CENTER)
        if (UserVipManager.canShowAd()) {
            params?.flags = (params?.flags ?: 0) or WindowManager.LayoutParams.FLAG_SECURE
        }
        alertDialog?.window?.attributes = params
    }

    override fun showItemsDialogNoTitle(
        itemsArray: Array<String?>,
        itemClickListener: DialogInterface.OnClickListener?
    ) {
        showItemsDialog(null, itemsArray, itemClickListener)
    }

    override fun showListDialogNoTitle(stringId: Int, listener: DialogInterface.OnClickListener?) {
        showListDialog(null, stringId, listener)
    }

    /**
     * An empty or "null" path is skipped, and the listener is then never called.
     */
    override fun compressImage(imagePath: String, compressListener: OnCompressListener) {
        if (isValidText(imagePath)) {
            ImageCompressor.compress(this, imagePath, compressListener)
        }
    }

    fun setToolbarRightVisibility(visibility: Int) {
        findViewCached<TextView>(R.id.tv_toolbar_right)?.visibility = (visibility)
    }

    fun getToolbar(): Toolbar? {
        return findViewCached(R.id.tb_toolbar)
    }

    /**
     * Returns the same lazily created instance as getBasePresenter.
     */
    fun getPresenter(): BaseActivityPresenter {
        return presenter
    }

    override fun getLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    fun setToolbarBackgroundColor(@ColorInt color: Int) {
        findViewCached<Toolbar>(R.id.tb_toolbar)?.setBackgroundColor(color)
    }

    /**
     * Ids of 0 or below are ignored, so the right-hand text keeps its current state instead of
     * being hidden.
     */
    fun setToolbarRightTextRes(textStrId: Int, listener: View.OnClickListener) {
        if (textStrId > 0) {
            val string = getString(textStrId)
            setToolbarRightText(string, listener)
        }
    }

    /**
     * 跳转到指定activity
     */
    override fun startActivityByClass(activityClass: Class<*>) {
        // Starts through mContext, which is this activity once onCreate has run.
        mContext.startActivity(Intent(this, activityClass))
    }

    override fun startActivityIntent(intent: Intent) {
        mContext.startActivity(intent)
    }

    override fun startActivityForResultIntent(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    override fun getActivityInstance(): Activity? {
        return this
    }

    /**
     * Loaded ads go through onAdInfoShow with showAd true, and from there to onAdInfoShowWithTag
     * with a null tag, so overriding the tag variant alone handles all three calls.
     */
    override fun onAdInfoLoaded(adInfo: AdInfo?) {
        onAdInfoShow(adInfo, true)
    }

    override fun onAdInfoShow(adInfo: AdInfo?, showAd: Boolean) {
        onAdInfoShowWithTag(adInfo, showAd, null)
    }

    /**
     * Empty by default; subclasses override it to react to ad info.
     */
    override fun onAdInfoShowWithTag(adInfo: AdInfo?, showAd: Boolean, tag: String?) {

    }

    override fun onSyncComplete() {

    }

    override fun onCleanup() {

    }

    /**
     * Walks the tree depth first, clearing every child's background and every ImageView's
     * drawable; the root's own background is kept.
     */
    fun recycleViews(root: ViewGroup) {
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child == null) {
                continue
            }

            // 清理背景
            child.background = null

            if (child is ViewGroup) {
                // 递归清理子节点
                recycleViews(child)
            } else if (child is ImageView) {
                child.setImageDrawable(null)
            }
        }
    }

    /**
     * A miss falls back to findViewById and caches only non-null results; a view of another type
     * than T gives null rather than a cast error.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T : View> findViewCached(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            // 如果缓存里没有，就去 XML 布局里查找
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as? T
    }

    /**
     * Clear this after replacing views with the same ids, or findViewCached keeps returning the
     * old views.
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    fun getClassName2(): String {
        return javaClass.name
    }

    /**
     * Wraps each message in a starred block tagged with the runtime class name, so subclass logs
     * show the concrete screen.
     */
    override fun logMsg(log: String) {
        Logger.log(
            "\n******************************\n\t\tTag -> ${getClassName2()}\n\t\tLog -> $log\n******************************\n"
        )
    }

    /**
     * 请求权限
     *
     * @param permissionList              权限列表
     * @param permissionUsePromptDesc     权限的作用或权限使用的相关说明
     * @param onAllPermissionGrantedBlock 权限全部通过的回调
     * @param onPermissionGrantDenied     无权限时的回调，回调时会传权限列表
     * @param shouldEnsureAllPermissionGranted 是否要全部获取权限
     */
    fun requestPermissions(
        permissionList: List<String>,
        permissionUsePromptDesc: String,
        onAllPermissionGrantedBlock: () -> Unit,
        onPermissionGrantDenied: (List<String>) -> Unit,
        shouldEnsureAllPermissionGranted: Boolean = false,
    ) {
        // shouldEnsureAllPermissionGranted is passed on as needShowDeniedMsg; the request itself
        // and both callbacks are handled by PermissionHelper.
        PermissionHelper.requestPermissions(
            activity = this,
            permissionList = permissionList,
            usageDescription = permissionUsePromptDesc,
            onAllGranted = onAllPermissionGrantedBlock,
            onGrantDenied = onPermissionGrantDenied,
            needShowDeniedMsg = shouldEnsureAllPermissionGranted
        )
    }
}
