// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdMatrixInfo extends com.kwad.sdk.core.response.a.a {
    public AdMatrixInfo.Styles styles;
    public AdMatrixInfo.AdDataV2 adDataV2;
    public List<AdMatrixInfo.MatrixTag> tag;
    public static class ActionBarInfoNew extends com.kwad.sdk.core.response.a.a {
        public long maxTimeOut;
        public int cardType;
    }
    public static class ActivityMiddlePageInfo extends com.kwad.sdk.core.response.a.a {
        public boolean showHeaderBar;
    }
    public static class AdDataV2 extends com.kwad.sdk.core.response.a.a {
        public List<AdMatrixInfo.TemplateData> templateDataList;
        public AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public AdMatrixInfo.EndCardInfo endCardInfo;
        public AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public AdMatrixInfo.FeedInfo feedInfo;
        public AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public AdMatrixInfo.SplashInfo splashInfo;
        public AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public AdMatrixInfo.PushTKInfo pushTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
        public AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
    }
    public static class AdInteractionInfo extends com.kwad.sdk.core.response.a.a {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public long switchDefaultTime;
        public AdMatrixInfo.ShakeInfo shakeInfo;
        public AdMatrixInfo.RotateInfo rotateInfo;
        public AdMatrixInfo.SplashSlideInfo slideInfo;
        public AdMatrixInfo.SplashActionBarInfo splashActionBarInfo;
        public long tkDefaultTimeout;
    }
    public static class AggregationCardInfo extends com.kwad.sdk.core.response.a.a {
        public int changeTime;
        public int maxTimesPerDay;
        public long intervalTime;
    }
    public static class BaseMatrixTemplate extends com.kwad.sdk.core.response.a.a {
        public String templateId;
        public int renderType;
    }
    public static class BottomBannerInfo extends com.kwad.sdk.core.response.a.a {
        public int bannerSizeType;
        public int bannerAdType;
    }
    public static class CycleAggregateInfo extends com.kwad.sdk.core.response.a.a {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;
    }
    public static class DownloadTexts extends com.kwad.sdk.core.response.a.a {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;
    }
    public static class EndCardInfo extends com.kwad.sdk.core.response.a.a {
        public int cardShowPlayCount;
        public int cardType;
    }
    public static class FeedInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class FeedTKInfo extends AdMatrixInfo.BaseMatrixTemplate {
    }
    public static class FullScreenInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class InstalledActivateInfo extends com.kwad.sdk.core.response.a.a {
        public boolean cardSwitch;
        public long showTime;
    }
    public static class InterstitialCardInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
        public AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
    }
    public static class MatrixTag extends com.kwad.sdk.core.response.a.a {
        public int styleId;
        public String type;
        public boolean isHide;
    }
    public static class MatrixTemplate extends com.kwad.sdk.core.response.a.a {
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
        public String templateMd5;
    }
    public static class MerchantLiveReservationInfo extends com.kwad.sdk.core.response.a.a {
        public String title;
        public String userHeadUrl;
        public int bookUserCount;
        public String liveStartTime;
        public boolean displayWeakCard;
        public List<String> bookUserUrlList;
        public boolean displayBookCount;
        public AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;
        public boolean isEmpty() {
            return android.text.TextUtils.isEmpty(title) && android.text.TextUtils.isEmpty(liveStartTime);
        }
        public static class LiveReservationPlayEndInfo extends com.kwad.sdk.core.response.a.a {
            public String detailBtnTitle;
            public String reservationBtnTitle;
        }
    }
    public static class NeoVideoInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class PreLandingPageTKInfo extends com.kwad.sdk.core.response.a.a {
        public int preLandingPageShowType;
    }
    public static class PushTKInfo extends AdMatrixInfo.BaseMatrixTemplate {
    }
    public static class RewardVideoInteractInfo extends com.kwad.sdk.core.response.a.a {
        public String templateId;
        public int showTime;
        public int duration;
        public int rewardTime;
        public int intervalShow;
        public int dayMaxLimit;
        public int style;
        public String successfulMsg;
        public String errorMsg;
        public AdMatrixInfo.StyleInfo styleInfo;
    }
    public static class RewardVideoTaskInfo extends com.kwad.sdk.core.response.a.a {
        public String templateId;
        public int showTime;
        public int duration;
        public int taskType;
        public int thresholdTime;
    }
    public static class RewardWebTaskCloseInfo extends com.kwad.sdk.core.response.a.a {
        public String templateId;
        public int webConfirmCardType;
    }
    public static class RotateDegreeInfo extends com.kwad.sdk.core.response.a.a {
        public int rotateDegree;
        public int direction;
    }
    public static class RotateInfo extends com.kwad.sdk.core.response.a.a {
        public String title;
        public String subTitle;
        public AdMatrixInfo.DownloadTexts downloadTexts;
        public AdMatrixInfo.RotateDegreeInfo x;
        public AdMatrixInfo.RotateDegreeInfo y;
        public AdMatrixInfo.RotateDegreeInfo z;
    }
    public static class ShakeInfo extends com.kwad.sdk.core.response.a.a {
        public String title;
        public String subtitle;
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
    }
    public static class SplashActionBarInfo extends com.kwad.sdk.core.response.a.a {
        public String title;
        public AdMatrixInfo.DownloadTexts downloadTexts;
    }
    public static class SplashEndCardTKInfo extends com.kwad.sdk.core.response.a.a {
        public int endCardCountDaily;
        public int endCardShowSecond;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
    }
    public static class SplashInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class SplashPlayCardTKInfo extends com.kwad.sdk.core.response.a.a {
        public int tkTimeout;
    }
    public static class SplashSlideInfo extends com.kwad.sdk.core.response.a.a {
        public String title;
        public String subtitle;
        public int style;
        public int convertDistance;
        public AdMatrixInfo.DownloadTexts downloadTexts;
    }
    public static class StyleInfo extends com.kwad.sdk.core.response.a.a {
        public String title;
    }
    public static class Styles extends com.kwad.sdk.core.response.a.a {
        public List<AdMatrixInfo.MatrixTemplate> templateList;
    }
    public static class TemplateData extends com.kwad.sdk.core.response.a.a {
        public long templateShowTime;
        public long templateDelayTime;
        public String data;
    }
    public static class TopFloorTKInfo extends AdMatrixInfo.BaseMatrixTemplate {
    }
}
