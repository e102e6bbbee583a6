package unnamed

object PrefKeys {
    object PushDialogKeys {
        const val pushDialogShownToday = "PushDialogShownToday"
        const val pushDialogLastShownTimestamp = "PushDialogLastShownTimestamp"
        const val pushDialogLastRecordDayOfYear = "PushDialogLastRecordDayOfYear"
    }

    object CashActivityKeys {
        const val newUserCashActivityConfig = "newUserCashActivityConfig"
    }

    object PermissionKeys{
        const val hasShownPermissionPreTipsDialog = "hasShownPermissionPreTipsDialog"
    }

    object SplashKeys{
        const val hotSplashFirstTime = "hotSplashFirstTime"
        const val hotSplashGapTime = "hotSplashGapTime"
        const val coldStartPopAdTimeConfig = "coldStartPopAdTimeConfig"
    }

    object AdVipKeys{
        /**
         * 会员中心AB实验缓存
         */
        const val adVipAbValue = "adVipAbValue"
    }

    object UserEcpmKeys {
        const val hasSetUserFirstLoadedVideoAdECPM = "hasSetUserFirstLoadedVideoAdECPM"
    }

    object WheelKeys{
        const val wheelConfig = "wheelConfig"
    }

    object MainPageAdKeys{
        const val hasJudgedMainPageAdBefore = "hasJudgedMainPageAdBefore"
    }

    object ScrollGuideKeys{
        const val hasShownScrollGuide = "hasShownScrollGuide"
    }

    object ImageMattingKeys {
        const val imageMattingTabList = "imageMattingTabList"
        const val imageMattingGuideShown = "imageMattingGuideShown"
    }

    object NewUserKeys {
        const val newUserDrawDialogAutoOpenDelay = "newUserDrawDialogAutoOpenDelay"
        const val adFocusedUserBusinessInfo = "adFocusedUserBusinessInfo"
        const val unlockByWatchAdDirectlyTimes = "unlockByWatchAdDirectlyTimes"
        const val niceIsNewUser = "niceIsNewUser"
        const val hasReceivedNewUserDrawReward = "hasReceivedNewUserDrawReward"
    }
}
