package unnamed

import android.app.Activity
import com.quaronia.finevideo.utils.DateTimeUtils

object ImagePageConfig {

    private const val MODE_DAILY = 1
    private const val MODE_COUNTED = 2
    private const val MODE_ALWAYS = 3
    private const val MODE_ONCE = 4

    private val logTag = StringDecoder.decode("", "")

    private val firstShownTimeKey = StringDecoder.decode("", "")

    private val dayStartTimeKey = StringDecoder.decode("", "")

    private val dailyCountKey = StringDecoder.decode("", "")

    private val dayCountKey = StringDecoder.decode("", "")

    private var currentAd: AdWorker? = null

    var adShowing = false

    fun release() {
        currentAd?.destroyAsync()

        currentAd = null
    }

    // adPosId 广告位 ID, extra 拓展信息
    fun showInterstitial(activity: Activity, adPosId: String, type: Int, extra: String = "") {
        val showAd = PreferenceHelper.getInt(
            StringDecoder.decode("", ""), 0
        ) == 0
        if (!UserVipManager.isVip() && showAd) {
            var counter = 0
            val time = System.currentTimeMillis()
            when (type) {
                // 按日计数（跨天重置），当日首次即展示，之后每 dailyLimit + 1 次展示一次
                MODE_DAILY -> {
                    if (!DateTimeUtils.isToday(firstShownTime)) {
                        dailyCount = -1

                        firstShownTime = time
                    }
                    counter = ++dailyCount
                }
                // 同上，使用独立的计数和日期
                MODE_COUNTED -> {
                    if (!DateTimeUtils.isToday(dayStartTime)) {
                        dayCount = -1

                        dayStartTime = time
                    }
                    counter = ++dayCount
                }
                // 每次展示广告
                MODE_ALWAYS -> {
                }
                // 每次展示广告，并重置展示状态
                MODE_ONCE -> {
                    adShowing = false

                    firstShownTime++
                }
            }

            if (type == MODE_ALWAYS || type == MODE_ONCE || counter % (dailyLimit + 1) == 0) {
                val tempTag = activity.javaClass.simpleName
                currentAd = AdWorker(
                    activity, AdRequest(
                        adPosId
                    ), NativeAdViewBuilder(), AdLoadListener(tempTag, extra, activity)
                )
                currentAd!!.load()
            }
        }
    }

    // 各状态
    var dayCount: Int
        get() = PreferenceHelper.getInt(dayCountKey, 0)
        set(value) {
            PreferenceHelper.putInt(dayCountKey, value)
        }

    var dailyCount: Int
        get() = PreferenceHelper.getInt(dailyCountKey, -1)
        set(value) {
            PreferenceHelper.putInt(dailyCountKey, value)
        }

    var dailyLimit: Int
        get() = PreferenceHelper.getInt(StringDecoder.decode("", ""), 3)
        set(value) {
            PreferenceHelper.putInt(StringDecoder.decode("", ""), value)
        }

    var firstShownTime: Long
        get() = PreferenceHelper.getLong(firstShownTimeKey)
        set(value) {
            PreferenceHelper.putLong(firstShownTimeKey, value)
        }


    var dayStartTime: Long
        get() = PreferenceHelper.getLong(dayStartTimeKey)
        set(value) {
            PreferenceHelper.putLong(dayStartTimeKey, value)
        }

    internal class AdLoadListener(
        private val simpleName: String, private val extra: String, private val activity: Activity
    ) : AdListener3() {

        override fun onAdExposed() {
            super.onAdExposed()
            Logger2.debug(
                simpleName,
                StringDecoder.decode("", "") + extra
            )
        }

        override fun onAdFailed(message: String?) {
            currentAd?.destroyAsync()
            currentAd = null

            Logger2.debug(
                simpleName,
                StringDecoder.decode("", "") + extra + StringDecoder.decode("", "") + message
            )
        }

        override fun onAdLoaded() {
            Logger2.info(
                simpleName,
                StringDecoder.decode("", "") + extra + StringDecoder.decode("", "")
            )

            currentAd?.showAd(activity)
        }

        override fun onAdClosed() {
            release()
        }
    }
}
