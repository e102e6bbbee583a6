package com.quaronia.finevideo.module.adfocuseduser.wheel.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelNextRewardConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.HttpCallback
import unnamed.StatisticsHelper
import unnamed.StringDecoder

class AdFocusedUserWheelVM : ViewModel() {
    val pageName: String = StringDecoder.decode("", "")

    // 是否双倍
    var doubleEnabled = false

    // 转盘的配置信息
    var config: AdFocusedUserActivityWheelConfig? = null

    // 下一次的奖励配置
    var nextRewardConfig: AdFocusedUserWheelNextRewardConfig? = null

    // 渠道id
    var sourceId: String = ""

    // 渠道名称
    var sourceName: String = ""

    // 转盘配置
    private val _configLiveData = UnPeekLiveData<AdFocusedUserActivityWheelConfig?>()
    val configLiveData: ProtectedUnPeekLiveData<AdFocusedUserActivityWheelConfig?>
        get() = _configLiveData

    // 开奖
    suspend fun requestReward(isDouble: Boolean): AdFocusedUserWheelReward? = suspendCoroutine { cont ->
        val api = if (isDouble) {
            StringDecoder.decode(
                "",
                ""
            )
        } else {
            StringDecoder.decode(
                "",
                ""
            )
        }
        RetrofitHelper.request(
            api, BaseRequestData(), object : HttpCallback<HttpResult<AdFocusedUserWheelReward>>() {
                override fun onSuccess(t: HttpResult<AdFocusedUserWheelReward>) {
                    val codeLevel = t.data
                    viewModelScope.launch {
                        val name = nextRewardConfig?.name ?: ""
                        ActivityEventTracker.trackDrawActivitySuccess(name)
                        fetchConfigs()
                        cont.resume(value = codeLevel)
                    }
                }
            },
            RewardErrorHandler(cont = cont)
        )
    }

    private class RewardErrorHandler(private val cont: Continuation<AdFocusedUserWheelReward?>) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onError(t)
        }

        private fun onError(t: Throwable) {
            cont.resume(value = null)
        }
    }

    /**
     * 请求配置
     */
    suspend fun fetchConfigs() {
        config = StatisticsHelper.fetchWheelConfig()
        nextRewardConfig = config?.winConfigResponse
        _configLiveData.postValue(config)
    }

    // 上报按钮点击事件
    fun reportEvent(buttonName: String) {
        val nextReward = nextRewardConfig
        ActivityEventTracker.trackPopupClickWithDrawPrice(
            title = pageName,
            button = buttonName,
            source = sourceName,
            drawPrice = if (nextReward == null) {
                StringDecoder.decode("", "")
            } else {
                nextReward.name ?: StringDecoder.decode("", "")
            }
        )
    }

    /**
     * 是否可以抽奖
     */
    fun hasDrawsLeft(config: AdFocusedUserActivityWheelConfig): Boolean {
        return config.remainDraw > 0
    }
}
