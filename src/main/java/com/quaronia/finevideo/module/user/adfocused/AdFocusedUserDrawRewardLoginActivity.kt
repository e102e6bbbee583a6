package com.quaronia.finevideo.module.user.adfocused

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.blankj.utilcode.util.RegexUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAdFocusedUserDrawRewardLoginBinding
import com.quaronia.finevideo.utils.DateTimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.UMShareAPI

import java.lang.ref.WeakReference

import unnamed.AgreementNavigator
import unnamed.NetworkUtils2
import unnamed.ClickGuard
import unnamed.KeyboardUtils
import unnamed.PreferenceHelper
import unnamed.ActivityEventTracker
import unnamed.StringUtils2
import unnamed.StringDecoder
import unnamed.ServiceLocator
import unnamed.showShortResToast
import unnamed.showShortToast

class AdFocusedUserDrawRewardLoginActivity : BaseVBActivity<ActivityAdFocusedUserDrawRewardLoginBinding, AdFocusedUserDrawRewardLoginVM>(), View.OnClickListener {
    private class LinkClickSpan(
        private val clickString: String, mContext: Context, private val currentFocus: View?
    ) : ClickableSpan() {
        private var contextRef: WeakReference<Context>? = WeakReference(mContext)

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (clickString == StringDecoder.decode("", "")) {
                contextRef?.get()?.let {
                    KeyboardUtils.hideSoftInput(it, currentFocus)
                    ServiceLocator.getService(AgreementNavigator::class.java)?.openUserAgreement(it)
                }
            } else if (clickString == StringDecoder.decode("", "")) {
                contextRef?.get()?.let {
                    KeyboardUtils.hideSoftInput(it, currentFocus)
                    ServiceLocator.getService(AgreementNavigator::class.java)?.openPrivacyPolicy(it)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        override fun updateDrawState(paint: TextPaint) {
            paint.isUnderlineText = false
            paint.color = Color.parseColor(StringDecoder.decode("", ""))
        }
    }

    companion object {
        private val EXTRA_BOOLEAN_FLAG = StringDecoder.decode("", "")

        /**
         * 跳转到登录弹窗页面
         */
        fun start(activity: Activity) {
            val intent = Intent().putExtra(StringDecoder.decode("", ""), true)
            intent.setClass(activity, AdFocusedUserDrawRewardLoginActivity::class.java)
            activity.startActivityForResult(intent, 1007)
            activity.overridePendingTransition(0, 0)
        }
    }

    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                if (isFinishing) {
                    return
                }
                val time = DateTimeUtils.formatCountdown(millisUntilFinished) + StringDecoder.decode("", "")
                binding.tvLoginGetCode.text = time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFinish() = updateGetCodeButton(restart = false)

    }

    fun updateGetCodeButton(restart: Boolean) {
        if (restart) {
            binding.tvLoginGetCode.isEnabled = false
        } else {
            binding.tvLoginGetCode.isEnabled = true
            binding.tvLoginGetCode.text = StringDecoder.decode("", "")
        }
    }

    override fun handleBackPressed() {
        if (viewModel.shouldShowLoginPop()) {
            super.handleBackPressed()
        }
    }

    override fun initView() {
        if (viewModel.shouldShowLoginPop()) {
            binding.ivBtnClose.visibility = View.VISIBLE
        }
        binding.tvBindVipTip.text = Html.fromHtml(
            StringDecoder.decode(
                "",
                ""
            )
        )
        if (!PreferenceHelper.getBoolean(StringDecoder.decode("", ""), true) || !JVerificationInterface.checkVerifyEnable(this)) {
            // 一键登录不可用时改用手机号登录
            resetToPhoneLogin()
        } else {
            JVerificationInterface.clearPreLoginCache(this)
            JVerificationInterface.preLogin(this, 5000) { code, content, operator, oneKeyToken ->
                if (StringUtils2.isNotEmpty(oneKeyToken)) {
                    // 预登录成功，允许一键登录
                    binding.tvPhoneNumber.text = oneKeyToken
                } else {
                    // 预登录失败
                    resetToPhoneLogin()
                }
            }
            showOneKeyBindView()
        }

        ActivityEventTracker.trackLoginPopupShow(viewModel.tipText)
    }

    override fun initData() {
        binding.mask.setOnClickListener(this)
        binding.ivBtnClose.setOnClickListener(this)
        binding.tvChangePhone.setOnClickListener(this)
        binding.ivBtnLogin.setOnClickListener(this)
        binding.tvLoginGetCode.setOnClickListener(this)
        // 验证是否输入合法
        binding.etLoginPhone.addTextChangedListener(inputWatcher)
        binding.etLoginPhoneCode.addTextChangedListener(inputWatcher)

        viewModel.toastData.observe(this) {
            dismissLoading()
            it.showShortToast(this)
        }
        viewModel.loginResult.observe(this) {
            StringDecoder.decode("", "").showShortToast(AppContext.getContext())
            dismissLoading()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    override fun finish() {
        hideKeyboard()
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 通过反射把 Activity 的 ActivityInfo 屏幕方向重置为未指定
     * @param activity
     */
    fun fixOrientationBug(activity: Activity) {
        try {
            val field = Activity::class.java.getDeclaredField(StringDecoder.decode("", ""))
            field.isAccessible = true
            val o = field[activity] ?: throw NullPointerException(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
        }
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        // 隐藏键盘
        val imm = getSystemService(StringDecoder.decode("", "")) ?: throw NullPointerException(
            StringDecoder.decode(
                "",
                ""
            )
        )
        (imm as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * 输入字符变化监听器
     */
    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val isInputPhone = binding.etLoginPhone.text?.length == 11
            if (!binding.tvLoginGetCode.text.contains(StringDecoder.decode("", ""))) {
                binding.tvLoginGetCode.isEnabled = isInputPhone
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * 处理各种点击事件
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v?.id) {
            R.id.mask -> { // 关闭
                if (viewModel.shouldShowLoginPop()) {
                    val tipText = if (binding.clLoginPhone.visibility == View.VISIBLE) {
                        StringDecoder.decode("", "")
                    } else {
                        StringDecoder.decode("", "")
                    }
                    ActivityEventTracker.trackPopupClickWithSource(viewModel.tipText + tipText, StringDecoder.decode("", ""), null)
                    setResult(Activity.RESULT_OK, Intent().putExtra(StringDecoder.decode("", ""), true))
                    finish()
                }
            }
            binding.ivBtnClose.id -> { // 关闭
                setResult(Activity.RESULT_OK, Intent().putExtra(StringDecoder.decode("", ""), true))
                finish()
            }
            R.id.tv_change_phone -> { // 其他方式登录
                binding.etLoginPhone.setText("")
                binding.etLoginPhoneCode.setText("")
                binding.tvLoginGetCode.isEnabled = true
                binding.tvLoginGetCode.text = StringDecoder.decode("", "")
                binding.clLoginPhone.visibility = View.VISIBLE
                binding.llOnekeyPhoneInfo.visibility = View.GONE
            }
            R.id.tv_login_get_code -> { // 发送验证码
                ActivityEventTracker.trackLoginPopupClick(viewModel.tipText, StringDecoder.decode("", ""))
                // 检查手机号格式
                if (!RegexUtils.isMobileExact(binding.etLoginPhone.text)) {
                    showShortResToast(R.string.toast_login_input_correct_phone, this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (!NetworkUtils2.isNetworkConnected(AppContext.getContext())) {
                    showShortResToast(R.string.toast_network_error, this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                showShortResToast(R.string.text_login_message_sended, this)
                // 检测合法性，然后开始请求
                updateGetCodeButton(restart = true)
                countDownTimer.start()
                viewModel.getCode(binding.etLoginPhone.text.toString())
            }
            binding.ivBtnLogin.id -> { // 登录
                val isBtnOnekeyLogin = intent.getBooleanExtra(EXTRA_BOOLEAN_FLAG, false)
                if (isBtnOnekeyLogin) {
                    viewModel.tipText = StringDecoder.decode("", "")
                } else {
                    viewModel.tipText = StringDecoder.decode("", "")
                }
                if (binding.clLoginPhone.visibility == View.VISIBLE) {
                    // 先隐藏键盘
                    KeyboardUtils.hideKeyboard(this, currentFocus)
                    // 获取手机号和验证码输入框的内容
                    val phone = binding.etLoginPhone.text.toString()
                    val code = binding.etLoginPhoneCode.text.toString()
                    if (!RegexUtils.isMobileExact(phone)) {
                        showShortResToast(R.string.toast_login_input_correct_phone, this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (StringUtils2.isEmpty(code)) {
                        showShortResToast(R.string.toast_login_input_correct_code, this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (!NetworkUtils2.isNetworkConnected(AppContext.getContext())) {
                        showShortResToast(R.string.toast_network_error, this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    showDefaultLoading()
                    viewModel.loginByPhone(phone, code)
                    ActivityEventTracker.trackPopupClickWithSource(
                        viewModel.tipText + StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        null
                    )
                } else {
                    showDefaultLoading()
                    viewModel.oneKeyLogin(this)
                    ActivityEventTracker.trackPopupClickWithSource(
                        viewModel.tipText + StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        null
                    )
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow) {
            fixOrientationBug(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }

    val isTranslucentWindow: Boolean
        get() {
            try {
                val styleableRes = Class.forName(StringDecoder.decode("", ""))
                    .getField(StringDecoder.decode("", "")).get(null)
                    ?: throw NullPointerException(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                val typedArray = obtainStyledAttributes(styleableRes as IntArray)
                val getMethod = ActivityInfo::class.java.getMethod(
                    StringDecoder.decode("", ""),
                    *arrayOf(TypedArray::class.java)
                )
                getMethod.isAccessible = true
                val methodResult = getMethod.invoke(null, typedArray) ?: throw NullPointerException(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                val result = methodResult as Boolean
                getMethod.isAccessible = false
                return result
            } catch (ignored: Exception) {
            }
            return false
        }

    fun showOneKeyBindView() {
        binding.llOnekeyPhoneInfo.visibility = View.VISIBLE
        binding.clLoginPhone.visibility = View.GONE
        binding.ivBtnLogin.setImageResource(R.mipmap.bg_ad_focused_user_draw_reward_login_btn_one_key_bind)
    }

    /**
     * 切换到其他方式登录
     */
    fun resetToPhoneLogin() {
        binding.etLoginPhone.setText("")
        binding.etLoginPhoneCode.setText("")
        binding.tvLoginGetCode.isEnabled = true
        binding.tvLoginGetCode.text = StringDecoder.decode("", "")
        binding.llOnekeyPhoneInfo.visibility = View.GONE
        binding.clLoginPhone.visibility = View.VISIBLE
        binding.ivBtnLogin.setImageResource(R.mipmap.bg_ad_focused_user_draw_reward_login_btn_register_and_login)
    }
}
