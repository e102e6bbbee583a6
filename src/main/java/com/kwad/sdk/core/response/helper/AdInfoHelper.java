package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.MaterialCoverInfo;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.module.AdBrowseService;
import com.kwad.sdk.service.module.AdContextService;
import com.kwad.sdk.utils.ListUtils;
import com.kwad.sdk.utils.PlatformUtils;
import com.kwad.sdk.utils.StringUtils2;
import com.kwad.sdk.utils.TimeUtils2;
import com.kwad.sdk.utils.UrlProofreader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdInfoHelper {
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo ad) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = ad.adMaterialInfo.materialFeatureList;
        if (ListUtils.isNotEmpty(materialFeatureList)) {
            return materialFeatureList.get(0);
        } else {
            return new AdInfo.AdMaterialInfo.MaterialFeature();
        }
    }

    public static String getFirstFrameUrl(@NonNull AdInfo ad) {
        int materialType = getMaterialType(ad);
        switch (materialType) {
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : ad.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2 && !TextUtils.isEmpty(feature.firstFrame)) {
                        return feature.firstFrame;
                    }
                }
                // fall through
            case 1:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature2 : ad.adMaterialInfo.materialFeatureList) {
                    if (feature2.featureType == 1 && !TextUtils.isEmpty(feature2.firstFrame)) {
                        return feature2.firstFrame;
                    }
                }
                // fall through
            case 8:
                break;
            default:
                return "";
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature feature3 : ad.adMaterialInfo.materialFeatureList) {
            if (feature3.featureType == 3 && !TextUtils.isEmpty(feature3.firstFrame)) {
                return feature3.firstFrame;
            }
        }
        return "";
    }

    public static boolean isMediaSmallAppIdEmpty(@NonNull AdInfo ad) {
        AdInfo.SmallAppJumpInfo smallAppJumpInfo = ad.adConversionInfo.smallAppJumpInfo;
        return smallAppJumpInfo == null || TextUtils.isEmpty(smallAppJumpInfo.mediaSmallAppId);
    }

    public static boolean isVideoNotWide(@NonNull AdInfo ad) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = getVideoMaterialFeature(ad);
        return feature.videoWidth <= feature.videoHeight;
    }

    @Deprecated
    public static String getLegacyMaterialUrl(@NonNull AdInfo ad) {
        int materialType = getMaterialType(ad);
        switch (materialType) {
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : ad.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2) {
                        if (!TextUtils.isEmpty(feature.materialUrl)) {
                            return feature.materialUrl;
                        }
                        if (!TextUtils.isEmpty(feature.coverUrl)) {
                            return feature.coverUrl;
                        }
                    }
                }
                // fall through
            case 1:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature2 : ad.adMaterialInfo.materialFeatureList) {
                    if (feature2.featureType == 1 && !TextUtils.isEmpty(feature2.coverUrl)) {
                        return feature2.coverUrl;
                    }
                }
                // fall through
            case 8:
                break;
            default:
                return "";
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature feature3 : ad.adMaterialInfo.materialFeatureList) {
            if (feature3.featureType == 3 && !TextUtils.isEmpty(feature3.coverUrl)) {
                return feature3.coverUrl;
            }
        }
        return "";
    }

    public static String getBlurBackgroundUrl(@NonNull AdInfo ad) {
        switch (getMaterialType(ad)) {
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : ad.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2 && !TextUtils.isEmpty(feature.blurBackgroundUrl)) {
                        return feature.blurBackgroundUrl;
                    }
                }
                // fall through
            case 1:
                return getPrimaryMaterialFeature(ad).blurBackgroundUrl;
            default:
                return "";
        }
    }

    public static String getOpenAppLabel(@Nullable AdInfo ad) {
        return (ad == null || TextUtils.isEmpty(ad.adBaseInfo.openAppLabel)) ? StringDecoder.decode("", "") : ad.adBaseInfo.openAppLabel;
    }

    public static String getActionDescription(@Nullable AdInfo ad) {
        if (ad == null) {
            return StringDecoder.decode("", "");
        }
        String adActionDescription = ad.adBaseInfo.adActionDescription;
        return TextUtils.isEmpty(adActionDescription) ? isAppInteraction(ad) ? StringDecoder.decode("", "") : StringDecoder.decode("", "") : adActionDescription;
    }

    public static boolean isRewardVideoInteractEnabled(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.rewardVideoInteractSwitch && !TextUtils.isEmpty(ad.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
    }

    public static boolean isTitleBarTextEnabled(@NonNull AdInfo ad) {
        return ad.downloadSafeInfo.complianceInfo != null && isAppInteraction(ad) && ad.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1;
    }

    public static String getProofreadH5Url(@NonNull AdInfo ad) {
        AdContextService contextService = ServiceProvider.get(AdContextService.class);
        Context context = contextService == null ? null : contextService.getContext();
        return TextUtils.isEmpty(ad.adConversionInfo.h5Url) ? "" : UrlProofreader.proofread(context, ad.adConversionInfo.h5Url, isClientProofreadTimeEnabled(ad));
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getImageMaterialFeature(@NonNull AdInfo ad) {
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : ad.adMaterialInfo.materialFeatureList) {
            if (feature != null && feature.featureType == 2 && !TextUtils.isEmpty(feature.materialUrl)) {
                return feature;
            }
        }
        Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getVideoMaterialFeature(@NonNull AdInfo ad) {
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : ad.adMaterialInfo.materialFeatureList) {
            if (feature != null && feature.featureType == 1 && !TextUtils.isEmpty(feature.materialUrl)) {
                return feature;
            }
        }
        Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static boolean isMaterialTall(AdInfo ad) {
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature;
        if (isVideoMaterial(ad)) {
            materialFeature = getVideoMaterialFeature(ad);
        } else {
            materialFeature = getImageMaterialFeature(ad);
        }
        return materialFeature.videoHeight > materialFeature.videoWidth;
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getPrimaryMaterialFeature(@NonNull AdInfo ad) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = ad.adMaterialInfo.materialFeatureList;
        AdInfo.AdMaterialInfo.MaterialFeature feature;
        if (materialFeatureList.size() > 0) {
            feature = materialFeatureList.get(0);
        } else {
            feature = null;
        }
        return feature == null ? new AdInfo.AdMaterialInfo.MaterialFeature() : feature;
    }

    public static boolean isVideoTall(AdInfo ad) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = getVideoMaterialFeature(ad);
        return feature.videoHeight > feature.videoWidth;
    }

    @NonNull
    public static List<String> getImageUrls(@NonNull AdInfo ad) {
        List<String> urlList = new ArrayList<>();
        int materialType = getMaterialType(ad);
        if (materialType == 2 || materialType == 3) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : ad.adMaterialInfo.materialFeatureList) {
                if (feature.featureType == 2 && !TextUtils.isEmpty(feature.materialUrl)) {
                    urlList.add(feature.materialUrl);
                }
            }
        }
        return urlList;
    }

    @NonNull
    public static String getPrimaryMaterialUrl(@NonNull AdInfo ad) {
        if (isVideoMaterial(ad)) {
            return getVideoMaterialUrl(ad);
        }
        List<String> urlList = getImageUrls(ad);
        return urlList.size() > 0 ? urlList.get(0) : "";
    }

    private static int getRewardSkipConfirmSwitch(@NonNull AdInfo ad) {
        if (ad.adStyleConfInfo != null) {
            return ad.adStyleConfInfo.rewardSkipConfirmSwitch;
        }
        Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return 1;
    }

    public static boolean isShakeEnabled(@NonNull AdInfo ad) {
        if (ad.adStyleConfInfo.nativeAdInfo != null && ad.adStyleConfInfo.nativeAdInfo.shakeInfo != null) {
            return ad.adStyleConfInfo.nativeAdInfo.shakeInfo.enableShake;
        }
        Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return false;
    }

    public static int getShakeAcceleration(@NonNull AdInfo ad) {
        if (ad.adStyleConfInfo.nativeAdInfo != null) {
            return ad.adStyleConfInfo.nativeAdInfo.shakeInfo.acceleration;
        }
        Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return 2;
    }

    public static long getFullScreenSkipShowTimeMillis(@NonNull AdInfo ad) {
        if (ad.adStyleConfInfo != null) {
            return ((long) ad.adStyleConfInfo.fullScreenSkipShowTime) * 1000;
        }
        Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return 5000;
    }

    public static long getCloseDelayMillis(@NonNull AdInfo ad) {
        if (ad.adStyleConfInfo != null) {
            return ((long) ad.adStyleConfInfo.closeDelaySeconds) * 1000;
        }
        Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return 0;
    }

    public static long getPlayableCloseMillis(@NonNull AdInfo ad) {
        if (ad.adStyleConfInfo != null) {
            return ((long) ad.adStyleConfInfo.playableCloseSeconds) * 1000;
        }
        Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return 0;
    }

    public static boolean shouldShowLandingPage(@NonNull AdInfo ad) {
        return !isAppInteraction(ad) && isLandingPageShown(ad);
    }

    public static boolean isLandingPageShown(@NonNull AdInfo ad) {
        return ad.adRewardInfo.showLandingPage == 1 && !(hasRewardVideoTaskTemplate(ad) && getRewardVideoTaskType(ad) == 1) && !isExtraClickRewardEnabled(ad);
    }

    public static String getAppPackageName(AdInfo ad) {
        if (ad == null || ad.adBaseInfo == null) {
            return null;
        }
        return ad.adBaseInfo.appPackageName;
    }

    public static boolean canPlayVideoAtH5(@NonNull AdInfo ad, boolean skipIfAppInteraction) {
        return !(skipIfAppInteraction && isAppInteraction(ad)) && ad.adBaseInfo.mABParams.showVideoAtH5 != 0 && !StringUtils2.isNullString(getProofreadH5Url(ad));
    }

    public static boolean hasPlayablePage(AdInfo ad) {
        boolean hasPlayableInfo;
        if (ad == null || ad.adConversionInfo == null) {
            return false;
        }
        String playableUrl = ad.adConversionInfo.playableUrl;
        if (playableUrl == null || ad.adConversionInfo.playableStyleInfo == null || TextUtils.isEmpty(playableUrl.trim())) {
            hasPlayableInfo = false;
        } else {
            hasPlayableInfo = true;
        }
        return isPlayableOrientationMatched(ad) && hasPlayableInfo;
    }

    public static long getH5DeeplinkLimitedTimeMs(AdInfo ad) {
        if (ad == null || ad.adConversionInfo == null) {
            return 0;
        }
        return ad.adConversionInfo.h5DeeplinkLimitedTimeMs;
    }

    public static long getPlayableDeeplinkLimitedTimeMs(AdInfo ad) {
        if (ad == null || ad.adConversionInfo == null) {
            return 0;
        }
        return ad.adConversionInfo.playableDeeplinkLimitedTimeMs;
    }

    public static boolean isPlayableOrientationMatched(AdInfo ad) {
        if (PlatformUtils.isLandscape()) {
            return isPlayableOrientationLandscape(ad);
        }
        return isPlayableOrientationPortrait(ad);
    }

    private static boolean isPlayableOrientationPortrait(AdInfo ad) {
        AdInfo.AdConversionInfo adConversionInfo;
        if (ad == null || (adConversionInfo = ad.adConversionInfo) == null || adConversionInfo.playableStyleInfo == null) {
            return false;
        }
        int playableOrientation = ad.adConversionInfo.playableStyleInfo.playableOrientation;
        if (playableOrientation == 0 || playableOrientation == 2) {
            return true;
        }
        return false;
    }

    private static boolean isPlayableOrientationLandscape(AdInfo ad) {
        AdInfo.AdConversionInfo adConversionInfo;
        if (ad == null || (adConversionInfo = ad.adConversionInfo) == null || adConversionInfo.playableStyleInfo == null) {
            return false;
        }
        int playableOrientation = ad.adConversionInfo.playableStyleInfo.playableOrientation;
        if (playableOrientation == 0 || playableOrientation == 1) {
            return true;
        }
        return false;
    }

    @Nullable
    public static String getPlayableUrl(AdInfo ad) {
        if (ad == null || ad.adConversionInfo == null) {
            return null;
        }
        return ad.adConversionInfo.playableUrl;
    }

    @Nullable
    public static String getCallbackUrl(AdInfo ad) {
        if (ad == null || ad.adConversionInfo == null) {
            return null;
        }
        return ad.adConversionInfo.callbackUrl;
    }

    @Nullable
    public static String getCallbackUrlInfo(AdInfo ad) {
        if (ad == null || ad.adConversionInfo == null) {
            return null;
        }
        return ad.adConversionInfo.callbackUrlInfo;
    }

    public static boolean isVideoSoundOn(AdInfo ad) {
        if (ad == null || ad.adFeedInfo == null) {
            return false;
        }
        return ad.adFeedInfo.videoSoundType == 2;
    }

    public static boolean isVideoAutoPlayAllowed(AdInfo ad) {
        if (ad == null || ad.adFeedInfo == null) {
            return false;
        }
        int videoAutoPlayType = ad.adFeedInfo.videoAutoPlayType;
        if (videoAutoPlayType == 1 || videoAutoPlayType == 0) {
            return true;
        }
        return false;
    }

    public static boolean isVideoAutoPlayOnWifi(AdInfo ad) {
        if (ad == null || ad.adFeedInfo == null) {
            return false;
        }
        return ad.adFeedInfo.videoAutoPlayType == 2;
    }

    public static boolean isVideoAutoPlayDisabled(AdInfo ad) {
        if (ad == null || ad.adFeedInfo == null) {
            return false;
        }
        return ad.adFeedInfo.videoAutoPlayType == 3;
    }

    public static boolean isAdBrowseEnabled(AdInfo ad) {
        AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
        if (adBrowseService != null && adBrowseService.isBrowseSuspended()) {
            return false;
        }
        if (TextUtils.isEmpty(getProofreadH5Url(ad)) || ad.adStyleInfo.adBrowseInfo.enableAdBrowse != 1) {
            return false;
        }
        return true;
    }

    @NonNull
    public static String getRewardDescription(@NonNull AdInfo ad) {
        String rewardDescription = ad.adStyleInfo.adBrowseInfo.rewardDescription;
        return TextUtils.isEmpty(rewardDescription) ? StringDecoder.decode("", "") : rewardDescription;
    }

    @NonNull
    public static String getAdvertiserName(@NonNull AdInfo ad) {
        String name = isAppInteraction(ad) ? getAppName(ad) : getProductName(ad);
        if (TextUtils.isEmpty(name)) {
            name = ad.advertiserInfo.rawUserName;
        }
        if (TextUtils.isEmpty(name)) {
            return StringDecoder.decode("", "");
        }
        return name;
    }

    public static boolean hasVideoPlayedNsConfig(AdInfo ad) {
        try {
            if (new JSONObject(ad.adBaseInfo.videoPlayedNSConfig).length() != 0) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    @Nullable
    public static List<Integer> getVideoPlayedNsList(@NonNull AdInfo ad) {
        String videoPlayedNS = ad.adBaseInfo.videoPlayedNS;
        List<Integer> nsList = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPlayedNS)) {
            try {
                for (String numStr : videoPlayedNS.split(StringDecoder.decode("", ""))) {
                    int num = Integer.parseInt(numStr);
                    if (num > 0) {
                        nsList.add(Integer.valueOf(num));
                    }
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
        if (nsList.isEmpty()) {
            nsList.add(3);
        }
        return nsList;
    }

    @NonNull
    private static int[] parseDrawActionBarTimes(@NonNull AdInfo ad) {
        int[] times = {3, 3, 3};
        String timesStr = ad.adBaseInfo.mABParams.drawActionBarTimes;
        if (TextUtils.isEmpty(timesStr)) {
            return times;
        }
        try {
            String[] timeStrList = timesStr.split(StringDecoder.decode("", ""));
            if (timeStrList.length < 3) {
                return times;
            }
            times[0] = Integer.parseInt(timeStrList[0]);
            times[1] = Integer.parseInt(timeStrList[1]);
            times[2] = Integer.parseInt(timeStrList[2]);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return times;
    }

    public static int getFirstActionBarTime(@NonNull AdInfo ad) {
        int time = parseDrawActionBarTimes(ad)[0];
        if (time > 0) {
            return time;
        }
        return 3;
    }

    public static int getSecondActionBarTime(@NonNull AdInfo ad) {
        int time = parseDrawActionBarTimes(ad)[1];
        if (time <= 0) {
            time = 3;
        }
        return getFirstActionBarTime(ad) + time;
    }

    public static int getThirdActionBarTime(@NonNull AdInfo ad) {
        int time = parseDrawActionBarTimes(ad)[2];
        if (time <= 0) {
            time = 3;
        }
        return getSecondActionBarTime(ad) + time;
    }

    @NonNull
    public static MaterialCoverInfo buildMaterialCover(@NonNull AdInfo ad) {
        boolean useLegacyCover;
        String url;
        int width;
        int height;
        String coverUrl = getFirstFrameUrl(ad);
        int videoWidth = getVideoWidth(ad);
        int videoHeight = getVideoHeight(ad);
        if (StringUtils2.isNullString(coverUrl) || StringUtils2.isEmptyValue(coverUrl) || videoWidth == 0 || videoHeight == 0) {
            useLegacyCover = true;
        } else {
            useLegacyCover = false;
        }
        if (useLegacyCover) {
            url = getLegacyMaterialUrl(ad);
            width = getMaterialWidth(ad);
            height = getMaterialHeight(ad);
        } else {
            url = coverUrl;
            width = videoWidth;
            height = videoHeight;
        }
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + useLegacyCover + StringDecoder.decode("", ""));
        return new MaterialCoverInfo(url, width, height, true, useLegacyCover);
    }

    public static String getWebPageTipbarText(AdInfo ad) {
        String text = ad.downloadSafeInfo.webPageTipbarText;
        return TextUtils.isEmpty(text) ? StringDecoder.decode("", "") : text;
    }

    public static int getMaterialJumpType(AdInfo ad) {
        AdInfo.ComplianceInfo complianceInfo = ad.downloadSafeInfo.complianceInfo;
        if (complianceInfo == null) {
            return -1;
        }
        return complianceInfo.materialJumpType;
    }

    public static String getInstallAppLabel(AdTemplate adTemplate) {
        if (adTemplate != null) {
            SceneImpl sceneImpl = adTemplate.mAdScene;
            if (sceneImpl != null && sceneImpl.getAdStyle() == 2 && !isInnerAdTypeSeven(AdInfoHelper2.getAdInfo(adTemplate)) && !isUniverseLiveAd(AdInfoHelper2.getAdInfo(adTemplate))) {
                return StringDecoder.decode("", "");
            }
        }
        if (adTemplate == null) {
            return StringDecoder.decode("", "");
        }
        AdInfo info = AdInfoHelper2.getAdInfo(adTemplate);
        return TextUtils.isEmpty(info.adBaseInfo.installAppLabel) ? StringDecoder.decode("", "") : info.adBaseInfo.installAppLabel;
    }

    public static boolean isAggregateMiddlePageShowPathEnabled(AdTemplate adTemplate) {
        return AdInfoHelper2.getAdInfo(adTemplate).adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
    }

    public static String getRewardWebTaskCloseTemplateId(AdTemplate adTemplate) {
        return AdInfoHelper2.getAdInfo(adTemplate).adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
    }

    @Nullable
    public static String getIntroductionInfo(AdInfo ad) {
        if (ad == null) {
            return null;
        }
        return ad.downloadSafeInfo.introductionInfo;
    }

    public static String getProofreadDeeplinkUrl(@NonNull AdInfo ad) {
        AdContextService contextService = ServiceProvider.get(AdContextService.class);
        return UrlProofreader.proofread(contextService == null ? null : contextService.getContext(), ad.adConversionInfo.deeplinkUrl, isClientProofreadTimeEnabled(ad));
    }

    @Deprecated
    public static String formatIntWithPattern(int count) {
        return formatWithPattern(count, StringDecoder.decode("", ""));
    }

    public static String formatNumberLabel(int num) {
        return StringDecoder.decode("", "") + num + StringDecoder.decode("", "");
    }

    public static boolean isRewardTimeBeforeVideoEnd(@NonNull AdInfo ad) {
        return isExtraClickRewardEnabled(ad) && getRewardTimeMillis(ad) < getVideoDurationMillis(ad);
    }

    public static boolean hasPushTemplate(@NonNull AdInfo ad) {
        if (TextUtils.isEmpty(ad.adMatrixInfo.adDataV2.pushTKInfo.templateId)) {
            Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return false;
        }
        return true;
    }

    public static boolean isPushDue(@NonNull AdInfo ad) {
        boolean isDue = false;
        if (!ad.adStyleConfInfo.adPushSwitch) {
            return false;
        }
        long lastShowTime = TimeUtils2.getLastShowTime();
        if (lastShowTime > 0) {
            long intervalSeconds = ad.adStyleConfInfo.adPushIntervalTime;
            if (intervalSeconds <= 0) {
                intervalSeconds = 900;
            }
            if (System.currentTimeMillis() - lastShowTime > intervalSeconds * 1000) {
                isDue = true;
            }
        } else {
            isDue = true;
        }
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + isDue);
        return isDue;
    }

    public static boolean isOuterLiveAdEligible(@NonNull AdInfo ad) {
        return isUniverseLiveAd(ad) && !TextUtils.isEmpty(AdInfoExtraHelper.getLiveAdUrl(ad)) && !isNativeForOuterLiveAd(ad);
    }

    public static KSAdInfoData toKsAdInfoData(AdInfo ad) {
        return KSAdInfoData.obtain().setAdDescription(getAdDescription(ad)).setProductName(getProductName(ad)).setAdSource(getAdSourceDescription(ad)).setVideoUrl(getVideoMaterialUrl(ad)).setMaterialType(getMaterialType(ad)).setAppIconUrl(getAppIconOrPortraitUrl(ad)).setAppName(getAppName(ad)).setImageList(getMaterialImageUrls(ad)).setVideoCoverImageUrl(getVideoCoverUrl(ad)).setInteractionType(getInteractionType(ad));
    }

    private static List<String> getMaterialImageUrls(AdInfo ad) {
        List<String> urlList = new ArrayList<>();
        int materialType = getMaterialType(ad);
        if (materialType == 2 || materialType == 3) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : ad.adMaterialInfo.materialFeatureList) {
                if (feature.featureType == 2 && !TextUtils.isEmpty(feature.materialUrl)) {
                    urlList.add(feature.materialUrl);
                }
            }
        }
        return urlList;
    }

    private static String getVideoCoverUrl(AdInfo ad) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = getVideoMaterialFeature(ad);
        return !TextUtils.isEmpty(feature.coverUrl) ? feature.coverUrl : null;
    }

    public static String getAppIconOrPortraitUrl(@NonNull AdInfo ad) {
        String appIconUrl = ad.adBaseInfo.appIconUrl;
        return (!TextUtils.isEmpty(appIconUrl) && isAppInteraction(ad)) ? appIconUrl : ad.advertiserInfo.portraitUrl;
    }

    @NonNull
    public static String getSkipTips(AdInfo ad) {
        String skipTips = StringDecoder.decode("", "");
        return (ad == null || ad.adSplashInfo == null || ad.adSplashInfo.skipTips == null || TextUtils.isEmpty(ad.adSplashInfo.skipTips)) ? skipTips : ad.adSplashInfo.skipTips;
    }

    public static boolean isSkipAllowed(@Nullable AdInfo ad) {
        if (!hasSkipSecond(ad)) {
            return false;
        }
        if (ad.adSplashInfo.skipType == 0 || ad.adSplashInfo.skipType == 2) {
            return true;
        }
        return false;
    }

    public static boolean isCountdownShown(AdInfo ad) {
        return ad != null && ad.adSplashInfo != null && ad.adSplashInfo.countdownShow == 1;
    }

    public static boolean isDownloadPauseEnabled(AdInfo ad) {
        if (ad == null || ad.downloadSafeInfo == null) {
            return false;
        }
        return ad.downloadSafeInfo.downloadPauseEnable;
    }

    @Nullable
    public static String getFansCountText(@NonNull AdInfo ad) {
        int fansCount = ad.advertiserInfo.fansCount;
        if (fansCount < 200) {
            return null;
        }
        if (fansCount < 10000) {
            return String.valueOf(fansCount);
        } else if (fansCount >= 10000) {
            return new DecimalFormat(StringDecoder.decode("", "")).format(((double) fansCount) / 10000.0d) + StringDecoder.decode("", "");
        } else {
            return null;
        }
    }

    public static String formatWithPattern(int number, String pattern) {
        if (pattern == null) {
            pattern = StringDecoder.decode("", "");
        }
        return String.format(pattern, Integer.valueOf(number));
    }

    @Nullable
    public static String getPermissionInfo(AdInfo ad) {
        if (ad == null) {
            return null;
        }
        return ad.downloadSafeInfo.permissionInfo;
    }

    @Nullable
    public static String getAppPermissionInfoUrl(AdInfo ad) {
        if (ad == null) {
            return null;
        }
        return ad.downloadSafeInfo.appPermissionInfoUrl;
    }

    @Deprecated
    public static boolean hasMerchantLiveReservation(@NonNull AdTemplate adTemplate) {
        AdInfo ad = AdInfoHelper2.getAdInfo(adTemplate);
        AdMatrixInfo.MerchantLiveReservationInfo info = AdInfoExtraHelper.getMerchantLiveReservation(adTemplate);
        return (info == null || info.isEmpty()) ? false : true && ad.adStyleConfInfo.innerAdType == 2;
    }

    public static String getMarketUrl(@NonNull AdInfo ad) {
        return ad.adConversionInfo.marketUrl;
    }

    public static boolean isExtraClickRewardEnabled(@NonNull AdInfo ad) {
        return !isAppInteraction(ad) && ad.adBaseInfo.extraClickReward;
    }

    @Nullable
    public static SpannableString highlightFansCountText(AdInfo ad, @ColorInt int color) {
        String countText = getFansCountText(ad);
        if (countText == null) {
            return null;
        }
        String fansCountDes = String.format(StringDecoder.decode("", ""), countText);
        int start = fansCountDes.indexOf(countText);
        if (start < 0) {
            return null;
        }
        SpannableString ssb = new SpannableString(fansCountDes);
        ssb.setSpan(new ForegroundColorSpan(color), start, countText.length() + start, 18);
        return ssb;
    }

    @Nullable
    public static String getCorporationName(AdInfo ad) {
        if (ad == null) {
            return null;
        }
        return ad.adBaseInfo.corporationName;
    }

    public static String getDefaultLabel() {
        return StringDecoder.decode("", "");
    }

    public static String getDownloadFilePath(AdInfo ad) {
        return ad.downloadFilePath;
    }

    public static long getCreativeId(@NonNull AdInfo ad) {
        return ad.adBaseInfo.creativeId;
    }

    public static String getVideoMaterialUrl(@NonNull AdInfo ad) {
        return getVideoMaterialFeature(ad).materialUrl;
    }

    public static boolean isThirdDownloadSupported(@NonNull AdInfo ad) {
        return ad.adConversionInfo.supportThirdDownload == 1;
    }

    public static int getVideoWidth(@NonNull AdInfo ad) {
        return getVideoMaterialFeature(ad).videoWidth;
    }

    public static int getVideoHeight(@NonNull AdInfo ad) {
        return getVideoMaterialFeature(ad).videoHeight;
    }

    public static boolean isWebUriSourceRestricted(@NonNull AdInfo ad) {
        return ad.adConversionInfo.webUriSourceType == 2;
    }

    private static int getMaterialWidth(@NonNull AdInfo ad) {
        return getPrimaryMaterialFeature(ad).videoWidth;
    }

    private static int getMaterialHeight(@NonNull AdInfo ad) {
        return getPrimaryMaterialFeature(ad).videoHeight;
    }

    public static long getPhotoId(@NonNull AdInfo ad) {
        return getVideoMaterialFeature(ad).photoId;
    }

    public static boolean isAppInteraction(@NonNull AdInfo ad) {
        return getInteractionType(ad) == 1;
    }

    public static int getRewardVideoInteractInterval(@NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
    }

    public static int getRewardVideoInteractDayMaxLimit(@NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
    }

    public static int getRewardVideoInteractShowTime(@NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
    }

    public static int getRewardVideoInteractRewardTime(@NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
    }

    public static int getRewardVideoTaskShowTime(@NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
    }

    public static int getRewardVideoTaskThresholdTime(@NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
    }

    public static int getRewardVideoTaskType(@NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
    }

    public static boolean hasRewardVideoTaskTemplate(@NonNull AdInfo ad) {
        return !TextUtils.isEmpty(ad.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
    }

    public static int getInteractionType(@NonNull AdInfo ad) {
        switch (ad.adBaseInfo.adOperationType) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    public static int getEcpm(@NonNull AdInfo ad) {
        return ad.adBaseInfo.ecpm;
    }

    public static int getH5Type(@NonNull AdInfo ad) {
        return ad.adConversionInfo.h5Type;
    }

    public static String getPreloadId(AdInfo ad) {
        return ad.adPreloadInfo.preloadId;
    }

    public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
        return getMaterialType(adInfo) == 1;
    }

    public static boolean isImageFeature(@NonNull AdInfo ad) {
        return getImageMaterialFeature(ad).featureType == 2;
    }

    public static long getRewardTime(@NonNull AdInfo ad) {
        return ad.adRewardInfo.rewardTime;
    }

    public static int getSkipShowTime(@NonNull AdInfo ad) {
        return ad.adRewardInfo.skipShowTime;
    }

    public static long getSkipShowTimeMillis(@NonNull AdInfo ad) {
        return ((long) ad.adRewardInfo.skipShowTime) * 1000;
    }

    public static int getVideoDurationSeconds(@NonNull AdInfo ad) {
        if (getMaterialType(ad) == 2) {
            return getImageMaterialFeature(ad).videoDuration;
        }
        return getVideoMaterialFeature(ad).videoDuration;
    }

    public static long getVideoDurationMillis(@NonNull AdInfo ad) {
        return (getMaterialType(ad) == 2 ? getImageMaterialFeature(ad).videoDuration : getVideoMaterialFeature(ad).videoDuration) * 1000L;
    }

    public static long getRewardTimeMillis(@NonNull AdInfo ad) {
        return ((long) ad.adRewardInfo.rewardTime) * 1000;
    }

    public static boolean isRewardSkipConfirmEnabled(@NonNull AdInfo ad) {
        return getRewardSkipConfirmSwitch(ad) != 0;
    }

    public static int getShowPageType(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.adShowVideoH5Info.showPageType;
    }

    public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
    }

    public static boolean isVideoMutedAtH5(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
    }

    public static boolean isVideoClickAtH5(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
    }

    public static String getAdDescription(@NonNull AdInfo ad) {
        return ad.adBaseInfo.adDescription;
    }

    public static String getAppName(@NonNull AdInfo ad) {
        return ad.adBaseInfo.appName;
    }

    public static String getProductName(@NonNull AdInfo ad) {
        return ad.adBaseInfo.productName;
    }

    public static String getAppDownloadCountDesc(@NonNull AdInfo ad) {
        return ad.adBaseInfo.appDownloadCountDesc;
    }

    public static float getAppScore(@NonNull AdInfo ad) {
        int score = ad.adBaseInfo.appScore;
        if (score <= 0) {
            return 0.0f;
        }
        return ((float) score) / 10.0f;
    }

    public static boolean isClientProofreadTimeEnabled(@NonNull AdInfo ad) {
        return ad.adBaseInfo.enableClientProofreadTime;
    }

    public static float getAppStarRating(@NonNull AdInfo ad) {
        int score = ad.adBaseInfo.appScore;
        if (((float) score) < 30.0f) {
            return 3.0f;
        }
        if (((float) score) < 35.0f) {
            return 3.5f;
        }
        if (((float) score) < 40.0f) {
            return 4.0f;
        }
        return ((float) score) < 45.0f ? 4.5f : 5.0f;
    }

    public static String getAdSourceDescription(AdInfo ad) {
        return StringUtils2.isNullString(ad.adBaseInfo.adSourceDescription) ? StringDecoder.decode("", "") : ad.adBaseInfo.adSourceDescription;
    }

    @Nullable
    public static String getAppPrivacyUrl(AdInfo info) {
        if (info == null) {
            return null;
        }
        return info.downloadSafeInfo.appPrivacyUrl;
    }

    @Nullable
    public static String getAppVersion(AdInfo info) {
        if (info == null) {
            return null;
        }
        return info.adBaseInfo.appVersion;
    }

    public static long getPackageSize(AdInfo info) {
        if (info == null) {
            return 0;
        }
        return info.adBaseInfo.packageSize;
    }

    @Nullable
    public static String getServerExt(AdInfo info) {
        if (info == null || info.serverExt == null) {
            return null;
        }
        return info.serverExt;
    }

    public static boolean isFullScreenEndCardEnabled(AdInfo info) {
        return info.fullScreenVideoInfo.fullScreenEndCardSwitch;
    }

    public static boolean isRewardVideoEndCardEnabled(AdInfo info) {
        return info.adRewardInfo.rewardVideoEndCardSwitch;
    }

    public static int getActionBarType(AdInfo info) {
        if (info == null) {
            return 0;
        }
        return info.adStyleConfInfo.actionBarType;
    }

    public static int getEndCardType(AdInfo info) {
        if (info == null) {
            return 0;
        }
        return info.adStyleConfInfo.endCardType;
    }

    public static int getConfirmCardType(AdInfo info) {
        if (info == null) {
            return 0;
        }
        return info.adStyleConfInfo.confirmCardType;
    }

    @NonNull
    public static String getRawUserName(@NonNull AdInfo ad) {
        return ad.advertiserInfo.rawUserName;
    }

    public static int getMaterialType(AdInfo ad) {
        switch (ad.adMaterialInfo.materialType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 5:
                return 3;
            case 8:
                return 8;
            default:
                return 0;
        }
    }

    public static int getActionBarCardType(AdInfo info) {
        return info.adMatrixInfo.adDataV2.actionBarInfo.cardType;
    }

    public static String getLiveStreamId(AdInfo ad) {
        return ad.adBaseInfo.liveStreamId;
    }

    public static boolean isMaterialTypeVideo(AdInfo ad) {
        return ad.adMaterialInfo.materialType == 1;
    }

    public static boolean isDeeplinkReplaceAdaptaNeeded(AdInfo ad) {
        return ad.adConversionInfo.needDeeplinkReplaceAdapta;
    }

    public static boolean isKeepPlayingSupported(AdInfo ad) {
        return ad.adConversionInfo.isSupportKeepPlaying;
    }

    public static long getKeepPlayingBackOffTime(AdInfo ad) {
        return ad.adConversionInfo.keepPlayingBackOffTime;
    }

    public static boolean isSecWindowPopEnabled(AdInfo ad) {
        return ad.downloadSafeInfo.secWindowPopSwitch;
    }

    public static boolean isSecWindowPopNoWifiEnabled(AdInfo ad) {
        return ad.downloadSafeInfo.secWindowPopNoWifiSwitch;
    }

    public static boolean isWebPageTipbarEnabled(AdInfo ad) {
        return ad.downloadSafeInfo.webPageTipbarSwitch;
    }

    public static int getStatusCategory(AdInfo ad) {
        if (ad == null) {
            return 0;
        }
        int status = ad.status;
        if (status == 0) {
            return 1;
        }
        if (1 == status || 2 == status || 3 == status || 4 == status) {
            return 2;
        }
        if (8 == status) {
            return 3;
        }
        return 0;
    }

    public static int getStatus(AdInfo ad) {
        return ad.status;
    }

    @Nullable
    public static String getIntroductionInfoUrl(AdInfo ad) {
        if (ad == null) {
            return null;
        }
        return ad.downloadSafeInfo.introductionInfoUrl;
    }

    public static String getAdvertiserBrief(@NonNull AdInfo ad) {
        return ad.advertiserInfo.brief;
    }

    public static String getAdvertiserPortraitUrl(@NonNull AdInfo ad) {
        return ad.advertiserInfo.portraitUrl;
    }

    @Deprecated
    public static boolean isInnerAdTypeFourOrFive(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.innerAdType == 4 || ad.adStyleConfInfo.innerAdType == 5;
    }

    @Deprecated
    public static boolean isInnerAdTypeSeven(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.innerAdType == 7;
    }

    public static boolean isUniverseLiveAd(@NonNull AdInfo ad) {
        return ad.adBaseInfo.universeLiveType == 1 && getUserId(ad) != 0;
    }

    public static String getAppDownloadUrl(@NonNull AdInfo ad) {
        return ad.adConversionInfo.appDownloadUrl;
    }

    public static AdProductInfo getAdProductInfo(AdInfo ad) {
        return ad.adProductInfo;
    }

    public static int getPushShowAfterMillis(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.adPushShowAfterTime * 1000;
    }

    private static boolean isNativeForOuterLiveAd(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.useNativeForOuterLiveAd;
    }

    public static long getCallbackAdvanceMillis(@NonNull AdInfo ad) {
        return ad.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
    }

    public static boolean isServerCheckEnabled(@NonNull AdInfo ad) {
        return ad.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
    }

    public static boolean isRewardAdvanceEnabled(AdInfo ad) {
        return ad.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
    }

    public static long getUserId(@NonNull AdInfo ad) {
        return ad.advertiserInfo.userId;
    }

    public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo ad) {
        return ad.adSplashInfo.cutRuleInfo;
    }

    public static int getSplashEndCardShowSecond(AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
    }

    public static boolean isSplashEndCardCountDownShown(AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
    }

    public static int getRetainWindowBasedShowCount(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.retainWindowBasedAdShowCount;
    }

    public static int getRetainWindowDailyShowCount(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.retainWindowDailyShowCount;
    }

    public static int getRetainWindowStyle(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.retainWindowStyle;
    }

    public static String getRetainWindowText(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.retainWindowText;
    }

    public static boolean isCycleAggregateEnabled(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.cycleAggregateSwitch;
    }

    public static int getCycleAggregateStyle(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.cycleAggregateStyle;
    }

    public static int getCycleAggregateInterval(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.cycleAggregateInterval;
    }

    public static int getCycleAggregateDailyShowCount(@NonNull AdInfo ad) {
        return ad.adInsertScreenInfo.cycleAggregateDailyShowCount;
    }

    public static boolean isSkipTypeAdvanced(@NonNull AdInfo ad) {
        return ad.adSplashInfo.skipType == 2 || ad.adSplashInfo.skipType == 3;
    }

    public static boolean hasSkipSecond(@Nullable AdInfo ad) {
        return ad.adSplashInfo.skipSecond >= 0;
    }

    public static boolean isImpressionStatisticalChangeEnabled(@NonNull AdInfo ad) {
        return ad.adSplashInfo.impressionStatisticalChangeSwitch;
    }

    public static int getImpressionLimitPercent(@NonNull AdInfo ad) {
        double impressionLimitSize = ad.adSplashInfo.impressionLimitSize;
        if (impressionLimitSize <= 0.0d || impressionLimitSize > 1.0d) {
            impressionLimitSize = 0.699999988079071d;
        }
        return (int) (impressionLimitSize * 100.0d);
    }

    public static String getSdkExtraData(@NonNull AdInfo ad) {
        return ad.adBaseInfo.sdkExtraData;
    }

    @Deprecated
    public static boolean isInnerAdTypeThree(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.innerAdType == 3;
    }

    public static boolean isAdvertiserFollowed(@NonNull AdInfo ad) {
        return ad.advertiserInfo.followed;
    }

    @Deprecated
    public static boolean isInnerAdTypeOne(@NonNull AdInfo ad) {
        return ad.adStyleConfInfo.innerAdType == 1;
    }
}
