/*
 * Holds the state of the full-screen VIP purchase page: launch extras read by parseIntent, the
 * chosen plan and payment channel, and LiveData filled by four network requests. Each fetch method
 * launches in viewModelScope on Dispatchers.IO and passes a callback holding this VipVM; the
 * callback calls postValue on the internal MutableLiveData, and the page observes the read-only
 * property. Purchase tracking depends on call order: createOrder stores lastOrderInfo, and
 * reportPayResult reads it later, so calling reportPayResult first sends empty template info.
 */
package com.quaronia.finevideo.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.PayListRequest
import com.quaronia.finevideo.http.bean.VipSubscribeEvaluationItem
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.user.vip.bean.VipLastOrderInfo
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanResponse
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.PreferenceHelper
import unnamed.StatisticsHelper

class VipVM : ViewModel() {

    companion object {
        /**
         * PlanListCallback also uses this tag when it logs an empty plan list.
         */
        const val LOG_TAG = "VIPVM"
        const val PAGE_NAME = "VIP订购弹窗-全屏"
    }

    val featureList = listOf(
        "海量风格体验千面人生",
        "3000+模版任你选",
        "古风、男神、婚礼等海量模版",
        "一键制作证件照",
        "无广告导出高清视频",
        "一张照片生成电影级写真大片",
        "照片用完即删保证隐私安全",
        "当下最热门视频玩法",
        "换脸视频收获无数点赞"
    )
    var trackSource = ""
    /**
     * Both parseIntent and setAppChannel overwrite this field. Whichever runs last sets the
     * orderSource that createOrder and reportPayResult report.
     */
    var orderSource = ""

    /** The channel an order is credited to, such as the retention dialog after a cancelled payment. */
    fun setAppChannel(channel: String) {
        orderSource = channel
    }
    /**
     * Starts at 0, but after parseIntent it is 1 when the intent has no templateType extra.
     */
    var templateType = 0
    var templateId: String? = null
    var actionType = 8
    var templateName: String? = null
    var templateInfo: String = ""
    var outOfTrialMode: Boolean = false
    /**
     * Read once when the VipVM is created, so later preference changes do not reach
     * needShowAgreement.
     */
    val needVipAgreementCheck =
        PreferenceHelper.getBoolean("needCheckVipAgreement")
    val paymentComplianceProcess =
        PreferenceHelper.getBooleanOrDefault("ABTest-paymentComplianceProcess", false)
    var config: CheckVersionResponse.Config? = null
    val needToCheckVersionInVipPage =
        PreferenceHelper.getBoolean("needToCheckVersionInVipPage")

    /**
     * Call this before tracking, because the report methods read these fields. Missing extras fall
     * back to empty strings, templateType 1, action type 8 and false flags, while templateName and
     * templateId stay null.
     */
    fun parseIntent(intent: Intent) {
        trackSource = intent.getStringExtra("key_track_source") ?: ""
        orderSource = intent.getStringExtra("key_order_source") ?: ""
        templateType = intent.getIntExtra("templateType", 1)
        templateName = intent.getStringExtra("templateName")
        templateId = intent.getStringExtra("templateId")
        templateInfo = intent.getStringExtra("templateInfo") ?: ""
        outOfTrialMode = intent.getBooleanExtra("outOfTrialMode", false)
        isFullVip = intent.getBooleanExtra("isFullVip", false)
        actionType = intent.getIntExtra("key_action_type", 8)
    }

    /**
     * 埋点:购买按钮点击
     */
    fun reportSubscribeClick() {
        // Does nothing when no plan is selected. payChannel 2 maps to the first payment label and
        // every other value to the second.
        selectedPlan?.let { plan ->
            val payMethod = if (payChannel == 2) "支付宝" else "微信"
            ActivityEventTracker.trackPopupClickWithCoupon(
                PAGE_NAME,
                "${plan.commodityName}-${plan.commodityId}开通",
                false,
                payMethod,
                trackSource,
                ActivityEventTracker.currentTrackInfo
            )
        }
    }

    /**
     * 订单支付结果埋点[isSuccess]是否支付成功，[message]错误原因（如果失败有错误原因）
     */
    fun reportPayResult(isSuccess: Boolean, message: String? = null) {
        // Without an earlier createOrder call, this sends a trackInfo of -1 with empty strings,
        // and the price, order type and paid type are null.
        val trackInfo = if (lastOrderInfo != null) {
            VideoEffectTrackInfo.fromVipLastOrder(lastOrderInfo!!)
        } else
            VideoEffectTrackInfo(-1, "", "", "", "", "")
        val eventName = if (isSuccess) "订单购买成功" else "订单购买失败"
        ActivityEventTracker.trackOrder(
            eventName,
            lastOrderInfo?.price,
            lastOrderInfo?.orderType,
            pageSource,
            orderSource,
            lastOrderInfo?.paidType,
            trackInfo,
            message
        )
    }

    /**
     * 埋点:广告播放事件[adStatus]广告播放状态，[message]错误原因（如果失败有错误原因）
     */
    fun reportAdStatus(adStatus: String, message: String? = null) {
        // Template type and template come from the tracker's current info and are null when the
        // tracker has none.
        val trackInfo = ActivityEventTracker.currentTrackInfo
        ActivityEventTracker.trackActivityTemplateAd(
            adStatus,
            trackInfo?.templateType,
            trackInfo?.template,
            "10004",
            message
        )
    }

    /**
     * 上报点击广告获得次数
     */
    fun clickAdAwardNum() = viewModelScope.launch(Dispatchers.IO) {
        // Business info is refreshed after postSilently returns on the IO dispatcher.
        RetrofitHelper.instance.postSilently("example-service/api/draw/clickAdAwardNum", BaseRequestData())
        StatisticsHelper.fetchBusinessInfo()
    }

    /**
     * 支付渠道，2为支付宝，默认支付宝
     */
    var payChannel: Int = 2

    /**
     * True whenever the stored agreement flag is set. Otherwise it is true only when the
     * compliance A/B flag is on and the selected plan's commodityProperty is TYPE_AUTO_RENEWAL, so
     * read it after selectedPlan is chosen.
     */
    val needShowAgreement: Boolean
        get() {
            if (needVipAgreementCheck) {
                return true
            } else {
                // 是否开启支付合规流程AB test
                if (paymentComplianceProcess && selectedPlan?.commodityProperty == "TYPE_AUTO_RENEWAL") {
                    return true
                }
                return false
            }
        }

    /**
     * 版本信息
     */
    internal val configData: MutableLiveData<CheckVersionResponse.Config> = MutableLiveData()

    /**
     * Read-only view of configData, which CheckVersionCallback fills.
     */
    val configLiveData: LiveData<CheckVersionResponse.Config>
        get() = configData

    /**
     * 获取用户最近充值记录
     */
    fun getRecentVipRecord() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.instance.post(
            "example-service/api/apy/rechargeHorseLamp",
            BaseRequestData(),
            RecentRecordCallback(this@VipVM)
        ) {
            // On failure this posts null, so recentRecordLiveData observers must handle a missing
            // record.
            recentRecordData.postValue(null)
        }
    }

    /**
     * 用户最近充值记录，用于展示在跑马灯上
     */
    internal val recentRecordData: MutableLiveData<RecentVipRecordResponse> = MutableLiveData()

    val recentRecordLiveData: LiveData<RecentVipRecordResponse>
        get() = recentRecordData

    /**
     * 获取VIP订阅评价列表
     */
    fun fetchEvaluation() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.instance.post(
            "example-service/api/apy/getPurchaseEvaluate",
            BaseRequestData(),
            EvaluationCallback(this@VipVM)
        ) {
            // Failure posts an empty list, the same value the callback posts for an empty or null
            // reply.
            evaluationData.postValue(emptyList())
        }
    }

    /**
     * 用户会员订阅评价列表
     */
    internal val evaluationData: UnPeekLiveData<List<VipSubscribeEvaluationItem>> = UnPeekLiveData()

    /**
     * The page observes through this narrower type, while only this package writes to
     * evaluationData.
     */
    val evaluationLiveData: ProtectedUnPeekLiveData<List<VipSubscribeEvaluationItem>>
        get() = evaluationData

    /**
     * 获取VIP订阅方案列表
     */
    fun fetchPlanList() = viewModelScope.launch(Dispatchers.IO) {
        // The request's first field is 1 when the app with this package id is installed and 0
        // otherwise. The second field is always 0.
        val isAlipayInstalled = AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
        // Failures are only printed, so planData keeps its previous value and the page gets no
        // error signal.
        RetrofitHelper.instance.post(
            "/example-service/api/apy/queryPayGearNew",
            PayListRequest(if (isAlipayInstalled) 1 else 0, 0),
            PlanListCallback(this@VipVM)
        ) { error ->
            error.printStackTrace()
        }
    }

    /**
     * 获取VIP订阅方案信息列表
     */
    internal val planData: MutableLiveData<VIPSubscribePlanResponse> = MutableLiveData()

    val planLiveData: LiveData<VIPSubscribePlanResponse>
        get() = planData

    /**
     * 版本更新检测
     */
    fun checkVersion() = viewModelScope.launch(Dispatchers.IO) {
        // Failures are only printed. On success CheckVersionCallback may set config and post
        // configData.
        RetrofitHelper.instance.post(
            "example-service/api/sys/app/update", BaseRequestData(),
            CheckVersionCallback(this@VipVM)
        ) { error ->
            error.printStackTrace()
        }
    }

    var defaultAlipay: Boolean = true

    var alipayInstalled: Int = 0

    var retryCount: Int = 0

    var orderInProgress = false

    /**
     * The path is built under FileUtils.getRootPath(), and the file is neither created nor checked
     * here.
     */
    fun getBackgroundVideoPath(): String =
        FileUtils.getRootPath() + File.separator + "volcengine/vip_background_video_v432.mp4"

    /**
     * 当前选中的VIP订阅方案
     */
    var selectedPlan: VIPSubscribePlanItem? = null

    var planCount = 0

    /**
     * 最近一次创建的订单信息
     */
    var lastOrderInfo: VipLastOrderInfo? = null


    /**
     * 创建订单埋点回调
     */
    fun createOrder(price: Double, orderType: String, commodityName: String, commodityId: String) {
        // Joins name and id with a hyphen, so name "Monthly" and id "7" give "Monthly-7", the same
        // form reportSubscribeClick uses.
        val paidType = "$commodityName-$commodityId"
        ActivityEventTracker.trackPurchaseOrderWithPrice(
            price,
            orderType,
            pageSource,
            orderSource,
            ActivityEventTracker.currentTrackInfo,
            paidType
        )
        // Takes a snapshot of the tracker's current template fields and replaces any earlier
        // order, so reportPayResult describes the most recent createOrder call.
        lastOrderInfo =
            VipLastOrderInfo(
                price,
                orderType,
                ActivityEventTracker.currentTrackInfo?.templateType,
                ActivityEventTracker.currentTrackInfo?.templateCategory,
                ActivityEventTracker.currentTrackInfo?.templateName,
                ActivityEventTracker.currentTrackInfo?.template,
                ActivityEventTracker.currentTrackInfo?.templateId,
                ActivityEventTracker.currentTrackInfo?.lockType,
                paidType
            )
    }

    /**
     * Sent as pageSource by createOrder and reportPayResult, and it starts equal to PAGE_NAME.
     */
    var pageSource: String = "VIP订购弹窗-全屏"
    /**
     * Set by parseIntent from the launch intent, and false when the extra is absent.
     */
    var isFullVip: Boolean = false
}
