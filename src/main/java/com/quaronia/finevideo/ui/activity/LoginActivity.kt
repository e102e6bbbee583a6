/*
 * Runs the login screen, which offers two paths: one-key login through JVerificationInterface when
 * a preference and the network allow it, and otherwise a phone number plus an SMS code. Callers
 * start it for a result through the companion launchers, which put a boolean extra in the intent;
 * initView, checkLoginAllowed and onClick read that flag to decide whether the screen may be
 * dismissed. Button taps go through onClick, which checks the input and the agreement checkbox and
 * then hands the work to LoginVM. The results come back through the observers that initData
 * registers. A 60-second timer and a shared text watcher together control the enabled state and
 * label of the get-code button.
 */
package com.quaronia.finevideo.ui.activity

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
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.RegexUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityLoginBinding
import com.quaronia.finevideo.ui.widget.dialog.ReadAgreementDialog
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.vm.LoginVM
import com.umeng.socialize.UMShareAPI
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import unnamed.ActivityEventTracker
import unnamed.AgreementNavigator
import unnamed.ClickGuard
import unnamed.KeyboardUtils
import unnamed.NetworkUtils2
import unnamed.PreferenceHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.showShortResToast
import unnamed.showShortToast

class LoginActivity : BaseVBActivity<ActivityLoginBinding, LoginVM>(), View.OnClickListener {
    /**
     * Counts down 60 seconds in 1-second ticks, so each run gives about 60 onTick calls. It is
     * started only from the get-code branch of onClick, and it re-enables the button when it
     * finishes.
     */
    private val countDownTimer = object :
        CountDownTimer(60000L, 1000L) {
        /**
         * Callback fired on regular interval.

         * @param millisUntilFinished The amount of time until finished.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Catches any exception thrown while writing the label, so a failing tick only prints
            // a stack trace and the countdown keeps running.
            try {
                // Skips the label update once the activity is finishing, so no view is written
                // while the screen is being closed.
                if (!isFinishing) {
                   // Writes the remaining time, formatted by DateTimeUtils, followed by a decoded
                   // suffix. Because the label is replaced on every tick, the button shows live
                   // time while it stays disabled.
                   binding.tvLoginGetCode.setText(
                       "${DateTimeUtils.shortIntToMinuteAndSecond(millisUntilFinished)}${
                           StringDecoder.decode(
                               "bA==\n",
                               "H+yJnE+Ri6I=\n"
                           )
                       }"
                   )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Callback fired when the time is up.
         */
        override fun onFinish() {
            // Passing false re-enables the button and restores its default label, which ends the
            // cooldown.
            setCodeButtonState(false)
        }
    }

    /**
     * One watcher instance is attached to both the phone field and the code field, so typing in
     * either one re-evaluates the get-code button.
     */
    private val phoneTextWatcher = PhoneTextWatcher()

    companion object {
        // Intent key for a boolean that initView, checkLoginAllowed and onClick read with a
        // default of false. When it is true, the close icon is shown and tapping the mask
        // dismisses the screen.
        val EXTRA_FROM_PAGE = StringDecoder.decode(
            "gbSM5EfoU+SJ\n",
            "58bjiQuHNI0=\n"
        )

        // Starts a closable login from an activity with request code 1007, so the caller's
        // onActivityResult can tell it apart from the non-closable launches, which use 1026.
        fun startLogin(activity: Activity) {
            val loginIntent = Intent().apply {
                putExtra(
                    StringDecoder.decode("NFaYAwwYqUA8\n", "UiT3bkB3zik=\n"),
                    true
                ) //true：可关闭
            }
            loginIntent.setClass(activity, LoginActivity::class.java)
            // Uses startActivityForResult because the screen reports back through setResult when
            // login succeeds or when it is closed.
            activity.startActivityForResult(loginIntent, 1007)
            //覆盖转场动画
            activity.overridePendingTransition(0, 0)
        }

        // Non-closable variant: it stores false and uses request code 1026.
        fun startLoginNoClose(activity: Activity) {
            val loginIntent = Intent().apply {
                putExtra(
                    StringDecoder.decode("R0v2shH2cAhP\n", "ITmZ312ZF2E=\n"),
                    false
                )//false：不可关闭
            }
            loginIntent.setClass(activity, LoginActivity::class.java)
            activity.startActivityForResult(loginIntent, 1026)
            //覆盖转场动画
            activity.overridePendingTransition(0, 0)
        }

        // Launches through the host activity, so the result goes to that activity's
        // onActivityResult and not to the fragment. If the fragment has no activity, nothing is
        // started.
        fun startLoginFromFragment(fragment: Fragment) {
            val loginIntent = Intent().apply {
                putExtra(
                    StringDecoder.decode("MpSN2VspGmw6\n", "VObitBdGfQU=\n"),
                    false
                ) //false：不可关闭
            }
            // Only builds and starts the intent when the fragment is attached; activity is null
            // once it is detached.
            fragment.activity?.run {
                loginIntent.setClass(this, LoginActivity::class.java)
                startActivityForResult(
                    loginIntent,
                    1026
                )
            }
            // Clears the transition animation on the host activity so the overlay appears without
            // a slide.
            fragment.requireActivity().overridePendingTransition(0, 0)
        }

        // Closable launch from a fragment, using the same request code 1007 as startLogin.
        fun startLoginForResultFromFragment(fragment: Fragment) {
            val loginIntent = Intent().apply {
                putExtra(
                    StringDecoder.decode("EQzKNiwj6JoZ\n", "d36lW2BMj/M=\n"),
                    true
                ) //true：可关闭
            }
            fragment.activity?.run {
                loginIntent.setClass(this, LoginActivity::class.java)
                startActivityForResult(loginIntent, 1007)
            }
            //覆盖转场动画
            fragment.requireActivity().overridePendingTransition(0, 0)
        }
    }

    /**
     * Runs the base login check only when the stored preference flag is true or the caller marked
     * the screen closable. In every other case the base behaviour is skipped for this screen.
     */
    override fun checkLoginAllowed() {
        // A missing extra reads as false, which counts as non-closable.
        val close = intent.getBooleanExtra(EXTRA_FROM_PAGE, false)
        if (
            PreferenceHelper.getBoolean(
                StringDecoder.decode(
                    "XYR3H4jVz0xvj3sHv9LVa0+Cew2m\n",
                    "LuwYaMq8oSg=\n"
                ), false
            ) || close
        ) {
            super.checkLoginAllowed()
        }
    }

    /**
     * Fills the title, content and confirm texts based on the closable flag, then picks one-key or
     * phone login and records a page source for tracking. The page source has to be set before the
     * show event at the end of this method reads it.
     */
    override fun initView() {
        val close = intent.getBooleanExtra(EXTRA_FROM_PAGE, false) //true：可关闭
        if (close) {
            binding.tvConfirm.text = StringDecoder.decode(
                "lc0maBGYXxPFmRc2cqkv\n",
                "c36OjZcUuqo=\n"
            )
            binding.tvTitle.text = StringDecoder.decode(
                "UwIm+o1TAp4QSwyi\n",
                "ta6EEjLd5AM=\n"
            ) + AppContext.getInstance().getString(R.string.app_name)
            binding.tvContent.text = StringDecoder.decode(
                "eZpJQeJkC54T4XcPt0RZ/wa9BhrEKX6Wd4FJQttkCKs342UrtF9I\n",
                "nwbjp1HM7hg=\n"
            )

        } else {
            binding.tvConfirm.text = StringDecoder.decode(
                "iLeG5f8p7T/U+bCV\n",
                "bxwNAHKaCqY=\n"
            )
            binding.tvTitle.text = StringDecoder.decode(
                "u6pDsUe5ekDt70H/FK41L+aYJvloZNaY\n",
                "XQnDV/Iyn8g=\n"
            )
            // Html.fromHtml is used here because the decoded text carries markup, while the
            // closable branch sets plain text.
            binding.tvContent.text = Html.fromHtml(
                StringDecoder.decode(
                    "lp8WWxWS7Dvvzh4ne62bZfS0VS0TyrcMm6QfWAGN7gXIzwsrdYu1ZdqsVyk1zaQllp8WWxWSN+YR\n" +
                            "RcSd/kpn7wwWkp7bYzzEThuSg3mfoGXxvFYgHsKQCl4Xn9vyS3++m7gW\n",
                    "fiuwvZ0lC4A=\n"
                )
            )
        }

        // Read from preferences with a default of false; together with the closable flag it
        // decides whether the close icon is visible.
        val tokenNotEmpty = PreferenceHelper.getBoolean(
            StringDecoder.decode(
                "BipQvSs4o4g0IVylHD+5rxQsXK8F\n",
                "dUI/ymlRzew=\n"
            ), false
        )
        // The close icon shows if either condition holds. For example, closable=false with the
        // preference true still shows it.
        binding.ivLoginClose.isVisible = tokenNotEmpty || close
        // When the viewmodel says agreement is not required, the checkbox drawable is removed.
        // Later confirm taps then skip the agreement dialog, because both checks also test
        // isAgreementRequired.
        if (viewModel.isAgreementRequired()) {
            binding.cbLoginBottomTips.setButtonDrawable(R.drawable.ic_agreement_check)
        } else {
            binding.cbLoginBottomTips.setButtonDrawable(null)
        }
        // One-key login defaults to enabled when the preference has never been written.
        val oneKeyLoginEnabled = PreferenceHelper.getBoolean(
            StringDecoder.decode(
                "xsQmnibvyzPQ1QWGDujA\n",
                "taxJ6WmBrng=\n"
            ), true
        )
        // Both the preference and the SDK's environment check must pass; otherwise the phone and
        // code form is used.
        if (oneKeyLoginEnabled && JVerificationInterface.checkVerifyEnable(this)) {// 检测网络环境是否支持认证
            // Clears any cached pre-login so the preLogin call that follows asks again for the
            // current number.
            JVerificationInterface.clearPreLoginCache(this)
            // Times out after 5000 ms. A non-empty phone fills the masked number label; an empty
            // result falls back to the phone form. The callback arrives after showOneKeyLogin
            // below, so it can replace the one-key panel.
            JVerificationInterface.preLogin(this, 5000) { code, content, operator, phone ->
                if (StringUtils2.isNotEmpty(phone)) {
                    binding.tvPhoneNumber.text = phone
                } else {
                    showPhoneLogin()
                }
            }
            // Shows the one-key panel right away, without waiting for the preLogin callback.
            showOneKeyLogin()
            // Chooses one of two encoded source tags depending on the closable flag, for the
            // one-key path.
            viewModel.setPageSource(
                StringDecoder.decode(
                    if (close) {
                        "+fpwTa+mxpump00x3rSY5bfV\n"
                    } else {
                        "rGqsQ3AZA4vZN4IwAQtd1+JF\n"
                    },
                    if (close) {
                        "HULwpDsIIQI=\n"
                    } else {
                        "SNIsquS35DA=\n"
                    }
                )
            )
        } else {
            // Sets up the phone form when one-key login is unavailable.
            showPhoneLogin()
            // Chooses between two other encoded source tags for the phone path, again keyed by the
            // closable flag.
            viewModel.setPageSource(
                StringDecoder.decode(
                    if (close) {
                        "NugRDFyVsTBnhgNRJZLBWmzYfUBX\n"
                    } else {
                        "bgE2GHkuAYU/bwZvADp+7REzWENwcVizbyIq\n"
                    },
                    if (close) {
                        "0GGa6sAvVL8=\n"
                    } else {
                        "iIi9/uWU5Ao=\n"
                    }
                )
            )
        }
        // Builds the clickable agreement links before the screen is shown.
        setupAgreementText()
        // Sends the show event with the page source that one of the two branches above just set.
        ActivityEventTracker.trackLoginPopupShow(viewModel.getPageSource())
    }

    /**
     * Wires the click and text listeners and registers the viewmodel observers. Both observers are
     * bound to this activity's lifecycle.
     */
    override fun initData() {
        binding.mask.setOnClickListener(this)
        binding.ivLoginClose.setOnClickListener(this)
        binding.tvChangePhone.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.tvLoginGetCode.setOnClickListener(this)
        binding.etLoginPhone.addTextChangedListener(phoneTextWatcher)
        // The same watcher instance is attached to the code field as well, so edits there also
        // re-check the phone length.
        binding.etLoginPhoneCode.addTextChangedListener(phoneTextWatcher)
        // On any error, hides the loading shown by onClick and shows the message as a toast. The
        // screen stays open so the user can retry.
        viewModel.getErrorMessage().observe(this) {
            dismissLoading()
            it.showShortToast(this)
        }
        // On a login result, shows a decoded toast through the application context, which stays
        // valid after finish. It then returns RESULT_OK without extras and closes.
        viewModel.getLoginResult().observe(this) {
            StringDecoder.decode(
                    "NZrYFW26Ar9C5ulv\n",
                    "0gNj8NAv5Dc=\n"
                ).showShortToast(AppContext.getInstance())
            dismissLoading()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Makes the status bar transparent with dark icons, with an extra font colour setting for
     * Flyme.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    /**
     * Single entry point for the mask, the close icon, switch-phone, confirm and get-code taps.
     */
    override fun onClick(v: View?) {
        // Rapid repeat taps return early, which keeps a double tap from sending two logins or
        // starting two countdowns.
        if (ClickGuard.isFastClick()) {
            return
        }
        when (v?.id) {
            // 关闭登录
            R.id.mask -> {
                // The mask only dismisses the screen when it was launched as closable; otherwise
                // the tap does nothing.
                val close = intent.getBooleanExtra(EXTRA_FROM_PAGE, false) //true：可关闭
                if (close) {
                    val result = Intent().apply {
                        putExtra(
                            StringDecoder.decode(
                                "wZT95ScBqMfEiMLv\n",
                                "qOexikBoxoQ=\n"
                            ), true
                        )
                    }
                    // Returns RESULT_OK with a boolean extra set to true, so the caller can tell a
                    // close apart from a successful login, which sends no extras.
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
            //关闭登录
            com.melreria.myx.R.id.iv_login_close -> {
                // The close icon always dismisses the screen; whether it can be reached depends on
                // the visibility set in initView.
                val result = Intent().apply {
                    putExtra(
                        StringDecoder.decode(
                            "lONtYxGmAw2R/1Jp\n",
                            "/ZAhDHbPbU4=\n"
                        ), true
                    )
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            }
            //切换手机登录
            R.id.tv_change_phone -> {
                // Repeats the steps of showPhoneLogin: it clears both fields, resets the get-code
                // button and re-anchors the confirm button under the phone form.
                binding.etLoginPhone.setText("")
                binding.etLoginPhoneCode.setText("")
                binding.tvLoginGetCode.isEnabled = true
                binding.tvLoginGetCode.text = StringDecoder.decode(
                    "Xz4YV8wTy3o7WAAzpCWj\n",
                    "t7CvskOFItA=\n"
                )
                binding.llOnekeyPhoneInfo.visibility = View.GONE
                binding.clLoginPhone.visibility = View.VISIBLE
                // The constraint is rewritten because the confirm button's top is tied to
                // whichever panel is visible. If it stayed tied to the hidden one-key panel, it
                // would lose its intended place.
                val set = ConstraintSet()
                set.clone(binding.clDialogContainer)
                set.connect(
                    com.quaronia.base.R.id.tv_confirm,
                    ConstraintSet.TOP,
                    R.id.cl_login_phone,
                    ConstraintSet.BOTTOM
                )
                set.applyTo(binding.clDialogContainer)
            }
            // Login action for both modes; the visibility of the phone form decides which path
            // runs.
            com.quaronia.base.R.id.tv_confirm -> {
                // Reads the same closable flag to choose the click-name tag before any validation.
                val fromPage = intent.getBooleanExtra(EXTRA_FROM_PAGE, false)
                viewModel.setClickName(
                    StringDecoder.decode(
                        if (fromPage) {
                            "I+chntMPVRN/qRfu\n"
                        } else {
                            "85t70wO6+HmF1V6s\n"
                        },
                        if (fromPage) {
                            "xEyqe168soo=\n"
                        } else {
                            "FDDwNo4JH8I=\n"
                        }
                    )
                )
                // The phone form is visible, so this is SMS login.
                if (binding.clLoginPhone.isVisible) {
                    // 关闭键盘
                    KeyboardUtils.hideSoftInput(this, currentFocus)
                    // The click is tracked before validation, so taps that fail the checks below
                    // are counted too.
                    ActivityEventTracker
                        .trackLoginPopupClick(viewModel.getPageSource(), viewModel.getClickName())
                    val phone = binding.etLoginPhone.text.toString()
                    val phoneCode = binding.etLoginPhoneCode.text.toString()
                    // Checks run in a fixed order: phone format, non-empty code, network, then
                    // agreement. The first failure shows its toast and stops, so a bad phone
                    // number never reaches the network check.
                    if (!RegexUtils.isMobileExact(phone)) {
                        showShortResToast(R.string.toast_login_input_correct_phone, this)
                        return
                    }
                    if (StringUtils2.isEmpty(phoneCode)) {
                        showShortResToast(R.string.toast_login_input_correct_code, this)
                        return
                    }
                    if (!NetworkUtils2.isNetworkConnected(AppContext.getInstance())) {
                        showShortResToast(R.string.toast_network_error, this)
                        return
                    }
                    // 如果阅读协议未同意，弹出弹窗询问用户是否同意
                    if (!binding.cbLoginBottomTips.isChecked && viewModel.isAgreementRequired()) {
                        showAgreementDialog(v)
                        ActivityEventTracker.trackLoginFail(
                            StringDecoder.decode(
                                "4gD599MwtAKzbtKQqBPqaLkcl7X+YuUo6zX+99MgtAa6YPKYqRbcaI4ol5zAYv8j\n",
                                "BIlyEU+KUY0=\n"
                            )
                        )
                        return
                    }
                    // Loading is shown only after every check passes; the observers in initData
                    // are what dismiss it.
                    showDefaultLoading()
                    viewModel.loginByPhone(phone, phoneCode)
                } else {
                    // One-key path: there is no phone or code input to check, only the agreement.
                    ActivityEventTracker
                        .trackLoginPopupClick(viewModel.getPageSource(), viewModel.getClickName())
                    // 如果阅读协议未同意，弹出弹窗询问用户是否同意
                    if (!binding.cbLoginBottomTips.isChecked && viewModel.isAgreementRequired()) {
                        showAgreementDialog(v)
                        ActivityEventTracker.trackLoginFail(
                            StringDecoder.decode(
                                "294B+m2HPyaEgzyGHI1pV4vDbq91z0QV2u0/+nmgPiOygwuyHKRXV5HI\n",
                                "P2aBE/kp2L8=\n"
                            )
                        )
                        return
                    }
                    // Passes the activity to the viewmodel for the one-key call; the result comes
                    // back through the same observers as the phone path.
                    showDefaultLoading()
                    viewModel.loginByOneKey(this)
                }
            }

            // Get-code: tracks the tap, checks the phone and the network, then disables the button
            // and starts the cooldown before sending the request.
            R.id.tv_login_get_code -> {
                ActivityEventTracker.trackLoginPopupClick(
                    viewModel.getPageSource(),
                    StringDecoder.decode(
                        "epyRmiqxfTQe+on+QocV\n",
                        "khImf6UnlJ4=\n"
                    )
                )
                // isMobileExact takes the CharSequence directly, so an empty field also fails and
                // shows the phone toast.
                if (!RegexUtils.isMobileExact(binding.etLoginPhone.text)) {
                    showShortResToast(R.string.toast_login_input_correct_phone, this)
                    return
                }
                if (!NetworkUtils2.isNetworkConnected(AppContext.getInstance())) {
                    showShortResToast(R.string.toast_network_error, this)
                    return
                }
                // The sent toast appears before sendVerifyCode runs, so it does not reflect
                // whether the request succeeded.
                showShortResToast(R.string.text_login_message_sended, this)
                // Disables the button first; onTick then keeps replacing its label until onFinish
                // re-enables it.
                setCodeButtonState(true)
                countDownTimer.start()
                viewModel.sendVerifyCode(binding.etLoginPhone.text.toString())
            }
        }
    }

    /**
     * Hides the keyboard before super.finish while the window token is still valid, then removes
     * the exit animation to match the zero transitions used at launch.
     */
    override fun finish() {
        hideKeyboard()
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The orientation fix must run before super.onCreate. It is limited to API 26 and to
     * translucent or floating windows, where a fixed orientation request is known to raise an
     * exception during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI instance tied to this activity once it is destroyed.
        UMShareAPI.get(this).release()
    }

    /**
     * Uses reflection to read a private field of Activity, casts it to ActivityInfo and sets its
     * screenOrientation to UNSPECIFIED. A missing field, a null value or a failed cast is thrown
     * and then swallowed, which leaves the orientation unchanged.
     */
    fun fixOrientation(activity: Activity) {
        try {
            val field: Field = Activity::class.java.getDeclaredField(
                StringDecoder.decode(
                    "Z69EWje60jdzp0lIMQ==\n",
                    "Cu4nLl7Mu0M=\n"
                )
            )
            // The field is not public, so access must be forced before the read.
            field.setAccessible(true)
            val o: Any = field.get(activity)
                ?: throw NullPointerException(
                    StringDecoder.decode(
                        "VfPkRRtBCdxV6fwJWUdI0Vr1/AlPTUjcVOilR05OBJJP//hMG0MG1knp4U0VQQfcT+PmXRVSBZx6\n" +
                                "5fxATUscy3Lo7kY=\n",
                        "O4aIKTsiaLI=\n"
                    )
                )
            (o as ActivityInfo).screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED // 设置为 -1
        } catch (_: Exception) {
            // 忽略异常
        }
    }

    /**
     * Looks up the input method service by a decoded name and hides the soft keyboard for the root
     * view's window. A null service throws instead of failing silently.
     */
    private fun hideKeyboard() {
        val imm = (getSystemService(
            StringDecoder.decode(
                "SJvQk0mVA8BVnc+C\n",
                "IfWg5j3KbqU=\n"
            )
        )
            ?: throw NullPointerException(
                StringDecoder.decode(
                    "v5LExl1mXLe/iNyKH2AdurCU3IoJah23vomFxAhpUfmlntjPXWRTvaOIwc5Tc1S8psnBxA1wSbS0\n" +
                            "k8DFGSt0t6GS3OcYcVW2tarJxBxiWKs=\n",
                    "0eeoqn0FPdk=\n"
                )
            )) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * 设置验证码按钮状态
     * @param enabled true时按钮禁用，false时按钮可用
     */
    private fun setCodeButtonState(enabled: Boolean) {
        if (enabled) {
            binding.tvLoginGetCode.isEnabled = false
        } else {
            binding.tvLoginGetCode.isEnabled = true
            binding.tvLoginGetCode.text = StringDecoder.decode(
                "UzcAnneeSR0NVQLu\n",
                "urCNeOEuoZM=\n"
            )
        }
    }

    /**
     * Uses reflection to load a styleable int array, obtains those attributes from the current
     * theme and calls a static ActivityInfo method on the resulting TypedArray. Any failure leaves
     * the result false, so the orientation fix is simply skipped.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRes = (Class.forName(
                StringDecoder.decode(
                    "xs1vnaS0vMHKy2adrLSs1tfMY9/riPzA0dtu1qS4tNY=\n",
                    "paICs8Xa2LM=\n"
                )
            ).getField(
                StringDecoder.decode(
                    "i52XYYl6\n",
                    "3PT5BeYNg5Y=\n"
                )
            ).get(null)
                ?: throw NullPointerException(
                    StringDecoder.decode(
                        "4ITBxL4eUfngntmI/BgQ9O+C2YjqEhD54Z+AxusRXLf6iN3NvhZf4+KYw4bXE0TW/IPM0Q==\n",
                        "jvGtqJ59MJc=\n"
                    )
                )) as IntArray
            // Reads the attributes named in the reflected array from the theme this activity was
            // created with.
            val ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod(
                StringDecoder.decode(
                    "6TJdbQh9GNP1ImxxHVwZ+ewuaGsAfQw=\n",
                    "gEEJH2kTa78=\n"
                ), TypedArray::class.java
            )
            m.setAccessible(true)
            // The method is invoked statically, so the receiver is null; its boxed result is cast
            // to Boolean.
            isTranslucentOrFloating = (m.invoke(
                null,
                ta
            ) ?: throw NullPointerException(
                StringDecoder.decode(
                    "lP3JS4Whs8iU59EHx6fyxZv70QfRrfLIleaISdCuvoaO8dVCham90pbhywnnrb3Kn+nL\n",
                    "+oilJ6XC0qY=\n"
                )
            )) as Boolean
            // Access is turned back off once the call has returned its value.
            m.setAccessible(false)
        } catch (_: Exception) {
        }
        return isTranslucentOrFloating
    }

    /**
     * 显示一键登录界面
     */
    private fun showOneKeyLogin() {
        binding.llOnekeyPhoneInfo.visibility = View.VISIBLE
        binding.clLoginPhone.visibility = View.GONE
        val set = ConstraintSet()
        set.clone(binding.clDialogContainer)
        set.connect(
            com.quaronia.base.R.id.tv_confirm,
            ConstraintSet.TOP,
            R.id.ll_onekey_phone_info,
            ConstraintSet.BOTTOM
        )
        set.applyTo(binding.clDialogContainer)
    }

    /**
     * 显示手机号登录界面
     */
    private fun showPhoneLogin() {
        binding.etLoginPhone.setText("")
        binding.etLoginPhoneCode.setText("")
        // Starts enabled even though both fields are empty. The watcher only re-evaluates the
        // button after the next edit.
        binding.tvLoginGetCode.isEnabled = true
        binding.tvLoginGetCode.text = StringDecoder.decode(
            "nTSMYiFOvgP5UpQGSXjW\n",
            "dbo7h67YV6k=\n"
        )
        binding.llOnekeyPhoneInfo.visibility = View.GONE
        binding.clLoginPhone.visibility = View.VISIBLE
        val set = ConstraintSet()
        set.clone(binding.clDialogContainer)
        set.connect(
            com.quaronia.base.R.id.tv_confirm,
            ConstraintSet.TOP,
            R.id.cl_login_phone,
            ConstraintSet.BOTTOM
        )
        set.applyTo(binding.clDialogContainer)
    }

    /**
     * Inner class, so it can reach the binding. Only onTextChanged does any work.
     */
    inner class PhoneTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Always measures the phone field, even when the edit happened in the code field.
            val length = binding.etLoginPhone.text.length
            // 倒计时进行中不改变按钮状态
            if (
                !binding.tvLoginGetCode.text.contains(
                    StringDecoder.decode("Sw==\n", "OLnQJxpCEf8=\n")
                )
            ) {
                // Enables the button only at exactly 11 characters: 10 gives false, 11 gives true,
                // 12 gives false. While the label contains the decoded marker, this line is
                // skipped.
                binding.tvLoginGetCode.isEnabled = length == 11
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * 协议TextView初始化
     * 主要用于处理协议富文本的点击事件
     */
    private fun setupAgreementText() {
        binding.cbLoginBottomTips.setText(Html.fromHtml(
            StringDecoder.decode(
                "nxfdrftxzHLPHsD+rXKWJJpIi/qtb0qqEZgqRmf+FPgax1dTA7crkp9e1KzhJZE=\n",
                "o3Gyw49Rrx0=\n"
            ) +
                    StringDecoder.decode(
                        "JqJ9hPe6CgMn4SmS+7dLAn+gMoXitw8JdPkzmO2mXUQ6qy+S5f5BE2mmL6jzsQkSdaAym6T9WgB1\n" +
                                "rSnX4KwKCWj+f9S78lUiXIV/yQ==\n",
                        "GsNd94PDZmY=\n"
                    ) +
                    getString(R.string.text_login_phone_protocol) +
                    StringDecoder.decode(
                        "t9PfYDPbUoCknYc=\n",
                        "i/y5D12vbLw=\n"
                    ) +
                    StringDecoder.decode(
                        "7PnRPq5o3YG88Mxt+GuH1+mmh2n4dlpWXqORNrUmytA=\n",
                        "0J++UNpIvu4=\n"
                    ) +
                    StringDecoder.decode(
                        "zTVZVt1TNtXMdg1A0V531JQ3FlfIXjPfn24XSsdPYZLRPAtAzxd9wIM9D0TKU32OzTIWS90KOd+d\n" +
                                "OwsYiwligcIQP2OLFA==\n",
                        "8VR5JakqWrA=\n"
                    ) +
                    getString(R.string.text_login_phone_privacy)
        ))
        // 去掉点击后的高亮背景色
        binding.cbLoginBottomTips.highlightColor = 0
        // 需要添加的一句话，点击事件才有效
        binding.cbLoginBottomTips.movementMethod = LinkMovementMethod.getInstance()
        // 获取文本
        val text = binding.cbLoginBottomTips.text
        // 获取文本中的链接集合
        val spans =
            (text as Spannable).getSpans(0, text.length, URLSpan::class.java)

        // 用自定义点击 span 替换原有的链接
        val stringBuilder = SpannableStringBuilder(text)
        // clearSpans removes every span from the copy, including the URL spans and any styling
        // from the HTML. Only the AgreementSpans added below remain.
        stringBuilder.clearSpans()
        // The ranges are read from the original text, because the copy no longer has any spans to
        // query.
        for (urlSpan in spans) {
            // The ranges are exclusive at both ends, so text typed next to a link would not extend
            // it.
            stringBuilder.setSpan(
                AgreementSpan(urlSpan.url, this, currentFocus),
                text.getSpanStart(urlSpan),
                text.getSpanEnd(urlSpan),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Sets the rebuilt text; the movement method set earlier lets the AgreementSpans receive
        // taps.
        binding.cbLoginBottomTips.text = stringBuilder
    }

    /**
     * Holds the link's url and the view to unfocus. The context is kept only through a weak
     * reference, so once it has been collected a tap does nothing.
     */
    private class AgreementSpan(
        private val url: String,
        mContext: Context,
        private val focusView: View?
    ) : ClickableSpan() {
        private var contextRef: WeakReference<Context?>? = null

        init {
            this.contextRef = WeakReference(mContext)
        }

        /**
         * Compares the url against two decoded values and opens the user agreement or the privacy
         * policy; any other url is ignored.
         */
        override fun onClick(widget: View) {
            when (url) {
                StringDecoder.decode(
                    "uYK1aKe3sA+4nrN1lA==\n",
                    "zPHQGvjHwmA=\n"
                ) -> {
                    // Hides the keyboard before opening the page. If the context is gone or no
                    // AgreementNavigator is registered, nothing happens.
                    contextRef?.get()?.run {
                        KeyboardUtils.hideSoftInput(this, focusView)
                        ServiceLocator.getService(AgreementNavigator::class.java)
                            ?.openUserAgreement(this)
                    }

                }

                StringDecoder.decode(
                    "TJ9VUg4ouQ==\n",
                    "PO08JG9LwHk=\n"
                ) -> {
                    // The privacy branch follows the same steps as the first branch.
                    contextRef?.get()?.run {
                        KeyboardUtils.hideSoftInput(this, focusView)
                        ServiceLocator.getService(AgreementNavigator::class.java)
                            ?.openPrivacyPolicy(this)
                    }

                }

                else -> {}
            }
        }

        /**
         * Removes the default link underline and sets the link colour from a decoded colour
         * string.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = Color.parseColor(
                StringDecoder.decode(
                    "nLc+ow+RDQ==\n",
                    "v48PkEvXS44=\n"
                )
            )
        }
    }

    /**
     * 协议对话框
     * @param view 点击确认协议按钮传递的View，用于模拟点击动作
     */
    private fun showAgreementDialog(view: View?) {
        ReadAgreementDialog(this, object : ReadAgreementDialog.AgreeListener {
            override fun onAgree() {
                // The activity can be closed while the dialog is open; this guard keeps the
                // callback from touching views after that.
                if (!isFinishing && !isDestroyed) {
                    binding.cbLoginBottomTips.isChecked = true
                    // With a null view only the box is ticked, and the user has to tap again.
                    view?.performClick()
                }
            }
        }).showPopupWindow()
    }
}
