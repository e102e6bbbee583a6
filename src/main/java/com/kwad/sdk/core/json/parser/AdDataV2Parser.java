package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdDataV2Parser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        AdMatrixInfo.AdDataV2 adDataV2 = (AdMatrixInfo.AdDataV2) model;
        if (object == null) {
            return;
        }

        adDataV2.templateDataList = new ArrayList();
        JSONArray optJSONArray = object.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ParsableModel templateData = new AdMatrixInfo.TemplateData();
                templateData.parseJson(optJSONArray.optJSONObject(i));
                ((List) adDataV2.templateDataList).add(templateData);
            }
        }

        adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        adDataV2.actionBarInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoImageTKInfo.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        AdMatrixInfo.AdDataV2 adDataV2 = (AdMatrixInfo.AdDataV2) model;
        if (object == null) {
            object = new JSONObject();
        }
        JsonUtils.putValue(object, StringDecoder.decode("", ""), adDataV2.templateDataList);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.bottomBannerInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.actionBarInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.aggregationCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.halfCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.endCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.interstitialCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.feedInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.feedTKCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.complianceCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.splashInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.neoVideoInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.fullScreenInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.middleTKCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.actionBarTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.topBarTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.splashEndCardTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.topFloorTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.activityMiddlePageInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.confirmTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.playendTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.activityTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.neoTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.pushTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.splashActionBarInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.videoLiveTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.preLandingPageTKInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.installedActivateInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode("", ""), adDataV2.videoImageTKInfo);
        return object;
    }
}
