package com.quaronia.finevideo.ui.activity

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityBindPhoneBinding
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.vm.LoginVM
import unnamed.ActivityEventTracker
import unnamed.EventTracker
import unnamed.KeyboardUtils
import unnamed.NetworkUtils2
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.showShortResToast
import unnamed.showShortToast

@Route(path = "/com/BindPhoneActivity")
class BindPhoneActivity : BaseVBActivity<ActivityBindPhoneBinding, LoginVM>(),
    View.OnClickListener {

    private val countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        /**
         * Callback fired on regular interval.
         * @param millisUntilFinished The amount of time until finished.
         */
        override fun onTick(millisUntilFinished: Long) {
            try {
                if (!isFinishing) {
                    // 每秒更新一次获取验证码按钮上的倒计时文字
                    binding.tvLoginGetCode.text = DateTimeUtils.formatTime(millisUntilFinished) +
                        StringDecoder.decode("", "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Callback fired when the time is up.
         */
        override fun onFinish() {
            // 倒计时结束，恢复获取验证码按钮
            updateCodeButton(false)
        }
    }

    /**
     * 带有EditText组件的输入框只要有字符发生变化就会调用TextWatcher的如下方法
     */
    private val inputWatcher: TextWatcher = object : TextWatcher {
        /**
         * 输入变化时更新绑定按钮和获取验证码按钮的可用性
         */
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val phoneLength = binding.etLoginPhone.text.length
            val codeLength = binding.etLoginPhoneCode.text.length
            binding.btnBind.isEnabled =
                phoneLength == 11 && codeLength == 6
            if (!binding.tvLoginGetCode.text.contains(StringDecoder.decode("", ""))) {
                // 按钮文字不含该字符时，才根据手机号长度更新按钮的可用性
                binding.tvLoginGetCode.isEnabled =
                    phoneLength == 11
            }
        }

        /**
         * This method is called to notify you that, somewhere within
         * `s`, the text has been changed.
         * It is legitimate to make further changes to `s` from
         * this callback, but be careful not to get yourself into an infinite
         * loop, because any changes you make will cause this method to be
         * called again recursively.
         * (You are not told where the change took place because other
         * afterTextChanged() methods may already have made other changes
         * and invalidated the offsets.  But if you need to know here,
         * you can use [Spannable.setSpan] in [.onTextChanged]
         * to mark your place and then look up from here where the span
         * ended up.
         */
        override fun afterTextChanged(s: Editable?) {

        }

        /**
         * This method is called to notify you that, within
         * `s`,
         * the `count` characters beginning at `start`
         * are about to be replaced by new text with length `after`.
         * It is an error to attempt to make changes to `s` from
         * this callback.
         * @param s         文本内容
         * @param start     相对于整段text文字的起始位置
         * @param count     start后的“count”个字符将被替换掉。
         * @param after     替换新的文本长度
         */
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }
    }

    override fun initView() {
        viewModel.setBindMode(
            intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
        )
        if (viewModel.isBindMode == true) {
            binding.tvTitle.text = StringDecoder.decode("", "")
            binding.btnBind.text = StringDecoder.decode("", "")
            viewModel.setPhoneHint(StringDecoder.decode("", ""))
            viewModel.setCodeHint(StringDecoder.decode("", ""))
        } else {
            binding.tvTitle.text = StringDecoder.decode("", "")
            binding.btnBind.text = StringDecoder.decode("", "")
            viewModel.setPhoneHint(StringDecoder.decode("", ""))
            viewModel.setCodeHint(StringDecoder.decode("", ""))
        }
        ActivityEventTracker.trackLoginPopupShow(viewModel.getTrackSource())
    }

    override fun initData() {
        binding.etLoginPhone.addTextChangedListener(inputWatcher)
        binding.etLoginPhoneCode.addTextChangedListener(inputWatcher)
        binding.ivLoginClose.setOnClickListener(this)
        binding.tvLoginGetCode.setOnClickListener(this)
        binding.btnBind.setOnClickListener(this)
        viewModel.sendCodeResult.observe(this) { message ->
            dismissLoading()
            // 1. 对输入法进行关闭处理
            KeyboardUtils.hideSoftInput(this, currentFocus)
            if (StringUtils2.isNotEmpty(message)) {
                message.showShortToast(this)
            }
        }
        viewModel.loginFailed.observe(this) { message ->
            dismissLoading()
            if (StringUtils2.isNotEmpty(message)) {
                message.showShortToast(this)
            }
        }

        viewModel.bindSuccess.observe(this) { message ->
            dismissLoading()
            // 1. 对输入法进行关闭处理
            KeyboardUtils.hideSoftInput(this, currentFocus)
            message.showShortToast(this)
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel.loginSuccess.observe(this) { loginResponse ->
            dismissLoading()
            KeyboardUtils.hideSoftInput(this, currentFocus)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initStatusBar() {
        //初始化沉浸式状态栏布局的组件
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            com.melreria.myx.R.id.iv_login_close -> {
                // 统计弹窗关闭按钮的点击
                ActivityEventTracker.trackLoginPopupClick(
                    viewModel.getTrackSource(),
                    StringDecoder.decode("", "")
                )
                finish()
            }

            R.id.tv_login_get_code -> {
                ActivityEventTracker.trackLoginPopupClick(
                    viewModel.getTrackSource(),
                    StringDecoder.decode("", "")
                )
                if (!RegexUtils.isMobileExact(binding.etLoginPhone.text)) {
                    showShortResToast(R.string.toast_login_input_correct_phone, this)
                    return
                }
                if (!NetworkUtils2.isNetworkConnected(AppContext.getInstance())) {
                    showShortResToast(R.string.toast_network_error, this)
                    return
                }
                showShortResToast(R.string.text_login_message_sended, this)
                updateCodeButton(true)
                // 2. 开始倒计时
                countDownTimer.start()
                // 3. 发送验证码
                viewModel.sendCode(binding.etLoginPhone.text.toString())


                EventTracker.trackPageShow(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    ""
                )
            }

            R.id.btn_bind -> {
                // 点击登录按钮，开始组装登录中的请求参数
                ActivityEventTracker.trackLoginPopupClick(viewModel.getTrackSource(), viewModel.getTrackPage())
                val loginPhone = binding.etLoginPhone.text.toString()
                val loginPhoneCode = binding.etLoginPhoneCode.text.toString()
                if (!RegexUtils.isMobileExact(loginPhone)) {
                    showShortResToast(R.string.toast_login_input_correct_phone, this)
                    return
                }

                if (StringUtils2.isEmpty(loginPhoneCode)) {
                    showShortResToast(R.string.toast_login_input_correct_code, this)
                    return
                }

                if (!NetworkUtils2.isNetworkConnected(AppContext.getInstance())) {
                    showShortResToast(R.string.toast_network_error, this)
                    return
                }
                showDefaultLoading()
                if (viewModel.isBindMode == true) {
                    viewModel.bindPhone(loginPhone, loginPhoneCode)
                } else {
                    viewModel.loginByCode(loginPhone, loginPhoneCode)
                }
                EventTracker.trackPageShow(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    ""
                )
            }
        }
    }


    /**
     * Activity销毁的时候停止计时器
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    /**
     * 更新发送验证码按钮的可用性和文案
     *
     * @param btnEnable 为 true 时禁用按钮，为 false 时恢复按钮及其文字
     */
    fun updateCodeButton(btnEnable: Boolean) {
        if (btnEnable) {
            binding.tvLoginGetCode.isEnabled = false
        } else {
            binding.tvLoginGetCode.isEnabled = true
            binding.tvLoginGetCode.text = StringDecoder.decode("", "")
        }
    }
}
