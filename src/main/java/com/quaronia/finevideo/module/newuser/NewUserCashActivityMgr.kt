package com.quaronia.finevideo.module.newuser

import android.content.Context
import com.drake.net.scope.AndroidScope
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.newuser.bean.NewUserCashActivityConfig
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardResponse
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardTypeRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.Logger2
import unnamed.NewUserCashLauncher
import unnamed.PreferenceHelper
import unnamed.StringDecoder

object NewUserCashActivityMgr {

    private val cacheKey =
        StringDecoder.decode("", "")

    //获取近期领取VIP的记录
    var recentVipRecord: RecentVipRecordResponse? = null

    val netScope by lazy {
        AndroidScope()
    }

    //获取近期领取Vip记录
    fun fetchRecentVipRecord() {
        RetrofitHelper.postRequest(
            StringDecoder.decode(
                "",
                ""
            ), BaseRequestData(),
            RecentVipRecordCallback(),
            consumerError = { },
        )
    }

    suspend fun requestReward(rewardType: NewUserCashRewardType, isDouble: Boolean = false) =
        suspendCoroutine<String?> { continuation ->
            val path =
                if (isDouble) StringDecoder.decode(
                    "",
                    ""
                )
                else StringDecoder.decode(
                    "",
                    ""
                )
            RetrofitHelper.postRequest(
                path,
                NewUserCashRewardTypeRequest(rewardType.getType()),
                RewardSuccessCallback(continuation),
                RewardErrorConsumer(continuation),
            )
        }

    suspend fun fetchActivityConfig() = suspendCoroutine<NewUserCashActivityConfig?> { continuation ->
        fetchRecentVipRecord()
        RetrofitHelper.postRequest(
            StringDecoder.decode("",
                ""),
            BaseRequestData(),
            ConfigResponseCallback(continuation),
            ConfigErrorConsumer(continuation),
        )
    }

    fun showCashDialogIfEligible(context: Context) {
        val flag = getCashFlag()
        if (flag == 0) {
            return
        }
        Logger2.log(
            cacheKey,
            StringDecoder.decode(
                "", ""
            )
        )
        NewUserCashLauncher.launch(context)
    }

    class RecentVipRecordCallback : HttpCallback<HttpResult<RecentVipRecordResponse>>() {
        override fun onSuccess(result: HttpResult<RecentVipRecordResponse>) {
            recentVipRecord = result.data
        }
    }

    class RewardSuccessCallback(private val continuation: Continuation<String?>) :
        HttpCallback<HttpResult<NewUserCashRewardResponse>>() {
        override fun onSuccess(result: HttpResult<NewUserCashRewardResponse>) {
            netScope.launch {
                //刷新现金活动参数
                fetchActivityConfig()
                continuation.resume(result.data.money)
            }
        }
    }

    class RewardErrorConsumer(private val continuation: Continuation<String?>) : Consumer<Throwable> {
        private fun onError(t: Throwable) {
            continuation.resume(null)
        }

        override fun accept(t: Throwable) {
            onError(t)
        }
    }

    class ConfigResponseCallback(private val continuation: Continuation<NewUserCashActivityConfig?>) :
        HttpCallback<HttpResult<NewUserCashActivityConfig>>() {
        override fun onSuccess(result: HttpResult<NewUserCashActivityConfig>) {
            val data = result.data
            if (data == null) {
                PreferenceHelper.remove(
                    StringDecoder.decode("", "")
                )
                continuation.resume(null)
                return
            }
            PreferenceHelper.putObject(
                StringDecoder.decode("", ""),
                data
            )
            EventBus.getInstance().post(EventMessage(10033))
            continuation.resume(data)
        }
    }

    class ConfigErrorConsumer(private val continuation: Continuation<NewUserCashActivityConfig?>) :
        Consumer<Throwable> {
        private fun onError(t: Throwable) {
            PreferenceHelper.remove(
                StringDecoder.decode("", "")
            )
            continuation.resume(null)
        }

        override fun accept(t: Throwable) {
            onError(t)
        }
    }

    fun isNewUserCashEligible(config: NewUserCashActivityConfig? = getCachedConfig()): Boolean = getCashFlag() != 0 && (config?.userStatus?:-1) == 1

    fun isDesktopUnloadCashEligible(config: NewUserCashActivityConfig? = getCachedConfig()): Boolean = config?.userDesktopUnloadToolCashStatus == 0

    fun getCashFlag(): Int{
        val newUserCashActivityConfig = PreferenceHelper.getInt(
            StringDecoder.decode("", ""),
            0
        )
        return  newUserCashActivityConfig
    }

    fun getCachedConfig(): NewUserCashActivityConfig? {
        return try {
            PreferenceHelper.getObject(
                StringDecoder.decode(
                    "",
                    ""
                )
            ) as NewUserCashActivityConfig
        } catch (e: Exception) {
            null
        }
    }
}
