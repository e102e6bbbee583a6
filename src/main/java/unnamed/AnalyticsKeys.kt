package unnamed

object AnalyticsKeys {
    //页面Name
    const val PAGE_NAME = "nice_page_name"

    // App name, sent with the events BaseActivity tracks
    const val APP_NAME = "nice_app_name"

    //内容模板ID
    const val APP_TEMPLATE_ID = "nice_app_template_id"

    //内容模板名字
    const val APP_TEMPLATE_NAME = "nice_app_template_name"

    //内容模板类型
    const val APP_TEMPLATE_TYPE = "nice_app_template_type"

    //内容模板分类
    const val APP_TEMPLATE_CATEGORY = "nice_app_template_category"

    //内容模板方式
    const val APP_TEMPLATE = "nice_app_template"

    //激活来源
    const val ACTIVE_START_SOURCE = "nice_active_start_source"

    //广告位ID
    const val ADPOS_ID = "nice_adpos_id"

    //启动事件
    const val START_EVENT = "nice_start_event"

    //核心事件
    const val CORE_EVENT = "nice_core_event"

    //视频广告解锁类型
    const val VIDEO_AD_LOCK_TYPE = "nice_videoAD_lock_type"

    //弹窗来源
    const val POPUP_SOURCE = "nice_popup_source"

    //模板加锁类型
    const val TEMPLATE_LOCK_TYPE = "nice_template_lock_type"

    //视频模板素材事件
    const val MATERIAL_EVENT = "nice_material_event"

    //分享索引
    const val SHARE_INDEX = "nice_share_index"

    //选择素材来源
    const val SELECT_MATERIAL_SOURCE = "nice_select_material_source"

    //年龄
    const val AGE = "nice_age"

    //性别
    const val SEX = "nice_sex"

    //人脸个数
    const val FACE_COUNT = "nice_face_count"

    //是否双人模板
    const val IS_DOUBLE_PEOPLE = "nice_is_double_people"

    //模板名称
    const val MATERIAL_TEMPLATE_NAME = "nice_material_template_name"

    //模板类型
    const val MATERIAL_TEMPLATE_TYPE = "nice_material_template_type"

    //是否付费素材
    const val IS_PAID_MATERIAL = "nice_is_paid_material"

    //活动状态
    const val ACTIVITY_STATUS = "nice_activity_status"

    //素材展示
    const val MATERIAL_SHOW = "nice_material_show"

    //小组件事件
    const val WIDGET_EVENT = "nice_widget_event"

    //抽奖
    object DrawKeys {
        //抽奖几等奖
        const val DRAW_PRICE = "nice_draw_price"

        //抽奖次数
        const val DRAW_NUMBER = "nice_draw_number"
    }

    //是否使用优惠券
    const val IS_USER_COUPON = "nice_is_user_coupon"

    //付费类型
    const val PAID_TYPE = "nice_paid_type"

    //支付方式
    const val PAY_TYPE = "nice_pay_type"

    //是否安装微信
    const val IS_INSTALL_WECHAT = "nice_is_install_wechat"

    //是否安装支付宝
    const val IS_INSTALL_ALIPAY = "nice_is_install_Alipay"

    //是否首次签到
    const val IS_FIRST_SIGN = "nice_is_first_sign"

    //消息推送事件
    const val PUSH_EVENT = "nice_push_event"

    //消息推送类型
    const val PUSH_TYPE = "nice_push_type"

    //消息推送标题
    const val PUSH_TITLE = "nice_push_title"

    //消息推送时间
    const val PUSH_TIME = "nice_push_time"

    //订单价格
    const val ORDER_PRICE = "nice_order_price"

    //订单类型
    const val ORDER_TYPE = "nice_order_type"

    //订单来源
    const val ORDER_SOURCE = "nice_order_source"

    //订单来源类型
    const val ORDER_SOURCE_TYPE = "nice_order_source_type"

    //失败原因
    const val FAIL_REASON = "nice_fail_reason"

    //支付事件
    const val PAYMENT_EVENT = "nice_payment_event"

    //弹窗标题
    const val POPUP_TITLE = "nice_popup_title"

    //弹窗按钮
    const val POPUP_BUTTON = "nice_popup_button"

    //展示事件
    const val MUSTANG_SHOW_EVENT = "nice_mustang_show_event"

    //是否首次getlimit
    const val IS_FIRST_GETLIMIT = "nice_is_first_getlimit"

    //打开时间
    const val OPEN_TIME = "nice_open_time"

    //外部推送事件
    const val OUTSIDE_PUSH_EVENT = "nice_outside_push_event"
    const val APP_CLICK_CY = "nice_appclick_cy"

    //激活启动
    const val ACTIVE_START = "nice_active_start"

    //壁纸服务存活
    const val WALLPAPER_SERVICE_ALIVE = "nice_wallpaper_service_alive"

    //Toast 名称
    const val TOAST_NAME = "nice_toast_name"

    /** 签到类型  */
    const val SIGN_TYPE = "nice_sign_type"
}
