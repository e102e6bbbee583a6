/*
 * Builds property objects for analytics events and records them through the SensorsDataAPI shared
 * instance. Each public track method fills a JSONObject with a status string plus context fields,
 * then hands it to one of the send methods, which record it under a fixed event name (start, core,
 * payment, material, widget, push or mustang show). Template details come from a
 * VideoEffectTrackInfo, either passed in or taken from the shared currentTrackInfo. Only
 * trackActivityWithLimit and trackWallpaperSetSuccess read that field, so callers must set it
 * before those two run. The try-wrapped track methods log failures and drop the event instead of
 * throwing.
 */
package unnamed

import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * 活动事件追踪工具类
 */
public object ActivityEventTracker {
    
    /**
     * 当前的追踪信息
     */
    @get:JvmName("currentTrackInfoRef")
    @set:JvmName("currentTrackInfoRef")
    public var currentTrackInfo: VideoEffectTrackInfo? = null

    fun getCurrentTrackInfo(): VideoEffectTrackInfo? = currentTrackInfo

    /**
     * Returns the singleton itself, so code that reaches the tracker through instance reads and
     * writes the same currentTrackInfo as direct callers.
     */
    val instance: ActivityEventTracker get() = this

    /**
     * Replaces the shared template context that later calls to trackActivityWithLimit and
     * trackWallpaperSetSuccess read; passing null makes those calls fall back to omitting or
     * defaulting the template fields.
     */
    fun setCurrentTrackInfo(info: VideoEffectTrackInfo?) {
        currentTrackInfo = info
    }
    
    /**
     * 锁类型转文本
     */
    public fun lockTypeToText(lockType: Int): String {
        // Maps the numeric lock type to a fixed label for the nice_template_lock_type property.
        // Values 3, negatives and anything unlisted take the else branch; for example, the -1 that
        // popup-click callers pass when no track info exists becomes "LockType = -1".
        return when (lockType) {
            0 -> "免费模版"
            1 -> "纯广告解锁"
            2 -> "会员+广告解锁"
            4 -> "纯会员解锁"
            else -> "LockType = $lockType"
        }
    }
    
    /**
     * 追踪页面展示
     */
    public fun trackPageShow(pageName: String) {
        // Shared pattern for the wrapped track methods: a failure while building the JSONObject or
        // in the SDK call is caught here. The event is then not recorded, and only a log line
        // remains.
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "页面展示")
                put("nice_page_name", pageName)
            }
            // Page shows go to the core event rather than the start event.
            sendCoreEvent(properties)
        } catch (e: Exception) {
            // e.message can be null; the string template then logs the literal text null.
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪页面元素点击
     */
    public fun trackPageElementClick(target: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "页面元素点击")
                put("nice_appclick_cy", target)
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪活动状态（核心事件）
     */
    public fun trackActivityStatusOnly(activityStatus: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪通知权限
     */
    public fun trackNotificationPermission() {
        try {
            // Reads the system notification setting at call time, so the reported value reflects
            // the moment of tracking. An exception from NotificationUtils is caught below like any
            // other.
            val enabled = NotificationUtils.isNotificationEnabled(AppContext.context)
            val properties = JSONObject().apply {
                // The status is a prefix chosen by the flag joined to a fixed suffix, so there are
                // exactly two possible status values for this event.
                put("nice_activity_status", (if (enabled) "有" else "无") + "开启通知权限")
            }
            // Uses the start event, unlike the page and popup methods above, which use the core
            // event.
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪微信安装状态
     */
    public fun trackWechatInstalled(installed: Boolean) {
        try {
            val properties = JSONObject().apply {
                // Stored as a JSON boolean, not text, and no nice_activity_status key is added, so
                // this start event carries only the install flag.
                put("nice_is_install_wechat", installed)
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪支付宝安装状态
     */
    public fun trackAlipayInstalled(installed: Boolean) {
        try {
            val properties = JSONObject().apply {
                // The key uses mixed case and differs from the WeChat key in form; dashboards must
                // match it exactly.
                put("nice_is_install_Alipay", installed)
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪登录成功
     */
    public fun trackLoginSuccess(mode: Int, isFirstSign: Boolean) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "账号登录成功")
                // Only modes 2 to 5 add nice_sign_type. Any other mode, such as 1 or 6, gives an
                // event with the status and the first-sign flag but no sign type.
                when (mode) {
                    2 -> put("nice_sign_type", "手机号")
                    3 -> put("nice_sign_type", "微信")
                    4 -> put("nice_sign_type", "QQ")
                    5 -> put("nice_sign_type", "一键登录")
                }
                // Put after the optional sign type, so the flag is present for every mode.
                put("nice_is_first_sign", isFirstSign)
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪登录失败
     */
    public fun trackLoginFail(failReason: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "账号登录失败")
                put("nice_fail_reason", failReason)
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪订单（标准）
     */
    public fun trackOrder(activityStatus: String, orderPrice: Double?, orderType: String?, orderSourceType: String, orderSource: String? = null, paidType: String?, trackInfo: VideoEffectTrackInfo?, failReason: String? = null) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
                // Inside this check orderPrice is smart-cast to Double. org.json rejects NaN or
                // infinite doubles with a JSONException, which the catch below turns into a
                // dropped event.
                if (orderPrice != null) {
                    put("nice_order_price", orderPrice)
                }
                if (orderType != null) {
                    put("nice_order_type", orderType)
                }
                // Always written; unlike the other order fields it is non-null in the signature.
                put("nice_order_source_type", orderSourceType)
                // The source is added only when StringUtils2.isNotEmpty accepts it; other optional
                // strings in this method are checked only for null.
                if (StringUtils2.isNotEmpty(orderSource)) {
                    put("nice_order_source", orderSource)
                }
                // With track info, type, category and name are always written, while template and
                // templateId go through the emptiness check below. trackPopupShow with track info
                // writes all of them unchecked.
                if (trackInfo != null) {
                    put("nice_app_template_type", trackInfo.templateType)
                    put("nice_app_template_category", trackInfo.templateCategory)
                    put("nice_app_template_name", trackInfo.templateName)
                    if (StringUtils2.isNotEmpty(trackInfo.template)) {
                        put("nice_app_template", trackInfo.template)
                    }
                    if (StringUtils2.isNotEmpty(trackInfo.templateId)) {
                        put("nice_app_template_id", trackInfo.templateId)
                    }
                    // Lock type is written only when trackInfo is present. trackPopupClickWithPay
                    // and trackPopupClickWithCoupon instead always write it, using -1 as a
                    // fallback.
                    put("nice_template_lock_type", lockTypeToText(trackInfo.lockType))
                }
                if (paidType != null) {
                    put("nice_paid_type", paidType)
                }
                if (failReason != null) {
                    put("nice_fail_reason", failReason)
                }
            }
            // Order events of every status (start, success, failure) share the payment event name;
            // nice_activity_status tells them apart.
            sendPaymentEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪开屏视频播放结果
     */
    public fun trackSplashVideoResult(success: Boolean) {
        try {
            // The two outcomes differ only in the status text; no failure reason is attached.
            val status = if (success) "开屏视频播放成功" else "开屏视频播放失败"
            val properties = JSONObject().apply {
                put("nice_activity_status", status)
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 发送开始事件
     */
    public fun sendStartEvent(properties: JSONObject) {
        // Called without a try block. When invoked directly, any exception from the SDK reaches
        // the caller; the wrapped track methods catch it for their own calls.
        SensorsDataAPI.sharedInstance().track("nice_start_event", properties)
    }
    
    /**
     * 追踪登录页弹窗展示
     */
    public fun trackLoginPopupShow(title: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "登录页弹窗展示")
                // Login popup events use the start event, while the general popup methods below
                // use the core event, even though both write nice_popup_title.
                put("nice_popup_title", title)
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪登录页弹窗点击
     */
    public fun trackLoginPopupClick(title: String, button: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "登录页弹窗点击")
                put("nice_popup_title", title)
                put("nice_popup_button", button)
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪拉活成功
     */
    public fun trackPullLiveSuccess() {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "拉活成功")
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪进入首页
     */
    public fun trackEnterHomePage() {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "进入首页")
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪截止隐私政策弹窗展示
     */
    public fun trackPrivacyPopupShow() {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "截止隐私政策弹窗展示")
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪截止隐私政策弹窗点击
     */
    public fun trackPrivacyPopupClick(isAgree: Boolean) {
        try {
            val properties = JSONObject().apply {
                // The status is a fixed prefix with an agree or decline suffix chosen by isAgree,
                // giving two distinct status values.
                put("nice_activity_status", "截止隐私政策弹窗点击" + (if (isAgree) "确认" else "否定"))
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪启动事件（通用）
     */
    public fun trackStartEvent(activityStatus: String) {
        // Generic start event with only a status; the caller's string is sent unchanged.
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
            }
            sendStartEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗展示
     */
    public fun trackPopupShow(title: String, source: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "弹窗展示")
                put("nice_popup_title", title)
                put("nice_popup_source", source)
            }
            // Same status text as the overload below. Without track info this version carries
            // title and source only.
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗展示（带模版信息）
     */
    public fun trackPopupShow(title: String, source: String, trackInfo: VideoEffectTrackInfo?) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "弹窗展示")
                put("nice_popup_title", title)
                put("nice_popup_source", source)
                // With a null trackInfo no template or lock type keys are written, which gives the
                // same payload as the two-argument overload.
                if (trackInfo != null) {
                    put("nice_app_template_type", trackInfo.templateType)
                    put("nice_app_template_category", trackInfo.templateCategory)
                    put("nice_app_template_name", trackInfo.templateName)
                    put("nice_app_template_id", trackInfo.templateId)
                    put("nice_app_template", trackInfo.template)
                    put("nice_template_lock_type", lockTypeToText(trackInfo.lockType))
                }
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪权限开启引导结果生成
     */
    public fun trackPermissionResult(permissionTxt: String, toastMsg: String) {
        try {
            val properties = JSONObject().apply {
                // The status is built by concatenation. For example, a permissionTxt of "X"
                // produces "X" followed by the fixed guidance-result suffix, so each permission
                // type yields its own status value.
                put("nice_activity_status", permissionTxt + "权限开启指引结果生成")
                put("nice_toast_name", toastMsg)
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪小组件事件
     */
    public fun trackWidgetEvent(activityStatus: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
            }
            // The only caller of sendWidgetEvent in this object.
            sendWidgetEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪活动轮播曝光
     */
    public fun trackCarouselExposure(target: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "活动轮播曝光")
                // Carousel exposure goes to the material event, not the core event used by other
                // display events.
                put("nice_material_show", target)
            }
            sendMaterialEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪活动状态（带限制信息）
     */
    public fun trackActivityWithLimit(activityStatus: String, isFirstGetLimit: Boolean = false) {
        // isFirstGetLimit defaults to false, and the key is always written, so callers that omit
        // it report false rather than leaving the key out.
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
                put("nice_is_first_getlimit", isFirstGetLimit)
                // Copies the shared field into a local once, so the null check and every read
                // below use the same object even if currentTrackInfo is replaced meanwhile.
                val trackInfo = currentTrackInfo
                if (trackInfo != null) {
                    put("nice_app_template_type", trackInfo.templateType)
                    put("nice_app_template_category", trackInfo.templateCategory)
                    put("nice_app_template_name", trackInfo.templateName)
                    put("nice_app_template_id", trackInfo.templateId)
                    put("nice_app_template", trackInfo.template)
                    put("nice_template_lock_type", lockTypeToText(trackInfo.lockType))
                    // Read into a local so the null check smart-casts; nice_videoAD_lock_type is
                    // omitted when the info has no video ad lock type.
                    val videoAdLockType = trackInfo.videoAdLockType
                    if (videoAdLockType != null) {
                        put("nice_videoAD_lock_type", videoAdLockType)
                    }
                }
            }
            sendMaterialEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗点击（带支付方式）
     */
    public fun trackPopupClickWithPay(title: String, button: String, payType: String?, source: String?, trackInfo: VideoEffectTrackInfo?) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "弹窗点击")
                put("nice_popup_title", title)
                put("nice_popup_button", button)
                // Pay type and source are added only when non-null, so the same popup click can
                // arrive with or without them.
                if (payType != null) {
                    put("nice_pay_type", payType)
                }
                if (source != null) {
                    put("nice_popup_source", source)
                }
                if (trackInfo != null) {
                    put("nice_app_template_type", trackInfo.templateType)
                    put("nice_app_template_category", trackInfo.templateCategory)
                    put("nice_app_template_name", trackInfo.templateName)
                    put("nice_app_template_id", trackInfo.templateId)
                    put("nice_app_template", trackInfo.template)
                }
                // Written outside the trackInfo check, so every event from this method has a lock
                // type. A null trackInfo gives "LockType = -1" through the else branch of
                // lockTypeToText.
                put("nice_template_lock_type", lockTypeToText(trackInfo?.lockType ?: -1))
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗点击（带模版信息）
     */
    public fun trackPopupClickWithTemplate(title: String, source: String, button: String, trackInfo: VideoEffectTrackInfo?) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "弹窗点击")
                put("nice_popup_title", title)
                put("nice_popup_button", button)
                put("nice_popup_source", source)
                // Here the lock type is inside the null check, so a null trackInfo leaves
                // nice_template_lock_type out entirely, unlike trackPopupClickWithPay.
                if (trackInfo != null) {
                    put("nice_app_template_type", trackInfo.templateType)
                    put("nice_app_template_category", trackInfo.templateCategory)
                    put("nice_app_template_name", trackInfo.templateName)
                    put("nice_app_template_id", trackInfo.templateId)
                    put("nice_app_template", trackInfo.template)
                    put("nice_template_lock_type", lockTypeToText(trackInfo.lockType))
                }
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗点击（带抽奖金额）
     */
    public fun trackPopupClickWithDrawPrice(title: String, button: String, source: String, drawPrice: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "弹窗点击")
                put("nice_popup_title", title)
                put("nice_popup_button", button)
                put("nice_popup_source", source)
                // drawPrice is stored as text exactly as given; no number parsing happens.
                put("nice_draw_price", drawPrice)
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪抽奖活动成功
     */
    public fun trackDrawActivitySuccess(drawPrice: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "抽奖活动成功")
                put("nice_draw_price", drawPrice)
            }
            // Sent as a core event with only the status and draw price.
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗点击（带抽奖次数）
     */
    public fun trackPopupClickWithDrawNumber(title: String, button: String, source: String, drawNumber: Int) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "弹窗点击")
                put("nice_popup_title", title)
                put("nice_popup_button", button)
                put("nice_popup_source", source)
                // Stored as a JSON number, unlike the draw price, which is stored as a string.
                put("nice_draw_number", drawNumber)
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗点击（带优惠券信息）
     */
    public fun trackPopupClickWithCoupon(title: String, button: String, isUseCoupon: Boolean, payType: String?, source: String?, trackInfo: VideoEffectTrackInfo?) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "弹窗点击")
                put("nice_popup_title", title)
                put("nice_popup_button", button)
                // The key spelling differs from the parameter name; reports are grouped by the key
                // as written.
                put("nice_is_user_coupon", isUseCoupon)
                if (payType != null) {
                    put("nice_pay_type", payType)
                }
                if (source != null) {
                    put("nice_popup_source", source)
                }
                if (trackInfo != null) {
                    put("nice_app_template_type", trackInfo.templateType)
                    put("nice_app_template_category", trackInfo.templateCategory)
                    put("nice_app_template_name", trackInfo.templateName)
                    put("nice_app_template", trackInfo.template)
                    put("nice_app_template_id", trackInfo.templateId)
                }
                // As in trackPopupClickWithPay, the lock type is always present and falls back to
                // "LockType = -1" when trackInfo is null.
                put("nice_template_lock_type", lockTypeToText(trackInfo?.lockType ?: -1))
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗点击（带活动开始信息）
     */
    public fun trackPopupClick(title: String, button: String, payType: String?, source: String?, activeStart: String? = null, activeStartSource: String? = null) {
        // activeStart and activeStartSource default to null, so callers that omit them get an
        // event without those two keys.
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "弹窗点击")
                put("nice_popup_title", title)
                put("nice_popup_button", button)
                if (source != null) {
                    put("nice_popup_source", source)
                }
                if (payType != null) {
                    put("nice_pay_type", payType)
                }
                if (activeStart != null) {
                    put("nice_active_start", activeStart)
                }
                if (activeStartSource != null) {
                    put("nice_active_start_source", activeStartSource)
                }
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪弹窗点击（仅来源）
     */
    public fun trackPopupClickWithSource(title: String, button: String, source: String?) {
        // Delegates with payType null and both activity-start values at their null defaults, so
        // only title, button and a non-null source are written.
        trackPopupClick(title, button, null, source)
    }
    
    /**
     * 追踪弹窗点击（带来源和活动开始信息）
     */
    public fun trackPopupClickWithActiveStart(title: String, button: String, source: String?, activeStart: String?, activeStartSource: String?) {
        // Same as the general popup click but with payType forced to null, so nice_pay_type never
        // appears in events sent through this path.
        trackPopupClick(title, button, null, source, activeStart, activeStartSource)
    }
    
    /**
     * 追踪发起购买订单
     */
    public fun trackPurchaseOrder(orderSource: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "发起购买订单")
                put("nice_order_source", orderSource)
            }
            // Only status and source; no price, type or template fields, unlike
            // trackPurchaseOrderWithPrice.
            sendPaymentEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪发起购买订单（带价格与模版信息）
     */
    public fun trackPurchaseOrderWithPrice(orderPrice: Double, orderType: String, orderSourceType: String, orderSource: String? = null, trackInfo: VideoEffectTrackInfo?, paidType: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "发起购买订单")
                // orderPrice is a non-null Double here; a NaN or infinite value makes org.json
                // throw, and the event is then dropped by the catch.
                put("nice_order_price", orderPrice)
                put("nice_order_type", orderType)
                put("nice_order_source_type", orderSourceType)
                if (StringUtils2.isNotEmpty(orderSource)) {
                    put("nice_order_source", orderSource)
                }
                if (trackInfo != null) {
                    put("nice_app_template_type", trackInfo.templateType)
                    put("nice_app_template_category", trackInfo.templateCategory)
                    put("nice_app_template_name", trackInfo.templateName)
                    put("nice_app_template", trackInfo.template)
                    put("nice_app_template_id", trackInfo.templateId)
                    put("nice_template_lock_type", lockTypeToText(trackInfo.lockType))
                }
                // Always written, because paidType is non-null in this signature, unlike
                // trackOrder, where it is optional.
                put("nice_paid_type", paidType)
            }
            sendPaymentEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪推送
     */
    public fun trackPushInfo(activityStatus: String, pushTitle: String, pushTime: Int, pushType: String = "消息推送", openTime: Int) {
        // pushType defaults to the standard message push label; all five keys are always written.
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
                put("nice_push_title", pushTitle)
                // pushTime and openTime are put as plain ints; no unit or conversion is applied
                // here.
                put("nice_push_time", pushTime)
                put("nice_push_type", pushType)
                put("nice_open_time", openTime)
            }
            sendPushEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪分享
     */
    public fun trackShare(activityStatus: String, trackInfo: VideoEffectTrackInfo, shareIndex: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
                put("nice_app_template_type", trackInfo.templateType)
                put("nice_app_template_category", trackInfo.templateCategory)
                // Category and name are each written under both an app key and a material key, so
                // either naming can be queried; trackMaterialUse does the same.
                put("nice_material_template_type", trackInfo.templateCategory)
                put("nice_app_template_name", trackInfo.templateName)
                put("nice_material_template_name", trackInfo.templateName)
                put("nice_app_template", trackInfo.template)
                put("nice_app_template_id", trackInfo.templateId)
                put("nice_template_lock_type", lockTypeToText(trackInfo.lockType))
                put("nice_share_index", shareIndex)
                // Local copy for the smart cast; when absent the video ad lock key is omitted.
                val videoAdLockType = trackInfo.videoAdLockType
                if (videoAdLockType != null) {
                    put("nice_videoAD_lock_type", videoAdLockType)
                }
            }
            sendMaterialEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪订单结果
     */
    public fun trackOrderResult(orderSource: String, isSuccess: Boolean, failReason: String? = null) {
        try {
            val properties = JSONObject().apply {
                // The status is chosen only by isSuccess, and the failure reason is still attached
                // when isSuccess is true if a non-null value is passed.
                put("nice_activity_status", if (isSuccess) "订单购买成功" else "订单购买失败")
                put("nice_order_source", orderSource)
                if (failReason != null) {
                    put("nice_fail_reason", failReason)
                }
            }
            sendPaymentEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪壁纸设置成功
     */
    public fun trackWallpaperSetSuccess(popupTitle: String) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", "壁纸设置成功")
                // Reads the shared field for each property. When no info is set, every template
                // field is an empty string rather than absent, so the keys always exist.
                put("nice_app_template_type", currentTrackInfo?.templateType ?: "")
                put("nice_app_template_category", currentTrackInfo?.templateCategory ?: "")
                put("nice_app_template_name", currentTrackInfo?.templateName ?: "")
                put("nice_app_template_id", currentTrackInfo?.templateId ?: "")
                put("nice_app_template", currentTrackInfo?.template ?: "")
                // When no info is set the lock type falls back to 2, which lockTypeToText reports
                // as the member-plus-ad label, not a missing-value marker.
                put("nice_template_lock_type", lockTypeToText(currentTrackInfo?.lockType ?: 2))
                put("nice_popup_title", popupTitle)
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪活动状态（简单版）
     */
    public fun trackActivityStatus(activityStatus: String) {
        // Same payload and destination as trackActivityStatusOnly; both send just the status to
        // the core event.
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
            }
            sendCoreEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪活动与模版结果
     */
    public fun trackActivityTemplateResult(activityStatus: String, trackInfo: VideoEffectTrackInfo?, failReason: String? = null) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
                // Template keys and the optional video ad lock type are written only with non-null
                // trackInfo, while failReason is handled independently below.
                if (trackInfo != null) {
                    put("nice_app_template_type", trackInfo.templateType)
                    put("nice_app_template_category", trackInfo.templateCategory)
                    put("nice_app_template_name", trackInfo.templateName)
                    put("nice_app_template", trackInfo.template)
                    put("nice_app_template_id", trackInfo.templateId)
                    put("nice_template_lock_type", lockTypeToText(trackInfo.lockType))
                    val videoAdLockType = trackInfo.videoAdLockType
                    if (videoAdLockType != null) {
                        put("nice_videoAD_lock_type", videoAdLockType)
                    }
                }
                if (failReason != null) {
                    put("nice_fail_reason", failReason)
                }
            }
            sendMaterialEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 追踪广告事件（带模版与弹窗信息）
     */
    public fun trackActivityTemplateAd(adStatus: String, appTemplateType: String?, appTemplate: String?, adPositionId: String, failReason: String?, popupTitle: String? = null, popupSource: String? = null) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", adStatus)
                // These values are put without null checks. Android's JSONObject.put with a null
                // value removes the mapping, so a null template type, template or fail reason
                // simply leaves that key out.
                put("nice_app_template_type", appTemplateType)
                put("nice_app_template", appTemplate)
                put("nice_adpos_id", adPositionId)
                put("nice_fail_reason", failReason)
                if (popupTitle != null) {
                    put("nice_popup_title", popupTitle)
                }
                if (popupSource != null) {
                    put("nice_popup_source", popupSource)
                }
            }
            // The only method routed to the mustang show event.
            sendMustangShowEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
    /**
     * 发送核心事件
     */
    public fun sendCoreEvent(properties: JSONObject) {
        // Destination for page, popup, draw, permission and wallpaper events. It is not wrapped in
        // try, so direct callers see SDK exceptions.
        SensorsDataAPI.sharedInstance().track("nice_core_event", properties)
    }
    
    /**
     * 发送小组件事件
     */
    public fun sendWidgetEvent(properties: JSONObject) {
        // Not wrapped in try; trackWidgetEvent supplies the exception handling.
        SensorsDataAPI.sharedInstance().track("nice_widget_event", properties)
    }
    
    /**
     * 发送推送事件
     */
    public fun sendPushEvent(properties: JSONObject) {
        // Not wrapped in try; trackPushInfo is the caller in this object.
        SensorsDataAPI.sharedInstance().track("nice_push_event", properties)
    }
    
    /**
     * 发送素材事件
     */
    public fun sendMaterialEvent(properties: JSONObject) {
        // Shared by material, share, carousel, limit and template-result events, which are told
        // apart by nice_activity_status.
        SensorsDataAPI.sharedInstance().track("nice_material_event", properties)
    }
    
    /**
     * 发送支付事件
     */
    public fun sendPaymentEvent(properties: JSONObject) {
        // Shared by order start, order result and the general order events.
        SensorsDataAPI.sharedInstance().track("nice_payment_event", properties)
    }
    
    /**
     * 发送 mustang 展示事件
     */
    public fun sendMustangShowEvent(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().track("nice_mustang_show_event", properties)
    }
    
    /**
     * 发送自定义事件
     * @param eventName 事件名称
     * @param properties 属性
     */
    public fun trackCustomEvent(eventName: String, properties: JSONObject) {
        // Passes the caller's event name and properties straight to the SDK with no try block, so
        // any exception propagates to the caller.
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }
    
    /**
     * 追踪素材事件
     * @param activityStatus 状态
     * @param trackInfo 追踪信息
     * @param failReason 失败原因
     * @param materialSource 选择素材来源
     */
    public fun trackMaterialEvent(activityStatus: String, trackInfo: VideoEffectTrackInfo, failReason: String? = null, materialSource: String? = null) {
        // Passes -1 for age and face count and null for sex, the values trackMaterialUse treats as
        // not reported. The resulting event therefore never has age, face count or the
        // double-people flag.
        trackMaterialUse(activityStatus, trackInfo, failReason, materialSource, -1, null, -1)
    }
    
    /**
     * 追踪素材使用
     * @param activityStatus 状态
     * @param trackInfo 追踪信息
     * @param failReason 失败原因
     * @param materialSource 选择素材来源
     * @param age 年龄，-1 表示不上报
     * @param sex 性别
     * @param faceCount 人脸数，-1 表示不上报
     */
    public fun trackMaterialUse(activityStatus: String, trackInfo: VideoEffectTrackInfo, failReason: String? = null, materialSource: String? = null, age: Int, sex: String?, faceCount: Int) {
        try {
            val properties = JSONObject().apply {
                put("nice_activity_status", activityStatus)
                put("nice_app_template_type", trackInfo.templateType)
                put("nice_app_template_category", trackInfo.templateCategory)
                put("nice_material_template_type", trackInfo.templateCategory)
                put("nice_app_template_name", trackInfo.templateName)
                put("nice_material_template_name", trackInfo.templateName)
                put("nice_app_template", trackInfo.template)
                put("nice_app_template_id", trackInfo.templateId)
                put("nice_template_lock_type", lockTypeToText(trackInfo.lockType))
                if (materialSource != null) {
                    put("nice_select_material_source", materialSource)
                }
                // -1 is the not-reported value, so any other age, including 0 or other negatives,
                // is written as given.
                if (age != -1) {
                    put("nice_age", age)
                }
                // Face count and the derived flag are written together or not at all.
                if (faceCount != -1) {
                    put("nice_face_count", faceCount)
                    // True only for exactly two faces. For example, 1 or 3 faces give false, and
                    // -1 skips both keys.
                    put("nice_is_double_people", faceCount == 2)
                }
                // Sex is added only when StringUtils2.isNotEmpty accepts it, so the null that
                // trackMaterialEvent passes is left out.
                if (StringUtils2.isNotEmpty(sex)) {
                    put("nice_sex", sex)
                }
                if (failReason != null) {
                    put("nice_fail_reason", failReason)
                }
                val videoAdLockType = trackInfo.videoAdLockType
                if (videoAdLockType != null) {
                    put("nice_videoAD_lock_type", videoAdLockType)
                }
            }
            // Any exception while building the properties, such as a rejected value, is caught
            // below, and nothing is recorded.
            sendMaterialEvent(properties)
        } catch (e: Exception) {
            Logger.e("SAUtils exception: e = ${e.message}")
        }
    }
    
}
