package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.presenter.LoginPresenter
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.EventTracker
import unnamed.LoginContract
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.UserVipManager

class WeChartBindActivity : BaseMvpActivity(), LoginContract.LoginView {

    private val loginPresenter: LoginPresenter by lazy { LoginPresenter() }
    var wechatOpenId: String? = null
    var wechatAuthCode: String? = null
    var bindSource: Int = 0
    var notifyOnBind: Boolean = false

    override fun getScreenName(): String? = getString(R.string.sensor_event_id_wechat_bind)

    override fun getPageTitle(): String? = getString(R.string.sensor_title_wechat_bind)

    override fun getLayoutResId(): Int = R.layout.activity_login_wechart

    override fun getToolbarTitle(): String? = null

    override fun showLoginTip(resultCode: Int) {
        var message = ""
        when (resultCode) {
            0 -> message = StringDecoder.decode("",
                        "")
            1 -> message = getString(R.string.toast_login_failed_check_code)
            2 -> message =
                StringDecoder.decode("", "")
        }
        showToast(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun initData(savedInstanceState: Bundle?) {
        attachPresenter(this, loginPresenter)
        bindSource = intent.getIntExtra(
            StringDecoder.decode("", ""),
            0
        )
        notifyOnBind = intent.getBooleanExtra(
            StringDecoder.decode("", ""),
            false
        )
        wechatOpenId =
            intent.getStringExtra(StringDecoder.decode("", ""))
        wechatAuthCode =
            intent.getStringExtra(StringDecoder.decode("", ""))
        val btnBindWeChart: ImageButton = findViewById(R.id.btn_bind_wechart)
        btnBindWeChart.setOnClickListener {
            loginPresenter.login(
                2, wechatAuthCode,
                wechatOpenId, null, SHARE_MEDIA.WEIXIN
            )
            EventTracker.trackPageShow(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                ), ""
            )
        }
        val ivCancel = findViewById<ImageView>(R.id.iv_login_close)
        ivCancel.setOnClickListener { finish() }
    }

    override fun onLoginResult(tag: String, result: HttpResult<*>) {
        Logger.info(
            StringDecoder.decode(
                "",
                ""
            ) + tag + StringDecoder.decode(
                "",
                ""
            )
                    + result.code
        )
        when (result.code) {
            0 -> {
                val response = result.data as LoginResponse
                UserVipManager.saveLoginInfo(response)
                if (notifyOnBind) {
                    EventBus.getDefault().post(EventMessage<Any>(10002))
                }
                setResult(Activity.RESULT_OK)
                finish()
            }

            -1, 500, 10000 -> showToast(result.message)
            else -> {
            }
        }
    }
}
