package com.quaronia.finevideo.module.splash.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.GetConfigRequest
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerRequest
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.splash.SplashPath
import com.quaronia.finevideo.module.splash.bean.ABValueResponse
import com.quaronia.finevideo.module.user.idea.bean.UserIdeaBean
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.DateTimeUtils
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.AdStateManager
import unnamed.EventMessage
import unnamed.ExperimentManager
import unnamed.HttpCallback
import unnamed.Logger2
import unnamed.PreferenceHelper
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager
import unnamed.EventBus

class SplashVM : ViewModel() {

    companion object {
        @JvmField
        val logTag = StringDecoder.decode("", "")

    }

    var splashAdEnabled = false
    var userIdeaSelected = false

    var loginHandled = false
    var newUserPurchasePopEnabled = false
    var vipPurchasePageEnabled = false
    var fullAdEnabled = false

    val loginLiveData = MutableLiveData<Boolean>()
    val bannerLiveData = MutableLiveData<Boolean>()

    private val _splashPathLiveData = UnPeekLiveData<SplashPath>()

    val splashPathLiveData: ProtectedUnPeekLiveData<SplashPath>
        get() = _splashPathLiveData

    private suspend fun loginUser() {
        suspendCoroutine { continuation ->
            RetrofitHelper.post(
                StringDecoder.decode(
                    "",
                    ""
                ),
                UserDeRequest(UserVipManager.getUserId()),
                UserLoginCallback(continuation),
                LoginErrorConsumer(continuation)
            )
        }
    }

    private class UserLoginCallback(private val continuation: Continuation<Unit>) :
        HttpCallback<HttpResult<LoginResponse>>() {
        override fun onSuccess(result: HttpResult<LoginResponse>) {
            UserVipManager.saveLoginInfo(result.data)
            continuation.resume(Unit)
        }
    }

    private class LoginErrorConsumer(private val continuation: Continuation<Unit>) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onError(t)
        }

        fun onError(e: Throwable) {
            continuation.resume(Unit)
        }
    }

    fun handleLaunchIntent(intent: Intent) {
        val reportKey = intent.getStringExtra(StringDecoder.decode("", ""))
        val reportPriority = intent.getIntExtra(
            StringDecoder.decode("", ""),
            -1
        )
        val isNotification = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        if (StringUtils2.isNotEmpty(reportKey)) {
            val curTimeStamp = DateTimeUtils.nowSeconds()
            ActivityEventTracker.trackPushInfo(
                StringDecoder.decode(
                    "",
                    ""
                ),
                reportKey ?: "", reportPriority, openTime = curTimeStamp.toInt()
            )
        }

        if (isNotification) {
            ActivityEventTracker.trackPushInfo(
                StringDecoder.decode("", ""), StringDecoder.decode(
                    "",
                    ""
                ), -1, openTime = -1
            )

            ActivityEventTracker.trackPushInfo(
                StringDecoder.decode(
                    "",
                    ""
                ), StringDecoder.decode(
                    "",
                    ""
                ), -1, openTime = -1
            )
        }
    }

    private suspend fun fetchSwitchConfig(): Boolean {
        return suspendCoroutine { continuation ->
            RetrofitHelper.post(
                StringDecoder.decode(
                    "",
                    ""
                ),
                GetConfigRequest(StringDecoder.decode("", "")),
                ConfigCallback(continuation),
                ConfigErrorConsumer(continuation)
            )
        }
    }

    private class ConfigCallback(private val continuation: Continuation<Boolean>) :
        HttpCallback<HttpResult<GetConfigResponse>>() {
        override fun onSuccess(result: HttpResult<GetConfigResponse>) {
            var requestResult = true
            if (StringUtils2.isNotEmpty(result.data.value)) {
                val forbidMarketArray =
                    result.data.value.split(StringDecoder.decode("", ""))
                val channelName = AdStateManager.getCurrentChannel()
                for (channel in forbidMarketArray) {
                    if (channelName == channel) {
                        requestResult = false
                    }
                }
            }
            PreferenceHelper.putBoolean(
                StringDecoder.decode(
                    "",
                    ""
                ), !requestResult
            )
            if (!requestResult || AdStateManager.isAdShown()) {
                continuation.resume(false)
            } else {
                val isVipActive = UserVipManager.isVip()
                continuation.resume(!isVipActive)
                PreferenceHelper.putBoolean(StringDecoder.decode("", ""), !isVipActive)
            }
        }
    }

    private class ConfigErrorConsumer(private val continuation: Continuation<Boolean>) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onError(t)
        }

        fun onError(e: Throwable) {
            PreferenceHelper.putBoolean(
                StringDecoder.decode(
                    "",
                    ""
                ), true
            )
            continuation.resume(false)
        }
    }

    private fun resetSessionState() {
        UserVipManager.fetchAppConfig()
        UserVipManager.fetchFancyConfig()
    }

    private suspend fun fetchAbValues(): Boolean {
        return suspendCoroutine { continuation ->
            RetrofitHelper.post(
                StringDecoder.decode(
                    "",
                    ""
                ), BaseRequestData(),
                object : HttpCallback<HttpResult<ABValueResponse>>() {
                    override fun onSuccess(result: HttpResult<ABValueResponse>) {
                        PreferenceHelper.putBoolean(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.changeHairAbValue == 1
                        )
                        newUserPurchasePopEnabled = (result.data.newUserPurchasePopAbValue == 1)
                        PreferenceHelper.putBoolean(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.complianceProcessAbValue == 1
                        )
                        PreferenceHelper.putBoolean(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.vipPurchasePageAbValue == 1
                        )
                        PreferenceHelper.putInt(
                            StringDecoder.decode("", ""),
                            result.data.mxHotStartAbValue
                        )
                        PreferenceHelper.putInt(
                            StringDecoder.decode("", ""),
                            result.data.mxScreenAdAbValue
                        )
                        PreferenceHelper.putInt(
                            StringDecoder.decode("", ""),
                            result.data.mxIndexLayoutAdjustAbValue
                        )
                        PreferenceHelper.putInt(
                            StringDecoder.decode("", ""),
                            result.data.newUserPopWindowTextAbValue
                        )
                        PreferenceHelper.putInt(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.indexFunctionAdjustAbValue
                        )
                        PreferenceHelper.putInt(
                            StringDecoder.decode("", ""),
                            result.data.newUserUseMaterialAbValue
                        )
                        PreferenceHelper.putBoolean(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.preMaterialUnlockCenterPageAbValue == 1
                        )
                        PreferenceHelper.putInt(
                            StringDecoder.decode("", ""),
                            result.data.cashNewUserActivityAbValue
                        )

                        // 全屏广告 A/B 值
                        PreferenceHelper.putBoolean(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            result.data.fullAdAbValue == 1
                        )

                        val eidValue = result.data.eid0000465
                        ExperimentManager.setEid0000465(eidValue ?: 0)

                        continuation.resume(true)
                    }

                }, AbValuesErrorConsumer(continuation)
            )
        }
    }


    private class AbValuesErrorConsumer(private val continuation: Continuation<Boolean>) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onError(t)
        }

        fun onError(e: Throwable) {
            continuation.resume(false)
        }
    }


    /**
     * 获取用户用途信息
     */
    private suspend fun fetchUserIdea() {
        suspendCoroutine { continuation ->
            RetrofitHelper.post(
                StringDecoder.decode(
                    "",
                    ""
                ), BaseRequestData(),
                UserIdeaCallback(continuation), UserIdeaErrorConsumer(continuation)
            )
        }
    }

    private class UserIdeaCallback(private val continuation: Continuation<Unit>) :
        HttpCallback<HttpResult<UserIdeaBean>>() {
        override fun onSuccess(result: HttpResult<UserIdeaBean>) {
            UserVipManager.setRemainingCount(result.data.userIdea)
            Logger2.info(
                StringDecoder.decode(
                    "",
                    ""
                ), StringDecoder.decode(
                    "",
                    ""
                ) + result.data.userIdea
            )
            continuation.resume(Unit)
        }
    }

    private class UserIdeaErrorConsumer(private val continuation: Continuation<Unit>) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onError(t)
        }

        fun onError(e: Throwable) {
            continuation.resume(Unit)
            Logger2.info(
                StringDecoder.decode(
                    "",
                    ""
                ), StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    private suspend fun navigateToMain() {
        _splashPathLiveData.postValue(SplashPath.TO_MAIN)
    }

    private fun getBindAccountCancelConfig(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            RetrofitHelper.post(
                StringDecoder.decode(
                    "",
                    ""
                ),
                GetConfigRequest(StringDecoder.decode("", "")),
                CancelConfigCallback()
            )
        }
    }

    private class CancelConfigCallback() : HttpCallback<HttpResult<GetConfigResponse>>() {
        override fun onSuccess(result: HttpResult<GetConfigResponse>) {
            val isEnable =
                result.data.value == StringDecoder.decode(
                    "",
                    ""
                )
            PreferenceHelper.putBoolean(
                StringDecoder.decode(
                    "",
                    ""
                ), isEnable
            )
        }
    }

    fun loginForGuest(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            RetrofitHelper.post(
                StringDecoder.decode(
                    "",
                    ""
                ), LoginRequest(0),
                GuestLoginCallback(),
                Consumer {
                    loginLiveData.postValue(false)
                })
        }
    }

    private inner class GuestLoginCallback() : HttpCallback<HttpResult<LoginResponse>>() {
        override fun onSuccess(result: HttpResult<LoginResponse>) {
            UserVipManager.saveLoginInfo(result.data, true, true)
            EventBus.getInstance().post(EventMessage(10002))
            loginLiveData.postValue(true)
        }
    }

    fun setup():Job {
        return viewModelScope.launch(Dispatchers.IO) {
            loginUser()
            UserVipManager.fetchNewUserStatus()
            UserVipManager.requestUnlockByAd()
            StatisticsHelper.fetchBusinessInfo()
            StatisticsHelper.fetchWheelConfig()
            fetchAbValues()
            NewUserCashActivityMgr.fetchActivityConfig()
            UserVipManager.loadVipState()
            getBindAccountCancelConfig()
            fetchSwitchConfig()
            resetSessionState()
            navigateToMain()
        }
    }

    private class BannerListCallback(private val vm: SplashVM) :
        HttpCallback<HttpResult<List<SpecialEffectTopBannerConfig>>>() {
        override fun onSuccess(result: HttpResult<List<SpecialEffectTopBannerConfig>>) {
            if (result.data.isNullOrEmpty() || result.data.size < 4) return
            val currentTime = System.currentTimeMillis()

            val magicStar = result.data[0].backPicUrl
            val luxuryStar = result.data[1].backPicUrl
            val rishyStar = result.data[2].backPicUrl
            val relaxStar = result.data[3].backPicUrl

            val isUserSetup = PreferenceHelper.getBoolean(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            val setupTime = PreferenceHelper.getLong(
                StringDecoder.decode("", ""),
            )

            /**
             * 距记录的时间超过30分钟则重置该标记
             */
            if (isUserSetup && currentTime - setupTime > 30 * 60 * 1000) {
                PreferenceHelper.putBoolean(
                    StringDecoder.decode(
                        "",
                        ""
                    ), false
                )
            }

            val magicStarCurrent = PreferenceHelper.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            val luxuryStarCurrent = PreferenceHelper.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            val rishyStarCurrent = PreferenceHelper.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            val relaxStarCurrent = PreferenceHelper.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            PreferenceHelper.putString(
                StringDecoder.decode(
                    "",
                    ""
                ), magicStar
            )
            PreferenceHelper.putString(
                StringDecoder.decode(
                    "",
                    ""
                ), luxuryStar
            )
            PreferenceHelper.putString(
                StringDecoder.decode(
                    "",
                    ""
                ), rishyStar
            )
            PreferenceHelper.putString(
                StringDecoder.decode(
                    "",
                    ""
                ), relaxStar
            )

            if (magicStarCurrent != magicStar || luxuryStarCurrent != luxuryStar || rishyStarCurrent != rishyStar || relaxStarCurrent != relaxStar) {
                PreferenceHelper.putBoolean(
                    StringDecoder.decode(
                        "",
                        ""
                    ), true
                )
                PreferenceHelper.putLong(
                    StringDecoder.decode("", ""),
                    currentTime
                )
            }
            vm.bannerLiveData.postValue(true)
        }
    }


    fun getAppWidgetBannerList():Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (AdStateManager.isAdHidden()) {
                return@launch
            }
            RetrofitHelper.post(
                StringDecoder.decode(
                    "",
                    ""
                ),
                SpecialEffectTopBannerRequest(
                    52
                ),
                BannerListCallback(this@SplashVM)
            )
        }
    }
}
