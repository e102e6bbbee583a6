package com.quaronia.finevideo.module.setting

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.LogoutRespone
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.PreferenceHelper
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.UserVipManager

/**
 * @Description: Setting页面ViewModel
 */
class SettingVM : ViewModel() {
    // 版本检查相关
    private val checkVersionData: UnPeekLiveData<CheckVersionResponse> = UnPeekLiveData()
    public var checkVersionResponse: CheckVersionResponse? = null
    public fun getCheckVersionLiveData(): ProtectedUnPeekLiveData<CheckVersionResponse> = checkVersionData
    // 退出登录相关
    private val logoutData: UnPeekLiveData<Boolean> = UnPeekLiveData()
    public fun getLogoutLiveData(): ProtectedUnPeekLiveData<Boolean> = logoutData
    // 缓存大小
    public var cacheSize: Long = FileUtils.getFolderSize(File(FileUtils.getCachePath()))
    // 退出登录请求
    public fun logout(context: Activity) {
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ), 
            BaseRequestData(), 
            object : HttpCallback<HttpResult<LogoutRespone>>() {
                override fun onSuccess(data: HttpResult<LogoutRespone>) {
                    viewModelScope.launch {
                        AppContext.getInstance().clearUserCache()
                        UMShareAPI.get(context).deleteOauth(context, SHARE_MEDIA.WEIXIN, null)
                        login()
                        StatisticsHelper.markPending()
                        PreferenceHelper.put(
                            StringDecoder.decode(
                                "",
                                ""
                            ), 
                            data.data.lastLoginType
                        )
                        logoutData.postValue(true)
                    }
                }
            }, 
            { logoutData.postValue(false) }
        )
    }
    // 登录
    public suspend fun login(): Boolean {
        return suspendCoroutine { continuation ->
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                LoginRequest(0), 
                object : HttpCallback<HttpResult<LoginResponse>>() {
                    override fun onSuccess(data: HttpResult<LoginResponse>) {
                        data.data?.let { loginResponse ->
                            UserVipManager.saveLoginInfo(loginResponse, true, true)
                            PreferenceHelper.put(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ),
                                loginResponse.registerType
                            )
                            EventBus.getDefault().post(EventMessage(10002))
                            continuation.resume(true)
                        } ?: continuation.resume(false)
                    }
                },
                Consumer<Throwable> { error ->
                    continuation.resume(false)
                    error.printStackTrace()
                }
            )
        }
    }
    // 检查版本
    public fun checkVersion() {
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            BaseRequestData(), 
            object : HttpCallback<HttpResult<CheckVersionResponse>>() {
                override fun onSuccess(data: HttpResult<CheckVersionResponse>) {
                    val response = data.data ?: return
                    checkVersionResponse = response
                    checkVersionData.postValue(response)
                }
            }, 
            { it.printStackTrace() }
        )
    }
    // 读取开关状态，默认开启
    public fun isSwitchOn(): Boolean {
        return PreferenceHelper.get(
            StringDecoder.decode(
                "",
                ""
            ), 
            true
        )
    }
    // 保存开关状态
    public fun saveSwitchState(value: Boolean) {
        PreferenceHelper.putBoolean(
            StringDecoder.decode(
                "",
                ""
            ),
            value
        )
    }
}
