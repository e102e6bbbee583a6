package unnamed

import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.quaronia.finevideo.module.user.adfocused.AdFocusedUserBusinessInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object StatisticsHelper {
    private val logTag: String = StringFog.decrypt("", "")

    // -1: disabled, 1: enabled, 0: neither
    private var state = 0

    suspend fun fetchBusinessInfo(): AdFocusedUserBusinessInfo? {
        return suspendCoroutine { continuation ->
            RetrofitHelper.request(
                StringFog.decrypt("", ""),
                BaseRequestData(),
                BusinessInfoCallback(continuation),
                BusinessInfoErrorConsumer(continuation)
            )
        }
    }

    fun logBusinessInfo(data: AdFocusedUserBusinessInfo) {
        Logger.log(
            logTag,
            StringFog.decrypt("", "") +
                "\n" + StringFog.decrypt("", "") + data.adFocusedUser +
                "\n" + StringFog.decrypt("", "") + data.vipLoginPop +
                "\n" + StringFog.decrypt("", "") + data.detainmentPop +
                "\n" + StringFog.decrypt("", "") + data.detainmentPopNum +
                "\n" + generateSeparator()
        )
    }

    fun getCachedBusinessInfo(): AdFocusedUserBusinessInfo? {
        val cachedObj = PreferenceHelper.get(StringFog.decrypt("", ""))
        return cachedObj as? AdFocusedUserBusinessInfo
    }

    suspend fun fetchWheelConfig(): AdFocusedUserActivityWheelConfig? {
        return suspendCoroutine { continuation ->
            RetrofitHelper.request(
                StringFog.decrypt("", ""),
                BaseRequestData(),
                WheelConfigCallback(continuation),
                WheelConfigErrorConsumer(continuation)
            )
        }
    }

    fun logWheelConfig(data: AdFocusedUserActivityWheelConfig) {
        Logger.log(
            logTag,
            StringFog.decrypt("", "") +
                "\n" + StringFog.decrypt("", "") + (data.haveDrawVip != 0) +
                "\n" + StringFog.decrypt("", "") + data.haveNeedVipNum +
                "\n" + StringFog.decrypt("", "") + data.haveVipNum +
                "\n" + StringFog.decrypt("", "") + data.remainDraw +
                "\n" + StringFog.decrypt("", "") + data.totalDrawNum +
                "\n" + StringFog.decrypt("", "") + data.freeUseMaterial +
                "\n" + StringFog.decrypt("", "") + data.winConfigResponse.name +
                "\n" + StringFog.decrypt("", "") + (data.newUserStatus == 0) +
                "\n" + generateSeparator()
        )
    }

    fun getCachedWheelConfig(): AdFocusedUserActivityWheelConfig? {
        val cachedObj = PreferenceHelper.get(StringFog.decrypt("", ""))
        return cachedObj as? AdFocusedUserActivityWheelConfig
    }

    private fun generateSeparator(): String {
        return buildString {
            repeat(100) {
                append(StringFog.decrypt("", ""))
            }
        }
    }

    /** A make was paid with a free use on the server: one fewer free use is left here too. */
    fun onMakeTimeConsumed() {
        UserVipManager.setRemainingCount((UserVipManager.getRemainingCount() - 1).coerceAtLeast(0))
    }

    /** A free material use was spent on the server: the cached wheel config has one fewer. */
    fun onMaterialTimeConsumed() {
        val config = getCachedWheelConfig() ?: return
        PreferenceHelper.put(StringFog.decrypt("", ""), config.copy(freeUseMaterial = (config.freeUseMaterial - 1).coerceAtLeast(0)))
    }

    fun markPending() {
        state = 0
    }

    fun enableIfNotDisabled() {
        if (state == -1) {
            return
        }
        state = 1
    }

    fun isReady(): Boolean {
        return state == 1
    }

    fun disable() {
        state = -1
    }

    private class BusinessInfoCallback(private val continuation: Continuation<AdFocusedUserBusinessInfo?>) :
        HttpCallback<HttpResult<AdFocusedUserBusinessInfo>>() {
        override fun onNext(result: HttpResult<AdFocusedUserBusinessInfo>) {
            val data = result.data
            PreferenceHelper.put(StringFog.decrypt("", ""), data)
            logBusinessInfo(data)
            continuation.resume(data)
        }
    }

    private class BusinessInfoErrorConsumer(private val continuation: Continuation<AdFocusedUserBusinessInfo?>) :
        Consumer<Throwable> {
        override fun accept(e: Throwable) {
            continuation.resume(getCachedBusinessInfo())
        }
    }

    private class WheelConfigCallback(private val continuation: Continuation<AdFocusedUserActivityWheelConfig?>) :
        HttpCallback<HttpResult<AdFocusedUserActivityWheelConfig>>() {
        override fun onNext(result: HttpResult<AdFocusedUserActivityWheelConfig>) {
            val data = result.data
            logWheelConfig(data)
            PreferenceHelper.put(StringFog.decrypt("", ""), data)
            continuation.resume(data)
        }
    }

    private class WheelConfigErrorConsumer(private val continuation: Continuation<AdFocusedUserActivityWheelConfig?>) :
        Consumer<Throwable> {
        override fun accept(e: Throwable) {
            continuation.resume(null)
        }
    }
}
