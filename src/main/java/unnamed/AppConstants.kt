/*
 * Holds names and numbers that the rest of the program shares, as members of one singleton object
 * with a few nested groups, and does no work of its own. Strings such as isMute or
 * KEY_CURRENT_USER are bare names. Where such a name is used to pass or find a value, two places
 * match on its text, not on the Kotlin property name. Other strings are query fragments, deep-link
 * prefixes, route paths, action strings and file names, meant to be joined with other text.
 * Integer values repeat across groups, so a number only means something next to the group it came
 * from. Most members are const val; the plain vals and the three IntArray ratios are real fields
 * read at run time, and the arrays can be changed in place.
 */
package unnamed

/**
 * Members are reached by qualified name, such as AppConstants.isMute or
 * AppConstants.LockTypeKeys.typeOne. A const val holds no per-instance state, so reading one needs
 * no setup and has no ordering requirement.
 */
object AppConstants {

    /**
     * Holds the integer codes 0, 1, 2 and 4 together with the string name "lockType". Code
     * elsewhere reads them as AppConstants.LockTypeKeys.x, so moving a member out of this nested
     * object changes every reference to it.
     */
    object LockTypeKeys {
        const val typeZero = 0
        const val typeOne = 1
        const val typeTwo = 2
        const val typeFour = 4
        const val lockTypeKey = "lockType"
    }
    /**
     * Six distinct string names, each prefixed with "key_". Because no two texts are equal, any of
     * them can sit beside the others in one Intent or map without one value replacing another.
     */
    object FaceFilterKeys {
        const val facePrettyKey = "key_face_pretty"
        const val hairStyleKey = "key_hair_style"
        const val convertPhotoKey = "key_convert_photo"
        const val imageAnimationKey = "key_image_animation"
        const val jpCartoonKey = "key_jpcartoon"
        const val allAgeGenerationKey = "key_all_age_generation"
    }
    /**
     * The codes run as 1 to 13 and then 101 to 104, and the two runs do not overlap. A test such
     * as code >= 101 therefore tells the second run from the first; for example, 102 passes and 13
     * fails. The string actionTypeKey is kept beside the codes as a name.
     */
    object ActionTypeKeys {
        const val actionTypeKey = "key_action_type"
        const val actionCode1 = 1
        const val actionCode2 = 2
        const val actionCode3 = 3
        const val actionCode4 = 4
        const val actionCode5 = 5
        const val actionCode6 = 6
        const val actionCode7 = 7
        const val actionCode8 = 8
        const val actionCode9 = 9
        const val actionCode10 = 10
        const val actionCode11 = 11
        const val actionCode12 = 12
        const val actionCode13 = 13
        const val actionCode101 = 101
        const val actionCode102 = 102
        const val actionCode103 = 103
        const val actionCode104 = 104
    }
    /**
     * A single string name, kept in its own nested object, so it is reached as
     * AppConstants.SwapGenderKeys.swapGenderKey.
     */
    object SwapGenderKeys {
        const val swapGenderKey = "key_swap_gender"
    }
    /**
     * Holds the values 1 and 3. These equal the top-level modeOne and modeThree, so
     * ModeCodes.modeThreeCode == AppConstants.modeThree is true, and code comparing against either
     * one matches both.
     */
    object ModeCodes {
        const val modeOneCode = 1
        const val modeThreeCode = 3
    }

    /**
     * From here the top level mixes names and numbers without grouping. For a name, only the
     * quoted text matters to anything that stores or looks up by it. Renaming the property is
     * harmless, but editing the text breaks the match with any value already written under the old
     * text.
     */
    const val adShowTimes = "adShowTimes"
    const val firstOpenAppTime = "firstOpenAppTime"
    const val lastOpenAppTime = "lastOpenAppTime"
    /**
     * Both action strings start with the same reverse-domain prefix, and uploadVideoAction further
     * down shares it too. The three texts still differ after the prefix, so a check on any one of
     * them does not match the others.
     */
    const val downloadMaterialAction = "com.quaronia.finevideo.download_material"
    const val updateAppAction = "com.quaronia.finevideo.update.app"
    const val lastEmojiAdShownTime = "lastEmojiAdShownTime"
    const val lastHomeAdShownTime = "lastHomeAdShownTime"
    const val lastDiscoveryAdShownTime = "lastDiscoveryAdShownTime"
    const val lastDiscoveryHoverShownTime = "lastDiscoveryHoverShownTime"
    const val discoveryHoverShownTimes = "discoveryHoverShownTimes"
    const val canRequestAdInfo = "canRequestAdInfo"
    /**
     * 3f / 4f evaluates to 0.75f. This is the same proportion as the ratioThreeToFour pair near
     * the end: a width of 1080 divided by 0.75 gives a height of 1440.
     */
    const val ratioThreeQuarter = 3f / 4f
    /**
     * 9f / 16f evaluates to 0.5625f. The size720 and size1280 values below fit it exactly, since
     * 720 / 1280 = 0.5625.
     */
    const val ratioNineSixteen = 9f / 16f
    /**
     * Zero here is an Int id default, distinct from the -1 held by noneMinusOne, so 0 and -1 can
     * be told apart where both appear.
     */
    const val defaultStartAnimId = 0
    const val keyFirstOpenCompleteTime = "keyFirstOpenCompleteTime"
    const val messageId = "messageId"
    const val currentIntegral = "currentIntegral"
    const val pageOne = 1
    const val countNine = 9
    const val fontRequestDate = "fontRequestDate"
    const val changeFaceNewShown = "changeFaceNewShown"
    const val imagePath = "imagePath"
    const val keyImageSelect = "key_image_select"
    const val keyImageSelectMax = "key_image_select_max"
    const val isMute = "isMute"
    const val oldUserPurchaseAbValue = "oldUserPurchaseAbValue"
    const val oldUserPurchaseCommodityId = "oldUserPurchaseCommodityId"
    const val oldUserPurchaseUnitPrice = "oldUserPurchaseUnitPrice"
    const val oldUserPurchaseMakeNum = "oldUserPurchaseMakeNum"
    const val countFive = 5
    const val countTen = 10
    const val countTwo = 2
    const val templateIndex = "templateIndex"
    const val creationType = "creationType"
    /**
     * hideMyWallet ("HIDE_MY_WALLET") and showMyWallet ("showMyWallet") are two unrelated texts,
     * not two states of one name. Writing under one leaves whatever is stored under the other
     * untouched.
     */
    const val hideMyWallet = "HIDE_MY_WALLET"
    const val hideDetailUpgradeVip = "HIDE_DETAIL_UPGRADE_VIP"
    /**
     * These six constants are only the names under which each Aliyun setting is looked up. They
     * hold no setting values themselves, so changing a name's text does not change the setting,
     * only where it is found.
     */
    const val ALIYUN_DOMAIN = "aliyunDomain"
    const val ALIYUN_PREFIX = "aliyunPrefix"
    const val ALIYUN_ENDPOINT = "aliyunEndPoint"
    const val ALIYUN_ACCESS_KEY_ID = "aliyunAccessKeyId"
    const val ALIYUN_ACCESS_KEY_SECRET = "aliyunAccessKeySecret"
    const val ALIYUN_BUCKET_NAME = "aliyunBucketName"
    const val lastCheckIn = "lastCheckIn"
    const val checkInSource = "checkInSource"
    const val sharePath = "sharePath"
    const val isBindPhone = "isBindPhone"
    /**
     * Strings ending in '=' are query-parameter prefixes that take their value appended directly.
     * For example, shareSceneParam + "3" gives "shareScene=3". Joining several of them needs a
     * separator added between them, because none of these strings carries a leading '&'.
     */
    const val sharePhoneIdParam = "sharePhoneid="
    const val sharePicUrl = "sharePicUrl"
    const val shareSceneParam = "shareScene="
    const val shareTemplateIdParam = "shareTemplateId="
    const val templateNameParam = "templateName="
    const val keySharePhoneId = "key_share_phone_id"
    const val showMyWallet = "showMyWallet"
    const val statusOne = 1
    /**
     * Plain file names with the .json extension and no directory. A caller must join each one onto
     * a folder path to reach a real file.
     */
    const val configJsonFileName = "config.json"
    const val uiJsonFileName = "ui.json"
    const val extraJsonFileName = "extra.json"
    const val uiFilePath = "uiFilePath"
    const val downloadProgress = "downloadProgress"
    const val downloadFilePath = "downloadFilePath"
    const val downloadFileMd5 = "downloadFileMd5"
    const val downloadNotifyType = "downloadNotifyType"
    const val isBindForVipSuccess = "isBindForVipSuccess"
    const val vipFrom = "vipFrom"
    const val customJoinVipText = "customJoinVipText"
    const val customFreeMakeText = "customFreeMakeText"
    const val needCheckVipAgreement = "needCheckVipAgreement"
    /**
     * Every other integer in this object is zero or positive. -1 therefore cannot collide with any
     * code here, which makes it usable as a "nothing chosen" marker beside them.
     */
    const val noneMinusOne = -1
    const val showOneKeyLogin = "showOneKeyLogin"
    const val customAdTipsText = "customAdTipsText"
    const val photoNum = "photoNum"
    const val textNum = "textNum"
    const val templateCount = "templateCount"
    const val selectedClipTemplate = "selectedClipTemplate"
    const val videoPath = "videoPath"
    const val musicPath = "musicPath"
    const val coverUrl = "coverUrl"
    const val coverGifUrl = "coverGifUrl"
    const val coverUrlShort = "coverUrlShort"
    /**
     * The property is camelCase but its text is upper snake case ("KEY_ALBUM_MV_CLIP_SHOW_GUIDE").
     * Lookups match on that text, so a new name written in a different case is a different name.
     */
    const val keyAlbumMvClipShowGuide = "KEY_ALBUM_MV_CLIP_SHOW_GUIDE"
    const val templateName = "templateName"
    const val vipLastLeftoverCount = "vipLastLeftoverCount"
    const val originalId = "originalId"
    const val ketPlayAuto = "ket_play_auto"
    const val ketIsShowPlayTip = "ket_is_show_play_tip"
    const val originalChannelCode = "originalChannelCode"
    const val isStoreCheckHide = "isStoreCheckHide"
    const val isUpdateUser = "isUpdateUser"
    const val uploadPurpose = "uploadPurpose"
    const val fromMyCreation = "fromMyCreation"
    const val selectedStickingPointFlashTemplate = "selectedStickingingPointFlashTemplate"
    /**
     * From here many constants share the value 1: cycleOne, TIER_ONE, modeOne, stepOne,
     * enabledOne, rankOne, sortOne, flagOne2, statusOne and others. An Int carries no record of
     * which one produced it, so a when over values from mixed groups cannot tell them apart.
     */
    const val cycleOne = 1
    const val TIER_ONE = 1
    const val tierThree = 3
    const val modeOne = 1
    const val modeTwo = 2
    const val modeThree = 3
    const val modeFour = 4
    const val MODE_FIVE = 5
    const val modeSix = 6
    const val stepEleven = 11
    const val stepTen = 10
    const val stepOne = 1
    const val isNatureUser = "isNatureUser"
    const val freeVipDialogLastShownTime = "freeVipDialogLastShownTime"
    const val TIER_SIX = 6
    const val tabIndex = "tabIndex"
    const val modeEleven = 11
    const val enabledOne = 1
    const val clearBannerListAppWidgetCache = "clearBannerListAppWidgetCache"
    const val lastClearBannerListAppWidgetCacheTime = "lastClearBannerListAppWidgetCacheTime"
    const val fromSelectMaterial = "fromSelectMaterial"
    const val rankOne = 1
    const val sortOne = 1
    const val flagOne2 = 1
    const val mediaType = "mediaType"
    const val sdkSignInFrom = "sdkSignInFrom"
    const val sdkWheelTemplateId = "sdkWheelTemplateId"
    const val freeVipCountDownStartTime = "freeVipCountDownStartTime"
    const val freeVipCountDownEndTime = "freeVipCountDownEndTime"
    const val lastBoxActivityEndTime = "lastBoxActivityEndTime"
    const val needToCheckVersionInVipPage = "needToCheckVersionInVipPage"
    const val hideMusicFilterTab = "hideMusicFilterTab"
    const val showAutoPlayTips = "showAutoPlayTips"
    const val singTabGuideTipsShown = "singTabGuideTipsShown"
    const val waterMarkPoint = "waterMarkPoint"
    const val showRankSetting = "showRankSetting"
    const val canSelectVideo = "canSelectVideo"
    const val canReplaceVideo = "canReplaceVideo"
    const val templateId = "templateId"
    const val isVipTemplateDialogShown = "isVipTemplateDialogShown"
    const val keyMakeCompletedWhenSetWallpaper = "key_make_completed_when_set_wallpaper"
    /**
     * Declared as val, not const val, so the value is read through the object's getter at run time
     * rather than inlined where it is used. It also cannot appear where Kotlin requires a
     * compile-time constant, such as an annotation argument.
     */
    val mainSelectedTabKey = "mainSelectedTab"
    const val level1 = 1
    const val level2 = 2
    const val level3 = 3
    const val level4 = 4
    const val level5 = 5
    const val level6 = 6
    const val level7 = 7

    const val keyVideoShowFirstLaunchApp = "key_video_show_first_launch_app"
    const val keyAiEffectTrackInfo = "key_ai_effect_track_info"
    const val keyVideoEffectTrackInfo = "key_video_effect_track_info"
    const val KEY_MAGIC_EFFECT_GUIDE = "KEY_MAGIC_EFFECT_GUIDE"
    const val KEY_MAGIC_EFFECT_LIST_GUIDE = "KEY_MAGIC_EFFECT_LIST_GUIDE"
    const val TEMPLATE_SOURCE = "templateSource"

    const val TEMPLATE_TYPE = "templateType"
    const val firstWelcome = "firstWelcome"
    const val firstTrackAppStartKey = "key_is_first_track_app_start"
    const val WX_IPAY_REQ_VIP_PAY_CANCEL = "WXIPAY_REQ_VIP_PAY_CANCEL"
    const val ALIPAY_REQ_VIP_PAY_CANCEL = "ALIPAY_REQ_VIP_PAY_CANCEL"
    const val KEY_IS_SHOW_COMPLETE_GUIDE = "KEY_IS_SHOW_COMPLETE_GUIDE"
    const val keyTrackSource = "key_track_source"
    const val keyOrderSource = "key_order_source"
    const val keyUesOldClassify = "key_ues_old_classify"
    const val hasPrejudgeActivityChannel = "hasPrejudgeActivityChannel"
    const val selectedDuration = "selectedDuration"
    const val replaceSeconds = "replaceSeconds"
    const val selectedMusicMvTemplate = "selectedMusicMVTemplate"
    const val lastWelfareTaskClickTime = "lastWelfareTaskClickTime"
    const val hasSetUserExtraProfileKey = "key_has_set_user_extra_profile"
    const val keyHasShowedOppoNewUserGuideTip = "key_has_showed_oppo_new_user_guide_tip"
    /**
     * The string literal sits on the next line, but it is still a single const declaration with
     * one unbroken text.
     */
    const val keyLastUpdateVipFullPageOutOfTrialMark =
        "key_last_update_vip_full_page_out_of_trial_mark"
    const val keyVipFullPageOutOfTrialMark = "key_vip_full_page_out_of_trial_mark"
    const val KEY_FLASH_MATERIAL_PAGE_TYPE = "KEY_FLASH_MATERIAL_PAGE_TYPE"
    const val KEY_FLASH_MATERIAL_POINT_MATERIAL_ID = "KEY_FLASH_MATERIAL_POINT_MATERIAL_ID"
    const val KEY_FLASH_MATERIAL_POINT_SIZE = "KEY_FLASH_MATERIAL_POINT_SIZE"
    const val KEY_ALBUM_MV_THEME_SHOW_GUIDE = "KEY_ALBUM_MV_THEME_SHOW_GUIDE"

    const val adScene = "key_ad_scene"

    const val key_is_try_vip_dialog = "key_is_try_vip_dialog"
    const val key_today_is_mark = "key_today_is_mark"
    const val key_today_is_share = "key_today_is_share"

    const val KEY_VIDEO_RECORD_INFO = "KEY_VIDEO_RECORD_INFO"
    const val KEY_ADD_TEMPLATE_FIRST_GUIDE = "KEY_ADD_TEMPLATE_FIRST_GUIDE"
    const val key_ai_type = "key_ai_type"
    const val key_is_activity_shumei = "key_is_activity_shumei"

    /**
     * FLASH is the Int 1, while isUseFlash just below is the string name "isUseFlash". One is a
     * value and the other is a name, so they are not interchangeable.
     */
    const val FLASH = 1
    const val isUseFlash = "isUseFlash"
    const val bgHeight = "bgHeight"
    const val bgWidth = "bgWidth"
    const val useDefaultBg = "useDefaultBg"
    const val useBeauty = "useBeauty"
    const val useCountdown = "useCountdown"
    const val videoDraft = "videoDraft"
    const val isLoginClose = "isLoginClose"

    const val fromTryOut = "fromTryOut"

    const val KEY_BIND_USER_ID_ALIAS = "KEY_BIND_USER_ID_ALIAS"
    const val KEY_BIND_ANDROID_ID_ALIAS = "KEY_BIND_ANDROID_ID_ALIAS"

    const val imageWidth = "imageWidth"
    const val imageHeight = "imageHeight"

    const val KEY_CLASSIFY_TITLE = "KEY_CLASSIFY_TITLE"

    const val useFrontCamera = "useFrontCamera"

    const val showVideoDetailSlideGuide = "showVideoDetailSlideGuide"

    const val oaid = "oaid"
    const val androidId = "androidId"
    const val vipDetailResponse = "vipDetailResponse"

    const val createCache = "create_cache"

    /**
     * Typed explicitly as String. For a const val the declared type must match the literal.
     */
    const val wechatAppId: String = "YOUR_WECHAT_APP_ID"

    const val mineSettingRedDot = "mineSettingRedDot"
    const val settingNotifyRedDot: String = "settingNotifyRedDot"
    const val mineNewNotify: String = "mineNewNotify"
    const val mineMoreRedDot: String = "mineMoreRedDot"
    const val newNotifyState: String = "newNotifyState"

    const val automaticRenewalLimit = "AUTOMATIC_RENEWAL_LIMIT"
    /**
     * Scaling by 1.0f leaves a value unchanged; for example, 720 * unitScale is 720.0f. The result
     * is a Float even when the input was an Int.
     */
    const val unitScale: Float = 1.0f

    const val marketChannelLimit = "MARKET_CHANNEL_LIMIT"
    const val key_video_from_draft = "key_video_from_draft"

    const val firstShowPushKey = "KEY_FIRST_SHOW_PUSH"
    const val cloudStorageConfigKey = "CLOUD_STORAGE_CONFIG_KEY"

    /**
     * Kept as a String, so any comparison against it is text equality, and leading or trailing
     * characters matter, not numeric value.
     */
    const val appidOne = "1111200962158047235"

    /**
     * userTokenKey and currentUserIdKey are plain vals. Like mainSelectedTabKey, they are fetched
     * through a getter at run time and are not compile-time constants.
     */
    val userTokenKey: String = "UserToken"

    val currentUserIdKey: String = "current_user_id"

    const val currentTemplateId: String = "current_template_id"

    const val keyFirstInitSaUserProfile = "key_first_init_sa_user_profile"

    const val fiveVideoVipBuyIntegralKey = "FIVEVIDEO_VIP_BUY_INTEGRAL"
    const val FIVEVIDEO_VIP_KEY = "FIVEVIDEO_VIP"

    /**
     * The prefix already ends in a query key and '='. The value is appended with no separator; for
     * example, prefix + "abc" ends in "utm_source=abc".
     */
    const val FINEVIDEO_DEEP_LINK = "finevideo://jmhdt?utm_source="
    /**
     * fine is 2 and slow is 0, and both are plain Int codes. Other codes in this object share
     * these numbers, such as modeTwo and statusZero.
     */
    const val fine: Int = 2
    const val slow: Int = 0
    const val statusOneAll: Int = 1
    const val canAddMatery = 2
    const val textCount = 5
    const val putActionID = 2
    const val freeCanPut = 0
    const val findScene: Int = 1

    const val downloadUrl = "downloadUrl"
    const val FIVEVIDEO_VIP_WORK_LIST = "FIVEVIDEO_VIP_WORK_LIST"
    const val videoMaterial = "videoMaterial"
    const val FIVEVIDEO_VIP_PROMOTION = "FIVEVIDEO_VIP_PROMOTION"
    const val FINEVIDEO_DETAIL_UPGRADE_VIP_WECHAT = "FINEVIDEO_DETAIL_UPGRADE_VIP_WECHAT"
    const val textFontList = "textFontList"
    const val FIVEVIDEO_DETAIL_UPGRADE_VIP_ALIPAY = "FIVEVIDEO_DETAIL_UPGRADE_VIP_ALIPAY"
    const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"
    /**
     * This prefix and SHARE_PARAMS_DEEP_LINK end in '?', so the first appended parameter needs no
     * '&'. For example, prefix + channelCodeParam + "x" gives a link ending "?channel_code=x", and
     * each further parameter needs "&" before it.
     */
    const val COMMON_PROMOTION_DEEP_LINK = "finevideo://CommonPromotion?"
    const val FIVEVIDEO_ALIPAY_VIP = "FIVEVIDEO_ALIPAY_VIP"
    const val KEY_LOGIN_PHONE = "KEY_LOGIN_PHONE"
    const val channelCodeParam = "channel_code="
    const val materialPath = "materialPath"
    const val localFile = "localFile"
    const val FIVEVIDEO_ALIPAY_TEMPLATE = "FIVEVIDEO_ALIPAY_TEMPLATE"
    const val KEY_LOGIN_CODE = "KEY_LOGIN_CODE"
    const val SHARE_PARAMS_DEEP_LINK = "finevideo://shareParams?"
    const val KEY_CURRENT_REQUEST_USER = "KEY_CURRENT_REQUEST_USER"
    const val KEY_CURRENT_USER = "KEY_CURRENT_USER"
    const val classifyParentId = "classifyParentId"
    const val KEY_GUEST_INFO = "KEY_GUEST_INFO"
    const val classifyId = "classifyId"
    const val keyLatestTabList = "key_latest_tab_list"
    const val KEY_CURRENT_PRODUCT_DETAIL = "KEY_CURRENT_PRODUCT_DETAIL"
    const val inviterChannelParam = "inviterChannel="
    const val isFaceClassify = "isFaceClassify"
    const val inviteSceneParam = "inviteScene="
    const val sortType = "sortType"
    const val keyAdInfo = "key_adInfo"
    const val keyLastUpload = "key_last_upload"
    /**
     * The text "id=" also occurs at the end of sharePhoneIdParam ("sharePhoneid="). A plain
     * substring search for "id=" in a query such as "sharePhoneid=42" finds a hit inside the other
     * parameter, so matching needs the parameter boundary too.
     */
    const val idParam = "id="
    const val uploadAddress = "uploadAddress"
    const val uploadAuth = "uploadAuth"
    const val ANDROID_SDK_LICENSE = "ANDROID_SDK_LICENSE"
    const val uploadStatus = "uploadStatus"
    const val imageEditGuide1Shown = "imageEditGuide1Shown"
    const val SHARE_UPLOAD = "SHARE_UPLOAD"
    const val KEY_ASSESSMENT = "KEY_ASSESSMENT"
    const val showBindAccountCancel = "showBindAccountCancel"
    const val ANDROID_INTEGRAL_RULE = "ANDROID_INTEGRAL_RULE"
    const val KEY_ASSESSMENT_TIME = "KEY_ASSESSMENT_TIME"
    const val mainRedPackageDialogShown = "mainRedPackageDialogShown"
    const val KEY_PUSH_RESPONSE = "KEY_PUSH_RESPONSE"
    const val keyWallpaperPreviewBuyVip = "key_wallpaper_preview_buy_vip"
    const val KEY_FIRST_SHOW_GUIDE = "KEY_FIRST_SHOW_GUIDE"
    const val itemIndex = "itemIndex"
    const val materialCarryShown = "materialCarryShown"
    const val SHOW_BIND_ACCOUNT_CANCEL = "SHOW_BIND_ACCOUNT_CANCEL"
    const val KEY_PUSH_PASS = "KEY_PUSH_PASS"
    const val SHOW_ONE_KEY_LOGIN = "SHOW_ONE_KEY_LOGIN"
    const val pushMsg = "pushMsg"
    const val totalCount = "totalCount"
    const val completedDetail = "completedDetail"
    const val newUserGuideResultFilePath = "newUserGuideResultFilePath"
    const val SHARE_PATH = "SHARE_PATH"
    const val pushTitle = "pushTitle"
    const val KEY_FIRST_INTO_CAPTURE = "KEY_FIRST_INTO_CAPTURE"
    const val interactiveAdInternal = "interactive_ad_internal"
    const val videoAudios = "videoAudios"
    const val creationSelectedTab = "creationSelectedTab"
    const val fromFreeVip = "fromFreeVip"
    const val pushTime = "pushTime"
    const val KEY_NEW_STICKER = "KEY_NEW_STICKER"
    const val startAdInfo = "startAdInfo"
    const val simpleTitle = "simpleTitle"
    const val clickPushSence = "clickPushSence"
    const val adResponse = "adResponse"
    const val showProgressIndicator = "showProgressIndicator"
    const val toH5 = "toH5"
    const val isFirstCheckIn = "isFirstCheckIn"
    const val h5Url = "h5Url"
    const val KEY_TO_MINI_PROGRAM = "KEY_TO_MINI_PROGRAM"
    const val KEY_VIDEO_EDIT_DIALOG_TYPE = "KEY_VIDEO_EDIT_DIALOG_TYPE"
    const val emojiBg = "emojiBg"
    const val h5Title = "h5Title"
    const val fromNotification = "fromNotification"
    const val KEY_VIDEO_EDIT_VIDEO_LEFT_VOLUME = "KEY_VIDEO_EDIT_VIDEO_LEFT_VOLUME"
    const val loginScene = "loginScene"
    const val upgradeVipCloseTipsShown = "upgradeVipCloseTipsShown"
    const val h5NavigationStatus = "h5NavigationStatus "
    const val KEY_PUSH_UPLOAD_RESPONSE = "KEY_PUSH_UPLOAD_RESPONSE"
    const val KEY_VIDEO_EDIT_VIDEO_MATRAIL = "KEY_VIDEO_EDIT_VIDEO_MATRAIL"
    const val sdkLicenseCreateTime = "sdk_license_createtime"
    const val upgradeVipSuccess = "upgradeVipSuccess"
    const val h5IsAd = "h5IsAd"
    const val KEY_STICKING_POINT_FLASH_REUSE = "KEY_STICKING_POINT_FLASH_REUSE"
    const val KEY_VIDEO_CLIP_INFO = "KEY_VIDEO_CLIP_INFO"
    const val fullScreenEditInfo = "fullScreenEditInfo"
    const val buyIntegralSource = "buyIntegralSource"
    const val h5IsAdDownload = "h5IsAdDownload"
    /**
     * The route strings here and below share one form: a leading slash, then a group segment, then
     * a screen segment. For example, "/com/StartActivity" and "/com/CommWebActivity" share the
     * group "com", while webMainActivityPath sits under "web".
     */
    const val startActivityPath = "/com/StartActivity"
    const val imageEditGuide2Shown = "imageEditGuide2Shown"
    const val fullScreenEditReturnInfo = "fullScreenEditReturnInfo"
    const val buyVipSource = "buyVipSource"
    const val webMainActivityPath = "/web/MainActivity"
    const val canH5Back = "canH5Back"
    const val commWebActivityPath = "/com/CommWebActivity"
    const val commonH5NeedResult = "common_h5_need_result"
    const val bindPhoneActivityPath = "/com/BindPhoneActivity"
    const val recordDuration = "recordDuration"
    const val keyVideoUploadObject = "key_video_upload_object"
    const val videoCompletedFrom = "videoCompletedFrom"
    /**
     * The text "Document" starts with a capital, unlike the property name. A lookup spelled
     * "document" would not match it.
     */
    const val document = "Document"
    const val categoryName = "categoryName"
    const val keyQuestionName = "key_question_name"
    const val mainShootGuideShown = "mainShootGuideShown"
    const val isNewUserDrawDialogShown = "isNewUserDrawDialogShown"
    const val isFirstLogin = "is_first_login"
    const val captureYCoordinate = "captureYCoordinate"
    const val maskStartX = "maskStartX"
    const val mineIntegralTipShown = "mineIntegralTipShown"
    const val isNewUserDrawRewardClosed = "isNewUserDrawRewardClosed"
    const val categoryType = "categoryType"
    const val KEY_FRAGMENT_TAB_TYPE = "KEY_FRAGMENT_TAB_TYPE"
    const val videoId = "videoId"
    const val maskStartY = "maskStartY"
    const val mineIntegralTipShownTime = "mineIntegralTipShownTime"
    const val hasNewUserDrawReward = "hasNewUserDrawReward"
    const val KEY_UPLOAD_SOURCE_FROM = "KEY_UPLOAD_SOURCE_FROM"
    const val dbId = "dbId"
    const val maskWidth = "maskWidth"
    const val fromAppWidget = "fromAppWidget"
    const val uploadVideoAction = "com.quaronia.finevideo.upload_video"
    const val KEY_STICKER_TABBEANS = "KEY_STICKER_TABBEANS"
    const val maskHeight = "maskHeight"
    const val showDetailVipDialog = "showDetailVipDialog"
    /**
     * The four banner names differ only in their last digit (1 to 4), so one can be built as
     * "bannerListAppWidget" + n for n in 1..4, giving the same texts.
     */
    const val bannerListAppWidget1 = "bannerListAppWidget1"
    const val KEY_MAGIC_EFFECT_TAB_INDEX = "KEY_MAGIC_EFFECT_TAB_INDEX"
    const val videoList = "videoList"
    const val showNav = "showNav"
    const val bannerListAppWidget2 = "bannerListAppWidget2"
    const val KEY_MAGIC_EFFECT_TAB_DATAS = "KEY_MAGIC_EFFECT_TAB_DATAS"
    const val pageTitle = "pageTitle"
    const val bannerListAppWidget3 = "bannerListAppWidget3"
    const val KEY_FILTER_TABBEANS = "KEY_FILTER_TABBEANS"
    const val videoType = "videoType"
    const val isVip = "isVip"
    const val bannerListAppWidget4 = "bannerListAppWidget4"
    const val FIVEVIDEO_INTEGRAL = "FIVEVIDEO_INTEGRAL"
    const val KEY_LAST_LONGIN_TYPE = "KEY_LAST_LONGIN_TYPE"
    const val videoName = "videoName"
    const val installPermissionShown = "install_permission_shown"
    const val keyEnableAdShowTip = "key_enable_ad_show_tip"
    const val KEY_REGISTER_TYPE = "KEY_REGISTER_TYPE"
    const val videoDetailModel = "videoDetailModel"
    const val redPackageMode = "redPackageMode"
    const val FIVEVIDEO_VIP_MINE = "FIVEVIDEO_VIP_MINE"
    const val KEY_IS_WX_OR_BIND_WX_LOGING = "KEY_IS_WX_OR_BIND_WX_LOGING"
    const val videoDetailResponse = "videoDetailResponse"
    const val filePath = "filePath"
    const val addScene = "addScene"
    const val addAppWidgetSuccessSensor = "addAppWidgetSuccessSensor"
    const val FIVEVIDEO_VIP_DETAIL = "FIVEVIDEO_VIP_DETAIL"
    const val KEY_HAS_CLICK_RED_BAG = "KEY_HAS_CLICK_RED_BAG"
    const val KEY_FIRST_INTO = "KEY_FIRST_INTO"
    const val startTime = "startTime"
    const val settingExport720P = "settingExport720P"
    const val FIVEVIDEO_VIP_H5 = "FIVEVIDEO_VIP_H5"
    const val videoDesc = "videoDesc"
    const val refreshDetail = "refreshDetail"
    const val keyCancelUpgradeVipTip = "key_cancel_upgrade_vip_tip"
    const val appidTwo = "1111200962158047236"

    /**
     * Each typeN constant equals the number in its name; for example, type12 == 12 and type48 ==
     * 48. Reordering the declarations changes no value.
     */
    const val type1 = 1
    const val type2 = 2
    const val type3 = 3
    const val type4 = 4
    const val type5 = 5
    const val type6 = 6
    const val type7 = 7
    const val type8 = 8
    const val type9 = 9
    const val type11 = 11
    const val type12 = 12
    const val type13 = 13
    const val type14 = 14
    const val type15 = 15
    const val type16 = 16
    const val type18 = 18
    const val type19 = 19
    const val type20 = 20
    const val type21 = 21
    const val type22 = 22
    const val type23 = 23
    const val type24 = 24
    const val type26 = 26
    const val type27 = 27
    const val type28 = 28
    const val type29 = 29
    const val type30 = 30
    const val type31 = 31
    const val type32 = 32
    const val type33 = 33
    const val type34 = 34
    const val type35 = 35
    const val type36 = 36
    const val type37 = 37
    const val type38 = 38
    const val type39 = 39
    const val type40 = 40
    const val type41 = 41
    const val type42 = 42
    const val type43 = 43
    const val type44 = 44
    const val type45 = 45
    const val type47 = 47
    const val type48 = 48

    const val stepTwo = 2
    const val stepThree = 3
    const val stepFour = 4

    /**
     * indexZero to indexThree are 0 to 3. Used as positions in a list, indexThree selects the
     * fourth element.
     */
    const val indexZero = 0
    const val indexOne = 1
    const val indexTwo = 2
    const val indexThree = 3

    /**
     * The event codes run from 1000 upward. eventCode1000 to eventCode1003 equal sceneCode1000 to
     * sceneCode1003, and eventCode1024 equals size1024, so an Int check against one also passes
     * for the other.
     */
    const val eventCode1000 = 1000
    const val eventCode1001 = 1001
    const val eventCode1002 = 1002
    const val eventCode1003 = 1003
    const val eventCode1004 = 1004
    const val eventCode1005 = 1005
    const val eventCode1006 = 1006
    const val eventCode1007 = 1007
    const val eventCode1008 = 1008
    const val eventCode1009 = 1009
    const val eventCode1010 = 1010
    const val eventCode1011 = 1011
    const val eventCode1012 = 1012
    const val eventCode1013 = 1013
    const val eventCode1014 = 1014
    const val eventCode1015 = 1015
    const val eventCode1016 = 1016
    const val eventCode1017 = 1017
    const val eventCode1018 = 1018
    const val eventCode1019 = 1019
    const val eventCode1020 = 1020
    const val eventCode1021 = 1021
    const val eventCode1022 = 1022
    const val eventCode1023 = 1023
    const val eventCode1024 = 1024
    const val eventCode1025 = 1025
    const val eventCode1026 = 1026
    const val eventCode1027 = 1027
    const val eventCode1028 = 1028
    const val eventCode1030 = 1030
    const val eventCode1031 = 1031
    const val eventCode1032 = 1032
    const val eventCode1033 = 1033
    const val eventCode1034 = 1034
    const val eventCode1035 = 1035
    const val eventCode1036 = 1036
    const val eventCode1037 = 1037
    const val eventCode1038 = 1038
    const val eventCode1039 = 1039
    const val eventCode1040 = 1040
    const val eventCode1041 = 1041
    const val eventCode1042 = 1042
    const val size1024 = 1024

    /**
     * statusZero is 0, the same value as indexZero, slow and freeCanPut.
     */
    const val statusZero = 0

    /**
     * The result codes run from 2000 to 2008. Of these, 2002 to 2006 are also the values of
     * sourceClip through sourceWorks below. A receiver comparing one Int against both sets matches
     * both; for example, 2004 is both resultCode2004 and sourceEdit.
     */
    const val resultCode2000 = 2000
    const val resultCode2001 = 2001
    const val resultCode2002 = 2002
    const val resultCode2003 = 2003
    const val resultCode2004 = 2004
    const val resultCode2005 = 2005
    const val resultCode2006 = 2006
    const val resultCode2007 = 2007
    const val resultCode2008 = 2008

    /**
     * These four scene codes reuse the values 1000 to 1003 that the event codes already hold.
     */
    const val sceneCode1000 = 1000
    const val sceneCode1001 = 1001
    const val sceneCode1002 = 1002
    const val sceneCode1003 = 1003

    /**
     * The message codes are plain vals, unlike the const result and scene codes. Each one is read
     * through a getter at run time.
     */
    val messageCode5000 = 5000
    val messageCode5001 = 5001
    val messageCode5002 = 5002
    val messageCode5003 = 5003
    val messageCode5004 = 5004
    val messageCode5005 = 5005
    val messageCode5006 = 5006

    // where the old result page (VideoMakeCompletedActivity) was opened from
    const val sourceClip = 2002
    /**
     * 2003 equals resultCode2003, as described at the result codes above; the group depends on
     * where the value is checked.
     */
    const val sourceMvClip = 2003
    const val sourceEdit = 2004
    const val sourceMake = 2005
    const val sourceWorks = 2006

    /**
     * sourceOne to sourceThree are 1 to 3 and do not overlap the 2002 to 2006 source codes just
     * above, so the two sets can be told apart by value.
     */
    const val sourceOne = 1
    const val sourceTwo = 2
    const val sourceThree = 3

    /**
     * optionOne and optionTwo reuse the values 1 and 2 held by many other codes here.
     */
    const val optionOne = 1
    const val optionTwo = 2

    /**
     * Counts, limits, sizes and retries share a value space; for example, countThree, limitThree,
     * sizeThree, retryThree and tierThree are all 3. Changing one of these constants leaves the
     * others with the old number.
     */
    const val countSeven = 7
    const val countFour = 4
    /**
     * size1280 pairs with size720 below in a 9:16 proportion: 720 * 16 / 9 = 1280.
     */
    const val size1280 = 1280
    const val countSixteen = 16
    const val limitFour = 4
    const val countThree = 3
    const val limitThree = 3
    const val countFifteen = 15
    const val countSeventeen = 17
    const val sizeThree = 3
    const val limitFive = 5
    const val countTwentyFive = 25
    const val limitSeven = 7
    const val countFourteen = 14
    const val limitNine = 9
    const val countEighteen = 18
    const val limitTwo = 2
    /**
     * 300 is the largest of the count values; the others here range from 2 to 25.
     */
    const val countThreeHundred = 300
    const val countEight = 8
    const val sizeFour = 4
    const val limitEight = 8
    const val size544 = 544
    const val countTwelve = 12
    const val size960 = 960
    const val sizeTwo = 2
    const val countThirteen = 13
    const val sizeFive = 5
    const val countSix = 6
    /**
     * retryTwo, retryThree and retryFour are 2, 3 and 4.
     */
    const val retryThree = 3
    const val retryTwo = 2
    const val tierFour = 4
    const val retryFour = 4
    const val size720 = 720

    /**
     * These string names are plain vals rather than const, so they are read at run time and are
     * not compile-time constants.
     */
    val isFirstVideoDetailKey = "KEY_IS_FRIST_VIDEO_DEATIL"
    /**
     * Both mini-program page paths have no leading slash, unlike the route paths above, and share
     * the "pages/" root.
     */
    val miniProgramSharePage = "pages/detail/share"
    val miniProgramRedPackPage = "pages/redpack/index"
    val miniProgramOriginalId = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
    /**
     * The text is upper snake case, matching the property only loosely, and lookups go by that
     * text.
     */
    val startActivityFromCapture = "START_ACTIVITY_FROM_CAPTURE"

    // Aspect ratios as width/height pairs
    val ratioOneToOne = intArrayOf(1, 1)
    /**
     * An IntArray held in a val can still be written element by element. Assigning
     * ratioThreeToFour[0] = 4 would change it for every reader in the process. Index 0 holds the
     * width part (3) and index 1 the height part (4).
     */
    val ratioThreeToFour = intArrayOf(3, 4)
    /**
     * The pair is [9, 16], the same proportion as ratioNineSixteen (0.5625f). For a width of 720,
     * height = 720 * 16 / 9 = 1280.
     */
    val ratioNineToSixteen = intArrayOf(9, 16)

}
