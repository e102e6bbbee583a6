package com.quaronia.finevideo.module.main.main.vm

import android.content.pm.ShortcutManager
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.TextFontResponse
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.adfocuseduser.main.bean.OnShowNewUserDrawDialogSource
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import com.quaronia.finevideo.module.adfocuseduser.wheel.type.AdFocusedUserWheelRewardType
import com.quaronia.finevideo.module.main.main.bean.MaterialCarryDetail
import com.quaronia.finevideo.module.main.main.bean.OldUserPurchaseResponse
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.newuser.bean.NewUserCashDialogProcessType
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.TagIconResponse
import com.quaronia.finevideo.utils.DateTimeUtils
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionParams
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.GlobalActivityTracker
import unnamed.AdStateManager
import unnamed.HttpCallback
import unnamed.Logger2
import unnamed.PreferenceHelper
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager

class MainVM : ViewModel() {

    /**
     * 新人红包 抽奖逻辑
     */
    suspend fun requestNewUserReward(): AdFocusedUserWheelReward? = suspendCoroutine { cont ->
        RetrofitHelper.request(
            api = StringDecoder.decode("", ""),
            data = BaseRequestData(),
            callback = object :
                HttpCallback<HttpResult<AdFocusedUserWheelReward>>() {
                override fun onSuccess(t: HttpResult<AdFocusedUserWheelReward>) {
                    val reward = t.data
                    viewModelScope.launch {
                        StatisticsHelper.fetchWheelConfig()
                        cont.resume(reward)
                        PreferenceHelper.putBoolean(
                            key = StringDecoder.decode("", ""),
                            value = true
                        )
                    }
                }

            }, error = ErrorContinuationConsumer(cont)
        )
    }


    fun isCardReward(adFocusedUserWheelReward: AdFocusedUserWheelReward): Boolean {
        return adFocusedUserWheelReward.type == AdFocusedUserWheelRewardType.SINGLE_TIME_CARD.type
                || adFocusedUserWheelReward.type == AdFocusedUserWheelRewardType.TWICE_TIMES_CARD.type
                || adFocusedUserWheelReward.type == AdFocusedUserWheelRewardType.THREE_TIMES_CARD.type
    }


    private class ErrorContinuationConsumer(
        private val cont: Continuation<AdFocusedUserWheelReward?>
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onError(t)
        }

        fun onError(e: Throwable) {
            cont.resume(null)
        }
    }

    var currentTabIndex = -1
    var targetTabIndex = -1
    var pendingTabIndex = -1

    private val featureEnabled =
        PreferenceHelper.getBoolean(StringDecoder.decode("", ""))

    val versionConfigLiveData = MutableLiveData<CheckVersionResponse.Config>()
    val materialDetailLiveData = MutableLiveData<MaterialCarryDetail>()
    val oldUserPurchaseLiveData = MutableLiveData<OldUserPurchaseResponse>()
    val tabListLiveData = MutableLiveData<List<TagIconResponse.TabItemBean>>()
    val showUpgradeLiveData = MutableLiveData<Boolean>()
    private val _messageLiveData = UnPeekLiveData<ActionParams>()
    val messageLiveData: ProtectedUnPeekLiveData<ActionParams>
        get() = _messageLiveData


    var commodityId: String? = null
    var unitPrice = 0.0
    var entranceUrl: String? = null
    var entranceDoc: String? = null
    var tabConfigCache: String? = null
    private val _drawDialogLiveData = UnPeekLiveData<Pair<OnShowNewUserDrawDialogSource, Boolean>>()
    val drawDialogLiveData: ProtectedUnPeekLiveData<Pair<OnShowNewUserDrawDialogSource, Boolean>>
        get() = _drawDialogLiveData
    private val _cashDialogLiveData = UnPeekLiveData<NewUserCashDialogProcessType>()
    val cashDialogLiveData: ProtectedUnPeekLiveData<NewUserCashDialogProcessType>
        get() = _cashDialogLiveData
    var drawDialogSource: OnShowNewUserDrawDialogSource? = null

    fun sendMessage(params: ActionParams) {
        _messageLiveData.postValue(params)
    }

    fun showNewUserCashDialog() {
        val cashFlag = NewUserCashActivityMgr.getCashFlag()
        if (cashFlag == 0) {
            showNewUserDrawDialog(OnShowNewUserDrawDialogSource.LAUNCH)
            return
        }
        val cachedConfig = NewUserCashActivityMgr.getCachedConfig()
        if (cachedConfig == null) {
            _cashDialogLiveData.postValue(NewUserCashDialogProcessType.CANT_SHOW)
            return
        }
        if (cachedConfig.indexCashStatus == 1) {
            _cashDialogLiveData.postValue(NewUserCashDialogProcessType.CANT_SHOW)
            return
        }

        when (cashFlag) {
            1 -> {
                _cashDialogLiveData.postValue(NewUserCashDialogProcessType.AD_AT_START)
            }

            2 -> {
                _cashDialogLiveData.postValue(NewUserCashDialogProcessType.NORMAL)
            }

            else -> {
                showNewUserDrawDialog(OnShowNewUserDrawDialogSource.LAUNCH)
            }
        }


    }

    fun showNewUserDrawDialog(source: OnShowNewUserDrawDialogSource) {
        drawDialogSource = source
        if (PreferenceHelper.getBooleanOrDefault(
                StringDecoder.decode("", ""),
                false
            )
        ) {
            StatisticsHelper.disable()
            firstLaunch = false
            _drawDialogLiveData.postValue(Pair(source, false))
            Logger2.i(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            val adFocusedUserActivityWheelConfig = StatisticsHelper.getCachedWheelConfig()
            val hasCard =
                adFocusedUserActivityWheelConfig != null && (
                    adFocusedUserActivityWheelConfig.winConfigResponse.type == AdFocusedUserWheelRewardType.SINGLE_TIME_CARD.type
                        || adFocusedUserActivityWheelConfig.winConfigResponse.type == AdFocusedUserWheelRewardType.TWICE_TIMES_CARD.type
                        || adFocusedUserActivityWheelConfig.winConfigResponse.type == AdFocusedUserWheelRewardType.THREE_TIMES_CARD.type
                    )
            when {
                adFocusedUserActivityWheelConfig != null &&
                        adFocusedUserActivityWheelConfig.newUserStatus != 1 &&
                        hasCard
                -> {
                    _drawDialogLiveData.postValue(Pair(source, true))
                }

                else -> {
                    StatisticsHelper.disable()
                    Logger2.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    firstLaunch = false
                    _drawDialogLiveData.postValue(Pair(source, false))
                }
            }
        }
    }


    var firstLaunch = true

    var appOpenCount = 0

    fun getCurrentLabel(): String {
        return if (!PreferenceHelper.getBoolean(
                StringDecoder.decode("", "")
            )
        ) {
            StringDecoder.decode("", "")
        } else {
            if (showAltLabel) StringDecoder.decode("", "")
            else StringDecoder.decode("", "")
        }
    }

    fun showUpgradeDialog() {
        if (AdStateManager.isLocked) {
            return
        }
        if (UserVipManager.canUseVipFeature()) {
            showUpgradeLiveData.postValue(true)
        }
    }


    private fun loadCachedTabList(): List<TagIconResponse.TabItemBean> {
        val json =
            PreferenceHelper.getStringOrDefault(
                StringDecoder.decode("", ""),
                ""
            )
        return if (StringUtils2.isEmpty(json)) defaultTabList() else
            try {
                Gson().fromJson<List<TagIconResponse.TabItemBean>>(
                    json,
                    object : TypeToken<List<TagIconResponse.TabItemBean>>() {}.type
                )
            } catch (e: Exception) {
                defaultTabList()
            }
    }

    private fun defaultTabList(): List<TagIconResponse.TabItemBean> {

        val list = ArrayList<TagIconResponse.TabItemBean>()
        TagIconResponse.TabItemBean().apply {
            tabType = 2
            sort = 0
            tabName = StringDecoder.decode("", "")
            beforeTabIcon =
                StringDecoder.decode(
                    "",
                    ""
                )
            afterTabIcon =
                StringDecoder.decode(
                    "",
                    ""
                )
            isHidden = 0
            composeName = StringDecoder.decode("", "")
            list.add(this)
        }
        TagIconResponse.TabItemBean().apply {
            tabType = 4
            sort = 1
            tabName = StringDecoder.decode("", "")
            beforeTabIcon =
                StringDecoder.decode(
                    "",
                    ""
                )
            afterTabIcon =
                StringDecoder.decode(
                    "",
                    ""
                )
            isHidden = 0
            composeName = StringDecoder.decode("", "")
            list.add(this)
        }
        if (!AdStateManager.isLocked) {
            TagIconResponse.TabItemBean().apply {
                tabType = 14
                sort = 2
                tabName = StringDecoder.decode("", "")
                beforeTabIcon =
                    StringDecoder.decode(
                        "",
                        ""
                    )
                afterTabIcon =
                    StringDecoder.decode(
                        "",
                        ""
                    )
                isHidden = 0
                composeName = ""
                list.add(this)
            }
        }
        return list
    }

    fun clearDynamicShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                AppContext.getContext()
                    .getSystemService(StringDecoder.decode("", "")) as ShortcutManager
            shortcutManager.removeAllDynamicShortcuts()
        }
    }

    fun shouldShowPopup(): Boolean {
        val duration = PreferenceHelper.getInt(
            StringDecoder.decode("", "")
        ).let {
            if (it > 0) {
                it
            } else {
                90
            }
        }
        val stackSize = GlobalActivityTracker.getActivityStack().size
        val lastState = GlobalActivityTracker.getMainPageActivityResumed()
        val isTwoTabShow = GlobalActivityTracker.getBothPagesActive()
        Logger2.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "",
                ""
            ) + firstLaunch +
                    StringDecoder.decode("", "") + appOpenCount +
                    StringDecoder.decode("", "") + duration +
                    StringDecoder.decode("", "") + stackSize +
                    StringDecoder.decode("", "") + isTwoTabShow +
                    StringDecoder.decode("", "") + lastState
        )
        return !firstLaunch && appOpenCount > duration && lastState
    }

    fun getTabInfoByServer() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(
            api = StringDecoder.decode("", ""),
            data = BaseRequestData(),
            callback = object : HttpCallback<HttpResult<TagIconResponse>>() {
                override fun onSuccess(t: HttpResult<TagIconResponse>) {
                    val tabList = t.data.list
                    if (tabList.isNotEmpty()) {
                        tabListLiveData.postValue(tabList)
                        cacheLatestTabList(tabList)
                    } else {
                        tabListLiveData.postValue(loadCachedTabList())
                    }
                }
            }, error = { th ->
                tabListLiveData.postValue(loadCachedTabList())
            }
        )
    }


    fun checkVersion() = viewModelScope.launch(Dispatchers.IO) {
        PreferenceHelper.putBoolean(
            StringDecoder.decode("", ""),
            false
        )

        if (featureEnabled) {
            showUpgradeDialog()
            return@launch
        }

        RetrofitHelper.request(
            api = StringDecoder.decode("", ""),
            data = BaseRequestData(),
            callback = CheckVersionCallback(), error = {
                it.printStackTrace()
                //check version 失败，展示弹窗
                showUpgradeDialog()
            }
        )
    }

    private inner class CheckVersionCallback :
        HttpCallback<HttpResult<CheckVersionResponse>>() {
        override fun onSuccess(t: HttpResult<CheckVersionResponse>) {
            val response = t.data
            if (response.isUpdateFlag
                && null != response.config
                && StringUtils2.isNotEmpty(response.config.downUrl)
                && StringUtils2.isNotEmpty(response.config.versionName)
                && StringUtils2.isNotEmpty(response.config.size)
            ) {
                versionConfigLiveData.postValue(response.config)
            } else {
                showUpgradeDialog()
            }
        }
    }

    fun getTextFont() =
        viewModelScope.launch(Dispatchers.IO) {
            val lastRequestTextFontDate = PreferenceHelper.getString(
                StringDecoder.decode("", "")
            )
            val allTextFont = PreferenceHelper.getObject<TextFontResponse>(
                StringDecoder.decode("", "")
            )
            val currentDate = DateTimeUtils.formatTime(
                System.currentTimeMillis(),
                DateTimeUtils.FormatTimeType.yyyyMMdd_en
            )
            if (StringUtils2.isEmpty(lastRequestTextFontDate) || lastRequestTextFontDate != currentDate || allTextFont == null) {
                RetrofitHelper.request(
                    api = StringDecoder.decode(
                        "",
                        ""
                    ),
                    data = BaseRequestData(),
                    callback = TextFontCallback(), {
                        it.printStackTrace()
                    }
                )
            }
        }

    private class TextFontCallback : HttpCallback<HttpResult<TextFontResponse>>() {
        override fun onSuccess(t: HttpResult<TextFontResponse>) {
            val fontInfoList = t.data.fontInfoList
            if (fontInfoList.isNotEmpty()) {
                PreferenceHelper.putObject(
                    key = StringDecoder.decode("", ""),
                    value = t.data
                )
                PreferenceHelper.putString(
                    key = StringDecoder.decode("", ""),
                    value = DateTimeUtils.formatTime(
                        System.currentTimeMillis(),
                        DateTimeUtils.FormatTimeType.yyyyMMdd_en
                    )
                )
            }
        }
    }

    fun getOldUserPurchase() = viewModelScope.launch(Dispatchers.IO) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return@launch
        }
        //正式/订阅用户不查询
        if (UserVipManager.isVip()) {
            clearDynamicShortcuts()
            return@launch
        }


        RetrofitHelper.request(
            api = StringDecoder.decode(
                "",
                ""
            ),
            data = BaseRequestData(),
            callback = OldUserPurchaseCallback()
        )
    }

    private inner class OldUserPurchaseCallback :
        HttpCallback<HttpResult<OldUserPurchaseResponse>>() {
        override fun onSuccess(t: HttpResult<OldUserPurchaseResponse>) {
            val response = t.data
            if (AdStateManager.isLocked || 1 != response.userStatus || !StringUtils2.isNotEmpty(
                    response.commdityId
                )
                || !StringUtils2.isNotEmpty(response.entranceDoc)
                || !(response.unitPrice > 0.0)
            ) {
                clearDynamicShortcuts()
            } else {
                commodityId = response.commdityId
                unitPrice = response.unitPrice
                entranceDoc = response.entranceDoc
                PreferenceHelper.putInt(
                    StringDecoder.decode("", ""),
                    response.makeNum
                )
                PreferenceHelper.putString(
                    StringDecoder.decode("", ""),
                    response.commdityId
                )
                PreferenceHelper.putInt(
                    StringDecoder.decode("", ""),
                    response.abValue
                )
                PreferenceHelper.putDouble(
                    StringDecoder.decode("", ""),
                    response.unitPrice
                )
                oldUserPurchaseLiveData.postValue(response)
            }
        }
    }

    var shouldRefresh = false

    var oldUserFlag = false

    fun getUserDetail() = viewModelScope.launch(Dispatchers.IO) {
        val userId = UserVipManager.getUserId()
        if (!TextUtils.isEmpty(userId)) {
            RetrofitHelper.request(
                api = StringDecoder.decode(
                    "",
                    ""
                ),
                data = UserDeRequest(
                    userId
                ),
                callback = UserDetailCallback(), error = {
                    it.printStackTrace()
                }
            )
        }
    }

    private class UserDetailCallback : HttpCallback<HttpResult<LoginResponse?>>() {
        override fun onSuccess(t: HttpResult<LoginResponse?>) {
            val response = t.data
            UserVipManager.saveLoginInfo(response)
        }

    }

    var guestToken: String? = null
    var sessionTag: String? = null

    private fun loginForGuest() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(
            api = StringDecoder.decode("", ""),
            data = LoginRequest(0),
            callback = LoginForGuestCallback(), error = {
                it.printStackTrace()
            }
        )
    }

    private class LoginForGuestCallback : HttpCallback<HttpResult<LoginResponse?>>() {
        override fun onSuccess(t: HttpResult<LoginResponse?>) {
            val response = t.data
            UserVipManager.saveLoginInfo(
                response,
                true,
                true
            )
            PreferenceHelper.putInt(
                StringDecoder.decode("", ""),
                response?.registerType ?: 0
            )
            EventBus.getDefault().post(
                EventMessage(
                    10002
                )
            )
        }

    }


    var vipActive = false

    fun requestUserInfo() = viewModelScope.launch(Dispatchers.IO) {
        if (UserVipManager.isLoggedIn()) {
            getUserDetail()
        } else {
            loginForGuest()
        }
    }

    var refreshEvent = false

    fun cacheLatestTabList(tabList: List<TagIconResponse.TabItemBean>) =
        viewModelScope.launch(Dispatchers.IO) {
            val json = Gson().toJson(
                tabList,
                object : TypeToken<List<TagIconResponse.TabItemBean>>() {}.type
            )
            PreferenceHelper.putString(
                StringDecoder.decode("", ""),
                json
            )
        }

    private var showAltLabel = true


    fun toggleAltLabel() {
        showAltLabel = !showAltLabel
    }

    init {
        viewModelScope.launch {
            UserVipManager.checkVipSuspend()
        }
    }
}
