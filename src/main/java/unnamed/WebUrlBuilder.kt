/*
 * Chooses between production and test addresses for the API server, the OSS get endpoint, the
 * analytics collector and the webim service, builds agreement page URLs for a channel, and holds
 * the relative API paths as constants. The get* methods pick the test address whenever
 * AdSdkFacade.isNotDefaultMode() is true, while the agreement builders branch on AppVariant
 * instead. Every builder except buildFeedbackUrl passes its finished string through
 * HostSetting.map before returning it. Most path constants have no leading slash, but twelve, such
 * as discoverHome, start with one.
 */
package unnamed

object WebUrlBuilder {

    @JvmStatic
    val instance: WebUrlBuilder
        get() = this

    /**
     * Holds the bare scheme and host with no trailing slash. getServerUrl returns either this or
     * testHost after HostSetting.map.
     */
    @JvmField
    val prodHost = "https://api.example"
    @JvmField
    val testHost = "https://test-api.example"
    /**
     * Complete endpoint URLs, path included, on the same two hosts as prodHost and testHost;
     * getOssGetUrl chooses between them.
     */
    @JvmField
    val prodOssGetUrl = "https://api.example/nice-finevideo-service/oss/get"
    @JvmField
    val testOssGetUrl =
        "https://test-api.example/nice-finevideo-service/oss/get"

    // 神策数据域名
    @JvmField
    val sensorsReleaseUrl = "https://analytics.example/sa?project=tuanzi"
    /**
     * Uses the same collector as the release URL and differs only in the project query value.
     * getSensorsUrl returns it while the SDK is not in default mode.
     */
    @JvmField
    val sensorsTestUrl = "https://analytics.example/sa?project=test"

    //  webim域名
    @JvmField
    val prodWebimUrl = "https://api.example/webim/"
    /**
     * Both webim URLs end with a slash, unlike prodHost and testHost.
     */
    @JvmField
    val testWebimUrl = "https://test-api.example/webim/"

    /**
     * Builds the type 8 agreement page. Release builds use the https agreement host and debug
     * builds use the http agreement-one host. The channel goes in verbatim as the last query
     * value, so channel "abc" ends the query with type=8&prdId=PRODUCT_ID&channel=abc before
     * mapping.
     */
    fun buildAgreementUrl(channel: String): String {
        // The condition is negated, so the release host is the first branch and debug builds take
        // the else branch.
        return if (!AppVariant.isDebug()) {
            HostSetting.map("https://agreement.example/scenead-frontend/agreement?type=8&prdId=PRODUCT_ID&channel=$channel")
        } else {
            HostSetting.map("http://agreement-one.example/scenead-frontend/agreement?type=8&prdId=PRODUCT_ID&channel=$channel")
        }
    }


    /**
     * Builds the type 7 agreement page across three hosts. The when branches are tested in order,
     * so a build for which both isDebug() and isTest() return true gets the debug host. The https
     * host applies only when neither returns true.
     */
    fun buildAgreementUrlWithFallback(channel: String): String {
        return when {
            AppVariant.isDebug() -> {
                HostSetting.map("http://agreement-one.example/scenead-frontend/agreement?type=7&prdId=PRODUCT_ID&channel=$channel")
            }

            // Reached only when isDebug() is false; test builds get the second http host,
            // agreement-two.
            AppVariant.isTest() -> {
                HostSetting.map("http://agreement-two.example/scenead-frontend/agreement?type=7&prdId=PRODUCT_ID&channel=$channel")
            }

            else -> {
                HostSetting.map("https://agreement.example/scenead-frontend/agreement?type=7&prdId=PRODUCT_ID&channel=$channel")
            }
        }
    }

    /**
     * Picks the analytics collector by SDK mode rather than by build variant. The mode is read on
     * each call, so the result follows any later mode change.
     */
    fun getSensorsUrl(): String {
        return HostSetting.map(if (AdSdkFacade.isNotDefaultMode()) {
            sensorsTestUrl
        } else {
            sensorsReleaseUrl
        })
    }

    /**
     * Unlike the other agreement builders, this one has no variant check: every build, release
     * included, gets the type 12 page on the http agreement-one host.
     */
    fun buildAgreementUrlType12(channel: String): String {
        return HostSetting.map("http://agreement-one.example/scenead-frontend/agreement?type=12&prdId=PRODUCT_ID&channel=$channel")
    }

    /** The user agreement (type 2), on the same host as the other agreement pages. */
    fun buildUserAgreementUrl(channel: String): String = agreementUrl(2, channel)

    /** The privacy policy (type 1). */
    fun buildPrivacyPolicyUrl(channel: String): String = agreementUrl(1, channel)

    /**
     * Shared by the user agreement and privacy policy builders. The host is chosen with the same
     * debug test as buildAgreementUrl, and the rest of the URL is concatenated after it. For type
     * 1 and channel "abc" in a debug build, the string passed to HostSetting.map is the http
     * agreement-one host followed by
     * /scenead-frontend/agreement?type=1&prdId=PRODUCT_ID&channel=abc.
     */
    private fun agreementUrl(type: Int, channel: String): String = HostSetting.map(
        (if (AppVariant.isDebug()) "http://agreement-one.example" else "https://agreement.example") +
            "/scenead-frontend/agreement?type=$type&prdId=PRODUCT_ID&channel=$channel"
    )

    /** The feedback page that the SDK's account helper opens too. */
    fun buildFeedbackUrl(): String = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/user/feedback"

    /**
     * Returns a complete endpoint URL, path included, chosen by SDK mode in the same way as
     * getServerUrl and getWebimUrl.
     */
    fun getOssGetUrl(): String {
        return HostSetting.map(if (AdSdkFacade.isNotDefaultMode()) {
            testOssGetUrl
        } else {
            prodOssGetUrl
        })
    }

    /**
     * Returns the host with no trailing slash, mapped through HostSetting. The choice follows
     * isNotDefaultMode() at the moment of the call.
     */
    fun getServerUrl(): String {
        return HostSetting.map(if (AdSdkFacade.isNotDefaultMode()) {
            testHost
        } else {
            prodHost
        })
    }

    /**
     * Returns the webim base, which keeps its trailing slash, through the same mode choice.
     */
    fun getWebimUrl(): String {
        return HostSetting.map(if (AdSdkFacade.isNotDefaultMode()) {
            testWebimUrl
        } else {
            prodWebimUrl
        })
    }

    /**
     * From here on the constants are API paths with no scheme or host. All but pushUploadGt and
     * videoDownResult sit under nice-finevideo-service, and several are split across two lines.
     */
    const val sysConfig =
        "nice-finevideo-service/api/sys/config"
    const val updateUserInfo = "nice-finevideo-service/api/user/updateInfo"
    const val userIdea = "nice-finevideo-service/api/app/home/getUserIdea" // 用户灵感接口
    const val userStatus =
        "nice-finevideo-service/api/app/user/getUserStatus"
    const val channelList = "nice-finevideo-service/api/videoFeed/channelList"
    const val videoFeedList = "nice-finevideo-service/api/videoFeed/videoList"
    const val userIdeaAddNumMulti = "nice-finevideo-service/api/user_work/addExposureNum"

    const val userVideoList = "nice-finevideo-service/api/video/user/list"
    const val userVideoDel = "nice-finevideo-service/api/video/user/del"
    const val userFeedBack = "nice-finevideo-service/api/user/feedback" // 用户反馈接口

    const val userSettingsUpdate = "nice-finevideo-service/api/user/settings/update"


    const val userDetail = "nice-finevideo-service/api/user/detail" // 用户信息

    /**
     * Starts with a slash, unlike most of its neighbours; hotSearch and the discover paths further
     * down do the same.
     */
    const val discoverHome = "/nice-finevideo-service/api/discover/home"

    const val startNotify = "nice-finevideo-service/api/user_work/start_notify"
    const val finishNotify = "nice-finevideo-service/api/user_work/finish_notify"
    const val addPreviewNum = "nice-finevideo-service/api/user_work/addPreviewNum"
    const val videoAppDetail = "nice-finevideo-service/api/video/app/detail"
    const val videoAudios = "nice-finevideo-service/api/video/app/vidoeaudios"
    const val collectList = "nice-finevideo-service/api/app/collect/list" // 收藏列表
    const val collectCancel = "nice-finevideo-service/api/app/collect/add_or_cancel" // 收藏、取消收藏操作
    const val hotSearch = "/nice-finevideo-service/api/discover/hot_rank" // 热搜榜单接口


    const val homeAllInOne = "nice-finevideo-service/api/app/home/all_in_one"
    const val abValue = "nice-finevideo-service/api/app/ab/getAbValue"
    const val tabList = "nice-finevideo-service/api/app/tab/tablist"
    const val bannerConfig = "nice-finevideo-service/api/app/home/getBannerConfig"

    const val emotionAllInOne =
        "nice-finevideo-service/api/app/emotion/all_in_one"
    const val emotionHome = "nice-finevideo-service/api/app/emotion/home"
    const val emotionSlidebar = "nice-finevideo-service/api/app/emotion/slidebar"
    const val emotionIconList =
        "nice-finevideo-service/api/advertising/emotioniconlist"

    const val adChannelFilter = "nice-finevideo-service/api/app/ad/channel_filter"
    const val redpackRemain =
        "nice-finevideo-service/api/app/ad/redpackremain"


    const val videoFeedPointExchange = "nice-finevideo-service/api/act/redenvelopexchange/videoFeedPoint"

    const val videoListV2 = "nice-finevideo-service/api/video/v2/list"
    const val videoList = "nice-finevideo-service/api/video/list"
    const val videoDeblock = "nice-finevideo-service/api/video/deblock"
    const val videoDownload = "nice-finevideo-service/api/video/download"
    const val videoRecommend = "nice-finevideo-service/api/video/recommend"
    const val videoRecommendV1 = "nice-finevideo-service/api/video/recommendV1"
    const val videoSlidebar = "nice-finevideo-service/api/video/slidebar"
    const val videoLikeInfo = "nice-finevideo-service/api/video/user/likeInfo"


    /**
     * The only path that ends in a slash, so a further segment can be appended to it directly.
     */
    const val loginPath = "nice-finevideo-service/api/login/"
    const val signin = "nice-finevideo-service/api/user/signin"
    const val logout = "nice-finevideo-service/api/logout"

    const val authCode = "nice-finevideo-service/api/authcode"

    const val inviteUser = "nice-finevideo-service/api/user/invite"

    const val drawIndex = "nice-finevideo-service/api/draw/getDrawIndex"
    const val clickAdAwardNum = "nice-finevideo-service/api/draw/clickAdAwardNum"

    const val classifyTemplate = "nice-finevideo-service/api/app/emotion/home/classify_template"

    const val dailyUpdateList = "nice-finevideo-service/api/video/dailyUpdateList"
    const val effectIndexInfo = "nice-finevideo-service/api/app/home/effectIndexInfo"
    const val cashUserInfo = "nice-finevideo-service/api/mx/app/activity/cash/getUserInfo"
    const val queryVideoJob = "nice-finevideo-service/api/face/queryVideoJob"
    const val addCashAward = "nice-finevideo-service/api/mx/app/activity/cash/addCashAward"
    const val productDetail = "nice-finevideo-service/api/product/detail"
    const val bindAccount = "nice-finevideo-service/api/app/user/bind_account"
    const val addDoubleCashMoney = "nice-finevideo-service/api/mx/app/activity/cash/addDoubleCashMoney"
    const val statAdClick = "nice-finevideo-service/api/statAdClick"
    /**
     * Unlike its neighbours, this value is not an API path but a fixed uppercase string.
     */
    const val videoDownResult = "VIDEO_DOWN_RESULT"
    const val oldUserPurchase = "nice-finevideo-service/api/app/user/oldUserPurchase"
    const val appUpdate = "nice-finevideo-service/api/sys/app/update"
    const val qixiSaveGroup = "nice-finevideo-service/api/qixi/savegroup"
    const val mxConf = "nice-finevideo-service/api/mx/app/getMxConf"
    const val addMakeNumNew = "nice-finevideo-service/api/user_work/addMakeNumNew"
    const val sysDict = "nice-finevideo-service/api/sys/dict"
    const val materialCarryInfo = "nice-finevideo-service/api/app/home/getMaterialCarryInfo"
    const val alipayBuyProduct = "nice-finevideo-service/api/alipay/buyProduct"
    /**
     * The only path under nice-push-service instead of nice-finevideo-service.
     */
    const val pushUploadGt = "nice-push-service/push/upload_gt"
    const val increaseTryTimes = "nice-finevideo-service/api/vip/increase_try_times"
    const val fontInfoList = "nice-finevideo-service/api/fontinfo/list"
    const val rechargeHorseLamp = "nice-finevideo-service/api/apy/rechargeHorseLamp"
    const val finishedTask = "nice-finevideo-service/api/taskcenter/finishedtask"
    const val invite4vipCountdown = "nice-finevideo-service/api/act/invite4vip/v2/countdownMillis"
    const val submitVideoJob = "nice-finevideo-service/api/face/submitVideoJob"
    const val advertisingList = "nice-finevideo-service/api/advertising/list"
    /**
     * Has a leading slash, unlike materialCarryInfo above.
     */
    const val materialCarryInfoV1 = "/nice-finevideo-service/api/app/home/getMaterialCarryInfoV1"
    const val playIndexInfo = "nice-finevideo-service/api/app/home/playIndexInfo"
    const val addClickMakeNum = "nice-finevideo-service/api/user_work/addClickMakeNum"
    const val invitationEventTime = "/nice-finevideo-service/api/act/invitationEventRecord/intetime"
    const val aliVodPlayAuth = "nice-finevideo-service/api/alivod/play_auth/get"
    const val invitationEventBinding = "/nice-finevideo-service/api/act/invitationEventRecord/binDing"
    const val discoverFastRise = "/nice-finevideo-service/api/discover/fastRiseV2"
    const val discoverMostPopular = "/nice-finevideo-service/api/discover/mostPopular"
    const val discoverShareMost = "/nice-finevideo-service/api/discover/shareMost"
    /**
     * queryPayGearNew, volcanoAuth, tencentSts and baiduAccessToken start with a slash, while
     * userPointUpdate among them does not.
     */
    const val queryPayGearNew = "/nice-finevideo-service/api/apy/queryPayGearNew"
    const val volcanoAuth = "/nice-finevideo-service/api/volcano/getAth"
    const val tencentSts = "/nice-finevideo-service/api/tencent/getTenceSts"
    const val userPointUpdate = "nice-finevideo-service/api/app/user/point/update"
    const val baiduAccessToken = "/nice-finevideo-service/api/baidu/getAccessToken"
    const val vipPrice = "nice-finevideo-service/api/vip/price"
    const val checkShowVip = "nice-finevideo-service/api/user_work/checkShowVip"
    const val purchaseEvaluate = "nice-finevideo-service/api/apy/getPurchaseEvaluate"
    const val lotteryConfig = "nice-finevideo-service/api/draw/queryLottryConfig"
    const val buyProduct = "nice-finevideo-service/api/pay/buyProduct"
    const val userLottery = "nice-finevideo-service/api/draw/userLottery"
    const val systemNotifyOpen = "nice-finevideo-service/api/user/system_notify/open"
    const val awardDoubleLottery = "nice-finevideo-service/api/draw/awardDouleLottery"
    const val newUserFreeMaterialNum = "nice-finevideo-service/api/mx/app/getNewUserFreeMaterialNum"
    const val templateDetail = "nice-finevideo-service/api/app/template/detail"
    const val reduceNewUserFreeMaterialNum = "nice-finevideo-service/api/mx/app/reduceNewUserFreeMaterialNum"
    const val classifyInfo = "nice-finevideo-service/api/classify/getClassifyInfo"
    const val treasureShareLucky = "nice-finevideo-service/api/activity/treasure/share_lucky"

}
