package unnamed

import android.text.TextUtils
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.GetConfigRequest
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.MaterialCarryOneResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.main.bean.FancyConfigResponse
import com.quaronia.finevideo.module.user.NewUserStatusBean
import com.quaronia.finevideo.module.user.bean.UnLockByWatchAdDirectlyResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.DateTimeUtils
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object UserVipManager {

    private val remainingCountKey = StringCipher.decode("", "")
    private val materialCarryKey = StringCipher.decode("", "")

    private var isVip = false

    @get:JvmName("instanceRef")
    val instance: UserVipManager get() = this

    @JvmStatic
    fun getInstance(): UserVipManager = this

    private val vipLiveData = UnPeekLiveData<Boolean>()

    fun getVipLiveData(): ProtectedUnPeekLiveData<Boolean> {
        return vipLiveData
    }


    fun getUserId(): String {
        return PreferenceHelper.getString(AppConstants.currentUserIdKey)
    }

    fun isPrivacyAccepted(): Boolean {
        return PreferenceHelper.getBoolean(StringCipher.decode("", ""), true)
    }

    fun canShowAd(): Boolean {
        return !AdSdkFacade.isDebug() && !isVip
    }

    fun fetchNewUserStatus() {
        if (!isPrivacyAccepted()) return
        RetrofitHelper.post<HttpResult<NewUserStatusBean>>(
            url = StringCipher.decode(
                "",
                ""
            ),
            data = BaseRequestData(),
            httpCallback = object : HttpCallback<HttpResult<NewUserStatusBean>>() {
                override fun onSuccess(t: HttpResult<NewUserStatusBean>) {
                    applyVipFlag(t.data.userStatus == 0)
                }
            },
            errorConsumer = Consumer { ignoreError(it) }
        )
    }

    fun getFreeMaterialNum(): Int {
        return PreferenceHelper.getInt(
            StringCipher.decode("", ""),
            -1
        )
    }

    fun requestUnlockByAd() {
        RetrofitHelper.post<HttpResult<UnLockByWatchAdDirectlyResponse>>(
            url = StringCipher.decode(
                "",
                ""
            ),
            data = BaseRequestData(),
            httpCallback = object : HttpCallback<HttpResult<UnLockByWatchAdDirectlyResponse>>() {
                override fun onSuccess(t: HttpResult<UnLockByWatchAdDirectlyResponse>) {
                    val userFreeMaterialNum = t.data.userFreeMaterialNum
                    PreferenceHelper.putInt(
                        StringCipher.decode("", ""),
                        userFreeMaterialNum
                    )
                }
            },
            errorConsumer = Consumer { ignoreUnlockError(it) }
        )
    }

    fun saveLoginInfo(
        loginResponse: LoginResponse?,
        useLoginAccessToken: Boolean = false,
        useLoginUserId: Boolean = false
    ) {
        loginResponse ?: return
        val userToken = if (useLoginAccessToken) {
            loginResponse.accessToken
        } else {
            PreferenceHelper.getString(AppConstants.userTokenKey)
        }
        userToken?.let {
            PreferenceHelper.putString(AppConstants.userTokenKey, it)
        }
        val userId = if (useLoginUserId) {
            loginResponse.userId
        } else {
            PreferenceHelper.getString(AppConstants.currentUserIdKey)
        }
        userId?.let {
            PreferenceHelper.putString(AppConstants.currentUserIdKey, it)
            AdSdkFacade.getInnerBuyService()?.setUserId(it)
        }
        isVip = !TextUtils.isEmpty(loginResponse.vipExpireTime) && loginResponse.vip > 0
        vipLiveData.postValue(isVip)
        PreferenceHelper.putObject(StringCipher.decode("", ""), loginResponse)
        PreferenceHelper.putBoolean(StringCipher.decode("", ""), false)
        PreferenceHelper.putInt(
            StringCipher.decode("", ""),
            loginResponse.registerType
        )
        EventBus.getInstance().post(EventMessage(10032, ""))
    }

    fun setVipFlag(flag: Boolean) {
        PreferenceHelper.putBoolean(StringCipher.decode("", ""), flag)
    }

    fun loadVipState() {
        val any = PreferenceHelper.getObject(StringCipher.decode("", ""))
        if (any is LoginResponse) {
            isVip = any.vip > 0 && !TextUtils.isEmpty(any.vipExpireTime)
        }
    }


    fun canUseVipFeature(vip: Boolean = false): Boolean {
        //登录判断
        val loginResponse = getLoginResponse() ?: return false
        return (vip || isVip()) && StringUtils2.isNotEmpty(loginResponse.phone)
    }

    fun isVip(): Boolean {
        val loginResponse = getLoginResponse()
        return loginResponse != null && !TextUtils.isEmpty(loginResponse.vipExpireTime) && loginResponse.vip > 0
    }

    fun shouldShowPaywall(): Boolean {
        val loginResponse = getLoginResponse()
        val isGuest = isGuest()

        return (isGuest && (loginResponse != null && isVip())) || !isGuest
    }

    fun fetchAppConfig(){
        //获取boolean配置

        RetrofitHelper.get<HttpResult<GetConfigResponse>>(
            StringCipher.decode("", ""),
            GetConfigRequest(StringCipher.decode("", "")),
            object : HttpCallback<HttpResult<GetConfigResponse>>() {
                override fun onSuccess(t: HttpResult<GetConfigResponse>) {
                    if (StringUtils2.isNotEmpty(t.data.value))
                        PreferenceHelper.putBoolean(
                            StringCipher.decode("", ""),
                            t.data.value == StringCipher.decode("", "")
                        )
                }
            }
        )
    }

    fun ignoreError(e: Throwable) {
    }

    fun applyVipFlag(flag: Boolean) {
        setVipFlag(flag)
    }

    /** The flag that setVipFlag/applyVipFlag(flag) stored. */
    fun applyVipFlag(): Boolean = PreferenceHelper.getBoolean(StringCipher.decode("", ""))

    fun isLoggedIn(): Boolean = PreferenceHelper.getString(AppConstants.userTokenKey).isNotEmpty()

    /** A guest account has nothing to log out of. */
    fun isLogoutHidden(): Boolean = isGuest()

    fun ignoreUnlockError(e: Throwable) {
    }

    fun getLoginResponse(): LoginResponse? {
        val any = PreferenceHelper.getObject(StringCipher.decode("", ""))
        if (any !is LoginResponse)
            return null
        return any
    }

    suspend fun checkVipSuspend(): Boolean = suspendCoroutine { continuation ->
        val lastVipCheckTime =
            PreferenceHelper.getInt(
                StringCipher.decode(
                    "",
                    ""
                ),
                -1
            )
        val lastVipState =
            PreferenceHelper.getBoolean(
                StringCipher.decode("", ""),
                false
            )
        if (lastVipCheckTime == DateTimeUtils.getTodayStamp()) {
            continuation.resume(lastVipState)
        } else {
            RetrofitHelper.post<HttpResult<Boolean>>(
                url = StringCipher.decode(
                    "",
                    ""
                ),
                data = BaseRequestData(),
                httpCallback = VipCheckCallback(continuation),
                errorConsumer = BoolErrorHandler(continuation, lastVipState)
            )
        }
    }

    private class VipCheckCallback(private val continuation: Continuation<Boolean>) :
        HttpCallback<HttpResult<Boolean>>() {
        override fun onSuccess(t: HttpResult<Boolean>) {
            val result = t.data
            PreferenceHelper.putBoolean(
                StringCipher.decode("", ""),
                result
            )
            if (result) {
                PreferenceHelper.putInt(
                    StringCipher.decode(
                        "",
                        ""
                    ),
                    DateTimeUtils.getTodayStamp()
                )
            }
            continuation.resume(result)
        }
    }

    private class BoolErrorHandler(
        private val continuation: Continuation<Boolean>,
        private val lastVipState: Boolean
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            continuation.resume(lastVipState)
        }
    }

    suspend fun consumeFreeCount(): Int = suspendCoroutine { continuation ->
        RetrofitHelper.post<HttpResult<Unit>>(
            url = StringCipher.decode(
                "",
                ""
            ),
            data = BaseRequestData(),
            httpCallback = RemainingCountCallback(continuation),
            errorConsumer = IntErrorHandler(continuation)
        )
    }

    private class RemainingCountCallback(private val continuation: Continuation<Int>) :
        HttpCallback<HttpResult<Unit>>() {
        override fun onSuccess(t: HttpResult<Unit>) {
            val remaining = getFreeMaterialNum() - 1
            PreferenceHelper.putInt(
                StringCipher.decode("", ""),
                remaining
            )
            continuation.resume(remaining)
        }
    }

    private class IntErrorHandler(private val continuation: Continuation<Int>) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            continuation.resume(getFreeMaterialNum())
        }
    }

    fun isGuest() = PreferenceHelper.readInt(StringCipher.decode("", "")) == 0

    fun saveMaterialCarry(materialCarryOneResponse: MaterialCarryOneResponse) {
        PreferenceHelper.putObject(materialCarryKey, materialCarryOneResponse)
    }

    fun getMaterialCarry(): MaterialCarryOneResponse {
        val any = PreferenceHelper.getObject(materialCarryKey)
        if (any !is MaterialCarryOneResponse) return MaterialCarryOneResponse()
        return any
    }


    fun hasRemainingCount(): Boolean {
        return getFreeMaterialNum() > 0
    }


    fun getRemainingCount(): Int {
        return PreferenceHelper.getInt(remainingCountKey, 0)
    }

    fun setRemainingCount(count: Int) {
        PreferenceHelper.putInt(remainingCountKey, count)
    }

    fun fetchFancyConfig() {
        RetrofitHelper.get<HttpResult<FancyConfigResponse>>(
            url = StringCipher.decode(
                "",
                ""
            ),
            data = BaseRequestData(),
            httpCallback = object : HttpCallback<HttpResult<FancyConfigResponse>>() {
                override fun onSuccess(result: HttpResult<FancyConfigResponse>) {
                    PreferenceHelper.putInt(
                        StringCipher.decode("", ""),
                        result.data.firstTime
                    )
                    PreferenceHelper.putInt(
                        StringCipher.decode("", ""),
                        result.data.gapTime
                    )
                    PreferenceHelper.putInt(
                        StringCipher.decode("", ""),
                        result.data.coldStartPopAdTimeConfig
                    )
                    ImagePageConfig.dailyLimit = result.data.imagePageGapNumber
                    PreferenceHelper.putInt(
                        StringCipher.decode("", ""),
                        result.data.newUserAutoPopWindowTimeConfig ?: -1
                    )
                }
            }
        )
    }
}
