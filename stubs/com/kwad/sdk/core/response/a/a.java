// Stand-in for the ad SDK's JSON model base. parseJson/toJson hand the model to the parser that the table below
// names for its class (upstream a generated registry does this); a class with no parser reads and writes nothing.
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class a implements b_2 {
    private static Map<Class<?>, Object> parsers;

    @Override
    @SuppressWarnings("unchecked")
    public void parseJson(JSONObject json) {
        Object parser = parserOf(getClass());
        if (parser instanceof JsonParser2) {
            ((JsonParser2) parser).parseJson(this, json);
        } else if (parser instanceof d_2) {
            ((d_2) parser).a(this, json);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public JSONObject toJson() {
        Object parser = parserOf(getClass());
        if (parser instanceof JsonParser2) {
            return ((JsonParser2) parser).toJson(this, new JSONObject());
        }
        if (parser instanceof d_2) {
            return ((d_2) parser).b(this, new JSONObject());
        }
        return new JSONObject();
    }

    private static synchronized Object parserOf(Class<?> type) {
        if (parsers == null) {
            parsers = new HashMap<>();
            register();
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Object parser = parsers.get(c);
            if (parser != null) {
                return parser;
            }
        }
        return null;
    }

    private static void put(Class<?> type, Object parser) {
        parsers.put(type, parser);
    }

    private static void register() {
        put(com.kwad.components.ad.adbit.AdBid.class, new com.kwad.sdk.core.json.parser.AdBidJsonParser());
        put(com.kwad.components.ad.feed.monitor.FeedPageInfo.class, new com.kwad.sdk.core.json.parser.FeedPageInfoConverter());
        put(com.kwad.components.ad.feed.monitor.FeedPageInfo.MaterialInfo.class, new com.kwad.sdk.core.json.parser.FeedPageInfoJsonParser());
        put(com.kwad.components.ad.feed.monitor.FeedWebViewInfo.class, new com.kwad.sdk.core.json.parser.FeedWebViewInfoParser());
        put(com.kwad.components.ad.fullscreen.model.FullscreenInfo.class, new com.kwad.sdk.core.json.parser.FullscreenInfoParser());
        put(com.kwad.components.ad.interstitial.delay.InterstitialDelayInfo.class, new com.kwad.sdk.core.json.parser.InterstitialDelayInfoParser());
        put(com.kwad.components.ad.interstitial.record.InterstitialExtraInfo.class, new com.kwad.sdk.core.json.parser.InterstitialExtraInfoParser());
        put(com.kwad.components.ad.interstitial.record.InterstitialTimeInfo.class, new com.kwad.sdk.core.json.parser.InterstitialShowInfoParser());
        put(com.kwad.components.ad.interstitial.report.InterstitialReportInfo.class, new com.kwad.sdk.core.b.a.ff());
        put(com.kwad.components.ad.layout.base.view.model.AdStyle.class, new com.kwad.sdk.core.json.parser.AdStyleJsonParser());
        put(com.kwad.components.ad.reward.RewardStyles.RewardStyle.class, new com.kwad.sdk.core.json.parser.RewardStyleParser());
        put(com.kwad.components.ad.reward.c.b.class, new com.kwad.sdk.core.b.a.fo());
        put(com.kwad.components.ad.reward.check.RewardCheckMonitorInfo.class, new com.kwad.sdk.core.json.parser.RewardCheckMonitorJsonParser());
        put(com.kwad.components.ad.reward.data.RewardData.class, new com.kwad.sdk.core.json.parser.RewardDataJsonParser());
        put(com.kwad.components.ad.reward.data.model.RewardTagInfo.class, new com.kwad.sdk.core.json.parser.RewardTagInfoConverter());
        put(com.kwad.components.ad.reward.info.RewardInfo.class, new com.kwad.sdk.core.json.parser.RewardInfoJsonParser2());
        put(com.kwad.components.ad.reward.k.t.a.class, new com.kwad.sdk.core.b.a.ij());
        put(com.kwad.components.ad.reward.model.RewardInfo.class, new com.kwad.sdk.core.json.parser.RewardInfoJsonParser());
        put(com.kwad.components.ad.reward.model.RewardPage.RewardPageInfo.class, new com.kwad.sdk.core.json.parser.RewardPageInfoParser());
        put(com.kwad.components.ad.reward.model.RewardStatus.RewardStatusInfo.class, new com.kwad.sdk.core.json.parser.RewardStatusInfoParser());
        put(com.kwad.components.ad.reward.monitor.RewardMonitorInfo.class, new com.kwad.sdk.core.json.parser.RewardMonitorInfoConverter());
        put(com.kwad.components.ad.reward.monitor.RewardWebViewInfo.class, new com.kwad.sdk.core.json.parser.RewardWebViewInfoParser());
        put(com.kwad.components.ad.reward.view.NameHandler.Data.class, new com.kwad.sdk.core.json.parser.RewardNameJsonParser());
        put(com.kwad.components.ad.reward.view.model.RewardFlag.class, new com.kwad.sdk.core.json.parser.RewardFlagParser());
        put(com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem.class, new com.kwad.sdk.core.json.parser.PreLoadItemJsonParser());
        put(com.kwad.components.ad.splashscreen.local.LocalSplashInfo.class, new com.kwad.sdk.core.json.parser.LocalSplashJsonParser());
        put(com.kwad.components.ad.splashscreen.local.SplashSkipViewModel.class, new com.kwad.sdk.core.json.parser.SplashSkipViewModelParser());
        put(com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo.class, new com.kwad.sdk.core.json.parser.SplashMonitorInfoParser());
        put(com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo.class, new com.kwad.sdk.core.json.parser.SplashWebMonitorInfoParser());
        put(com.kwad.components.core.config.CoreConfig.class, new com.kwad.sdk.core.json.parser.CoreConfigJsonParser());
        put(com.kwad.components.core.page.style.StyleInfo.class, new com.kwad.sdk.core.json.parser.StyleInfoParser());
        put(com.kwad.components.core.request.model.ImpInfo.class, new com.kwad.sdk.core.json.parser.ImpInfoParser());
        put(com.kwad.components.core.request.model.StreamInfo.Config.class, new com.kwad.sdk.core.json.parser.StreamConfigJsonParser());
        put(com.kwad.components.core.stats.AdStats.class, new com.kwad.sdk.core.json.parser.AdStatsJsonParser());
        put(com.kwad.components.core.video.model.VideoResponseHolder.VideoInfo.class, new com.kwad.sdk.core.json.parser.VideoInfoJsonParser());
        put(com.kwad.components.core.video.model.VideoResponseHolder.VideoResponse.class, new com.kwad.sdk.core.json.parser.VideoResponseParser());
        put(com.kwad.components.core.webview.b.b.j.class, new com.kwad.sdk.core.b.a.fj());
        put(com.kwad.components.core.webview.b.b.q.class, new com.kwad.sdk.core.b.a.ii());
        put(com.kwad.components.core.webview.b.b.r.class, new com.kwad.sdk.core.b.a.ik());
        put(com.kwad.components.core.webview.b.b.s.class, new com.kwad.sdk.core.b.a.il());
        put(com.kwad.components.core.webview.b.b.t.class, new com.kwad.sdk.core.b.a.im());
        put(com.kwad.components.core.webview.bridge.JsBridgeParams.class, new com.kwad.sdk.core.json.parser.JsBridgeParamsJsonParser());
        put(com.kwad.components.core.webview.bridge.WebViewInfo.class, new com.kwad.sdk.core.json.parser.WebViewInfoJsonParser());
        put(com.kwad.components.core.webview.bridge.handler.cardstatus.CardStatusParams.class, new com.kwad.sdk.core.json.parser.CardStatusJsonAdapter());
        put(com.kwad.components.core.webview.bridge.handler.result.JsResultInfo.class, new com.kwad.sdk.core.json.parser.JsResultParser());
        put(com.kwad.components.core.webview.bridge.model.DownloadStatus.class, new com.kwad.sdk.core.json.parser.DownloadStatusParser());
        put(com.kwad.components.core.webview.bridge.model.JsPageParams.class, new com.kwad.sdk.core.json.parser.PageFlagJsonAdapter());
        put(com.kwad.components.core.webview.bridge.model.RewardTimeHolder.class, new com.kwad.sdk.core.json.parser.RewardTimeParser());
        put(com.kwad.components.core.webview.bridge.model.TextInfo.class, new com.kwad.sdk.core.json.parser.TextInfoParser());
        put(com.kwad.components.core.webview.bridge.model.ViewStateData.class, new com.kwad.sdk.core.json.parser.ViewStateParser());
        put(com.kwad.components.core.webview.bridge.model.WebAction.class, new com.kwad.sdk.core.json.parser.WebActionParser());
        put(com.kwad.components.core.webview.bridge.model.WebStatus.class, new com.kwad.sdk.core.json.parser.WebStatusParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewAppInfo.class, new com.kwad.sdk.core.json.parser.WebViewAppInfoParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewConfig.class, new com.kwad.sdk.core.json.parser.WebViewConfigParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewElement.class, new com.kwad.sdk.core.json.parser.WebViewElementJsonAdapter());
        put(com.kwad.components.core.webview.bridge.model.WebViewInfo.class, new com.kwad.sdk.core.json.parser.WebViewInfoParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewSettings.class, new com.kwad.sdk.core.json.parser.WebViewSettingsParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewState.class, new com.kwad.sdk.core.json.parser.WebViewStateJsonParser4());
        put(com.kwad.components.core.webview.bridge.model.WebViewStateInfo.class, new com.kwad.sdk.core.json.parser.WebViewStateJsonParser2());
        put(com.kwad.components.core.webview.extension.data.WebViewPage.class, new com.kwad.sdk.core.json.parser.WebViewPageJsonParser());
        put(com.kwad.components.core.webview.hybrid.bridge.StateHandler.State.class, new com.kwad.sdk.core.json.parser.WebViewStateJsonParser());
        put(com.kwad.components.core.webview.hybrid.data.WebViewConfig.class, new com.kwad.sdk.core.json.parser.WebViewConfigJsonParser());
        put(com.kwad.components.core.webview.hybrid.data.WebViewCount.class, new com.kwad.sdk.core.json.parser.WebViewCountJsonParser());
        put(com.kwad.components.core.webview.hybrid.data.WebViewFlag.class, new com.kwad.sdk.core.json.parser.WebViewFlagJsonParser());
        put(com.kwad.components.core.webview.hybrid.model.WebErrorInfo.class, new com.kwad.sdk.core.json.parser.WebErrorInfoParser());
        put(com.kwad.components.core.webview.hybrid.model.WebState.class, new com.kwad.sdk.core.json.parser.WebStateParser());
        put(com.kwad.components.core.webview.jshandler.AppInfoJsHandler.AppInfo.class, new com.kwad.sdk.core.json.parser.AppInfoParser2());
        put(com.kwad.components.core.webview.jshandler.AppInfoJsHandler.PriceInfo.class, new com.kwad.sdk.core.json.parser.JsPriceInfoJsonParser());
        put(com.kwad.components.core.webview.jshandler.CreativeStyleHandler.CreativeStyle.class, new com.kwad.sdk.core.json.parser.CreativeStyleJsonParser());
        put(com.kwad.components.core.webview.jshandler.JsCallHandler.JsHandlerParams.class, new com.kwad.sdk.core.json.parser.JsHandlerParamsParser());
        put(com.kwad.components.core.webview.jshandler.JsResponseHandler.JsResponseData.class, new com.kwad.sdk.core.json.parser.JsResponseParser());
        put(com.kwad.components.core.webview.jshandler.JsResultHandler.JsResultInfo.class, new com.kwad.sdk.core.json.parser.JsResultJsonParser());
        put(com.kwad.components.core.webview.jshandler.JsStatusHandler.StatusInfo.class, new com.kwad.sdk.core.json.parser.JsHandlerStatusJsonParser());
        put(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo.class, new com.kwad.sdk.core.json.parser.LiveStatusInfoParser());
        put(com.kwad.components.core.webview.jshandler.StatusHandler.Status.class, new com.kwad.sdk.core.json.parser.JsStatusJsonParser());
        put(com.kwad.components.core.webview.jshandler.WebActionStatusHandler.WebActionStatus.class, new com.kwad.sdk.core.json.parser.WebActionStatusParser());
        put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.class, new com.kwad.sdk.core.json.parser.AdLiveMessageListJsonParser());
        put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new com.kwad.sdk.core.json.parser.AdLiveMessageItemJsonParser());
        put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo.class, new com.kwad.sdk.core.json.parser.LiveShopItemJsonParser());
        put(com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.class, new com.kwad.sdk.core.json.parser.VideoPositionParser());
        put(com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class, new com.kwad.sdk.core.b.a.fn());
        put(com.kwad.components.core.webview.jshandler.WebMessageHandler.MessageData.class, new com.kwad.sdk.core.json.parser.WebViewMessageJsonParser());
        put(com.kwad.components.core.webview.jshandler.WebStringHandler.WebStringHolder.class, new com.kwad.sdk.core.json.parser.WebStringParser());
        put(com.kwad.components.core.webview.jshandler.ah.a.class, new com.kwad.sdk.core.b.a.eo());
        put(com.kwad.components.core.webview.jshandler.al.b.class, new com.kwad.sdk.core.b.a.ek());
        put(com.kwad.components.core.webview.jshandler.am.a.class, new com.kwad.sdk.core.b.a.fh());
        put(com.kwad.components.core.webview.jshandler.am.b.class, new com.kwad.sdk.core.b.a.fi());
        put(com.kwad.components.core.webview.jshandler.app.PackageNameInfo.class, new com.kwad.sdk.core.json.parser.PackageNameParser2());
        put(com.kwad.components.core.webview.jshandler.appinfo.AppInfoParams.class, new com.kwad.sdk.core.json.parser.AppInfoJsonAdapter());
        put(com.kwad.components.core.webview.jshandler.appstatus.AppInfo.class, new com.kwad.sdk.core.json.parser.AppInfoParser());
        put(com.kwad.components.core.webview.jshandler.appstatus.DownloadStatus.class, new com.kwad.sdk.core.json.parser.DownloadStatusParser2());
        put(com.kwad.components.core.webview.jshandler.bb.a.class, new com.kwad.sdk.core.b.a.em());
        put(com.kwad.components.core.webview.jshandler.bd.a.class, new com.kwad.sdk.core.b.a.fk());
        put(com.kwad.components.core.webview.jshandler.jsdata.JsDataHolder.class, new com.kwad.sdk.core.json.parser.WebViewDataParser());
        put(com.kwad.components.core.webview.jshandler.jspayload.JsDataPayload.class, new com.kwad.sdk.core.json.parser.JsDataParser());
        put(com.kwad.components.core.webview.jshandler.keyvalue.KeyValueInfo.class, new com.kwad.sdk.core.json.parser.KeyValueParser2());
        put(com.kwad.components.core.webview.jshandler.livestatus.LiveStatusHolder.class, new com.kwad.sdk.core.json.parser.LiveStatusParser());
        put(com.kwad.components.core.webview.jshandler.loadtype.LoadTypeHolder.class, new com.kwad.sdk.core.json.parser.LoadTypeParser());
        put(com.kwad.components.core.webview.jshandler.model.PackageNameInfo.class, new com.kwad.sdk.core.json.parser.PackageNameParser());
        put(com.kwad.components.core.webview.jshandler.playable.PlayableExtraDataParams.class, new com.kwad.sdk.core.json.parser.PlayableExtraDataJsonAdapter());
        put(com.kwad.components.core.webview.jshandler.reward.JsValueHolder.class, new com.kwad.sdk.core.json.parser.JsValueParser());
        put(com.kwad.components.core.webview.jshandler.reward.RewardCountHolder.class, new com.kwad.sdk.core.json.parser.RewardCountParser());
        put(com.kwad.components.core.webview.jshandler.webpayload.WebViewPayload.class, new com.kwad.sdk.core.json.parser.JsPayloadParser());
        put(com.kwad.sdk.ad.exposure.model.ExposureInfo.class, new com.kwad.sdk.core.json.parser.DownloadInfoParser());
        put(com.kwad.sdk.commercial.common.model.StringListData.class, new com.kwad.sdk.core.json.parser.StringListJsonParser());
        put(com.kwad.sdk.commercial.download.DownloadInfo.class, new com.kwad.sdk.core.json.parser.CommercialDownloadJsonParser());
        put(com.kwad.sdk.commercial.model.CommercialEvent.class, new com.kwad.sdk.core.json.parser.CommercialEventJsonAdapter());
        put(com.kwad.sdk.commercial.model.CommercialExtra.class, new com.kwad.sdk.core.json.parser.CommercialExtraParser());
        put(com.kwad.sdk.commercial.model.CommercialInfo.class, new com.kwad.sdk.core.json.parser.CommercialInfoJsonParser());
        put(com.kwad.sdk.commercial.model.CommercialParams.class, new com.kwad.sdk.core.json.parser.CommercialParamsParser());
        put(com.kwad.sdk.commercial.model.CommercialStatus.class, new com.kwad.sdk.core.json.parser.CommercialStatusJsonParser());
        put(com.kwad.sdk.commercial.model.HybridLoadMsg.class, new com.kwad.sdk.core.json.parser.HybridLoadMsgParser());
        put(com.kwad.sdk.commercial.model.SDKInitMsg.class, new com.kwad.sdk.core.json.parser.SdkInitMsgParser());
        put(com.kwad.sdk.commercial.model.WebCloseStatus.class, new com.kwad.sdk.core.json.parser.WebCloseStatusParser());
        put(com.kwad.sdk.commercial.model.WebViewCommercialMsg.class, new com.kwad.sdk.core.json.parser.WebViewCommercialMsgParser());
        put(com.kwad.sdk.commercial.model.WebViewLoadMsg.class, new com.kwad.sdk.core.json.parser.WebViewLoadMsgJsonParser());
        put(com.kwad.sdk.commercial.report.ReportInfo.class, new com.kwad.sdk.core.json.parser.CommercialReportJsonParser());
        put(com.kwad.sdk.contentalliance.coupon.model.ActivityInfo.class, new com.kwad.sdk.core.json.parser.ActivityInfoJsonParser());
        put(com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig.class, new com.kwad.sdk.core.json.parser.InstallActivateReminderConfigParser());
        put(com.kwad.sdk.core.config.item.SwitchConfigItem.Data.class, new com.kwad.sdk.core.json.parser.ConfigStringParser());
        put(com.kwad.sdk.core.config.item.UrlConfigItem.Data.class, new com.kwad.sdk.core.json.parser.ConfigIntParser());
        put(com.kwad.sdk.core.download.DownloadParams.class, new com.kwad.sdk.core.json.parser.DownloadParamsParser());
        put(com.kwad.sdk.core.imageloader.ImageLoaderInfo.class, new com.kwad.sdk.core.json.parser.ImageLoaderInfoParser());
        put(com.kwad.sdk.core.network.NetworkInfo.class, new com.kwad.sdk.core.json.parser.NetworkInfoJsonParser());
        put(com.kwad.sdk.core.network.NetworkStats.class, new com.kwad.sdk.core.json.parser.NetworkStatsJsonParser());
        put(com.kwad.sdk.core.report.AdReport.class, new com.kwad.sdk.core.json.parser.ReportJsonConverter());
        put(com.kwad.sdk.core.report.AdReport.ExtraInfo.class, new com.kwad.sdk.core.json.parser.ReportCountJsonParser());
        put(com.kwad.sdk.core.report.AdTrackLog.class, new com.kwad.sdk.core.json.parser.AdTrackLogJsonParser());
        put(com.kwad.sdk.core.report.ReportInfo.class, new com.kwad.sdk.core.json.parser.ReportInfoParser());
        put(com.kwad.sdk.core.report.ReportInfo2.class, new com.kwad.sdk.core.json.parser.ReportInfoParser2());
        put(com.kwad.sdk.core.report.ReportSettings.ReportTemplate.class, new com.kwad.sdk.core.json.parser.ReportTemplateJsonParser());
        put(com.kwad.sdk.core.report.result.ResultInfo.class, new com.kwad.sdk.core.json.parser.ResultInfoParser());
        put(com.kwad.sdk.core.report.y.b.class, new com.kwad.sdk.core.b.a.bv());
        put(com.kwad.sdk.core.request.model.AdRequestItemInfo.class, new com.kwad.sdk.core.json.parser.RequestParamsParser());
        put(com.kwad.sdk.core.request.model.AdRequestParams.class, new com.kwad.sdk.core.json.parser.AdRequestParamsParser());
        put(com.kwad.sdk.core.request.model.RequestModel.class, new com.kwad.sdk.core.json.parser.RequestModelJsonParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.class, new com.kwad.sdk.core.json.parser.StatusInfoParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo.class, new com.kwad.sdk.core.json.parser.NativeAdRequestInfoParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl.class, new com.kwad.sdk.core.json.parser.NativeAdStyleControlParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo.class, new com.kwad.sdk.core.json.parser.SplashAdInfoJsonParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl.class, new com.kwad.sdk.core.json.parser.SplashStyleControlParser());
        put(com.kwad.sdk.core.request.model.ThirdPartyInfo.class, new com.kwad.sdk.core.json.parser.ThirdPartyInfoParser());
        put(com.kwad.sdk.core.response.model.ABParams.class, new com.kwad.sdk.core.json.parser.ABParamsJsonParser());
        put(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.class, new com.kwad.sdk.core.json.parser.GlobalConfigJsonParser());
        put(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo.class, new com.kwad.sdk.core.json.parser.NeoScanAggregationSceneInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.class, new com.kwad.sdk.core.json.parser.AdInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo.class, new com.kwad.sdk.core.json.parser.AdAggregateInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo.class, new com.kwad.sdk.core.json.parser.AdBaseInfoJsonHelper());
        put(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.class, new com.kwad.sdk.core.json.parser.AdConversionInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo.class, new com.kwad.sdk.core.json.parser.DeeplinkItemInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo.class, new com.kwad.sdk.core.json.parser.FeedInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo.class, new com.kwad.sdk.core.json.parser.InsertScreenInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.class, new com.kwad.sdk.core.json.parser.AdMaterialInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature.class, new com.kwad.sdk.core.json.parser.MaterialFeatureJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo.class, new com.kwad.sdk.core.json.parser.AdPreloadInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo.class, new com.kwad.sdk.core.json.parser.AdRewardInfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info.class, new com.kwad.sdk.core.json.parser.AdShowVideoH5InfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo.class, new com.kwad.sdk.core.json.parser.AdSplashInfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo.class, new com.kwad.sdk.core.json.parser.AdStyleConfConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo.class, new com.kwad.sdk.core.json.parser.AdTrackInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo.class, new com.kwad.sdk.core.json.parser.AdvertiserInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo.class, new com.kwad.sdk.core.json.parser.CallBackStrategyJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo.class, new com.kwad.sdk.core.json.parser.ComplianceInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo.class, new com.kwad.sdk.core.json.parser.CutRuleInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo.class, new com.kwad.sdk.core.json.parser.DownloadSafeInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo.class, new com.kwad.sdk.core.json.parser.FullScreenVideoInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.H5Config.class, new com.kwad.sdk.core.json.parser.H5ConfigParser());
        put(com.kwad.sdk.core.response.model.AdInfo.MaterialSize.class, new com.kwad.sdk.core.json.parser.MaterialSizeJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo.class, new com.kwad.sdk.core.json.parser.NativeAdInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo.class, new com.kwad.sdk.core.json.parser.NativeAdShakeInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo.class, new com.kwad.sdk.core.json.parser.PlayableStyleInfoJsonAdapter());
        put(com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo.class, new com.kwad.sdk.core.b.a.in());
        put(com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf.class, new com.kwad.sdk.core.json.parser.UnDownloadConfJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf.class, new com.kwad.sdk.core.json.parser.UnDownloadRegionConfJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.class, new com.kwad.sdk.core.json.parser.AdMatrixInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew.class, new com.kwad.sdk.core.json.parser.ActionBarInfoParser2());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo.class, new com.kwad.sdk.core.json.parser.ActivityMiddlePageInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2.class, new com.kwad.sdk.core.json.parser.AdDataV2Parser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo.class, new com.kwad.sdk.core.json.parser.InteractionInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo.class, new com.kwad.sdk.core.json.parser.AggregationCardInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate.class, new com.kwad.sdk.core.json.parser.BaseMatrixTemplateJsonAdapter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo.class, new com.kwad.sdk.core.json.parser.BottomBannerInfoJsonAdapter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo.class, new com.kwad.sdk.core.json.parser.CycleAggregateInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts.class, new com.kwad.sdk.core.json.parser.DownloadTextsParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo.class, new com.kwad.sdk.core.json.parser.EndCardInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo.class, new com.kwad.sdk.core.json.parser.FeedInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo.class, new com.kwad.sdk.core.json.parser.FullScreenInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo.class, new com.kwad.sdk.core.json.parser.InstalledActivateInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo.class, new com.kwad.sdk.core.json.parser.InterstitialCardInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag.class, new com.kwad.sdk.core.json.parser.MatrixTagJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate.class, new com.kwad.sdk.core.json.parser.MatrixTemplateJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.class, new com.kwad.sdk.core.json.parser.MerchantLiveReservationInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo.class, new com.kwad.sdk.core.json.parser.LiveReservationPlayEndInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo.class, new com.kwad.sdk.core.json.parser.NeoVideoInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo.class, new com.kwad.sdk.core.json.parser.PreLandingPageTKInfoJsonAdapter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo.class, new com.kwad.sdk.core.json.parser.RewardVideoInteractConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo.class, new com.kwad.sdk.core.json.parser.RewardVideoTaskConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo.class, new com.kwad.sdk.core.json.parser.RewardWebTaskCloseInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo.class, new com.kwad.sdk.core.json.parser.RotateDegreeInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo.class, new com.kwad.sdk.core.json.parser.RotateInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo.class, new com.kwad.sdk.core.b.a.ih());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo.class, new com.kwad.sdk.core.json.parser.SplashActionBarInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo.class, new com.kwad.sdk.core.json.parser.SplashEndCardTKInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo.class, new com.kwad.sdk.core.json.parser.SplashInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo.class, new com.kwad.sdk.core.json.parser.SplashPlayCardTKInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo.class, new com.kwad.sdk.core.json.parser.SplashSlideInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo.class, new com.kwad.sdk.core.json.parser.StyleInfoParser2());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.Styles.class, new com.kwad.sdk.core.json.parser.StylesParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData.class, new com.kwad.sdk.core.json.parser.TemplateDataParser());
        put(com.kwad.sdk.core.response.model.AdPosInfo.class, new com.kwad.sdk.core.json.parser.AdPosJsonAdapter());
        put(com.kwad.sdk.core.response.model.AdProductInfo.class, new com.kwad.sdk.core.json.parser.AdProductInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo.class, new com.kwad.sdk.core.json.parser.SpikeInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStatusInfo.class, new com.kwad.sdk.core.json.parser.AdStatusInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.class, new com.kwad.sdk.core.json.parser.AdStyleInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo.class, new com.kwad.sdk.core.json.parser.AdBrowseInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo.class, new com.kwad.sdk.core.json.parser.ExposeTagInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo.class, new com.kwad.sdk.core.json.parser.ExtraDisplayInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo.class, new com.kwad.sdk.core.json.parser.FeedAdInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.class, new com.kwad.sdk.core.json.parser.PlayDetailInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo.class, new com.kwad.sdk.core.json.parser.ActionBarInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo.class, new com.kwad.sdk.core.json.parser.DetailCommonInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo.class, new com.kwad.sdk.core.json.parser.DetailTopToolBarInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo.class, new com.kwad.sdk.core.json.parser.DetailWebCardInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo.class, new com.kwad.sdk.core.json.parser.DrawAdInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo.class, new com.kwad.sdk.core.json.parser.PatchAdInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchEcInfo.class, new com.kwad.sdk.core.json.parser.PatchEcInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.WidgetAdInfo.class, new com.kwad.sdk.core.json.parser.WidgetAdInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.class, new com.kwad.sdk.core.json.parser.PlayEndInfoJsonAdapter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo.class, new com.kwad.sdk.core.json.parser.AdWebCardInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo.class, new com.kwad.sdk.core.json.parser.EndTopToolBarInfoParser());
        put(com.kwad.sdk.core.response.model.AdTemplate.class, new com.kwad.sdk.core.json.parser.AdTemplateParser());
        put(com.kwad.sdk.core.response.model.AdVideoPreCacheConfig.class, new com.kwad.sdk.core.json.parser.AdVideoPreCacheConfigJsonParser());
        put(com.kwad.sdk.core.response.model.CouponInfo.class, new com.kwad.sdk.core.json.parser.CouponInfoParser());
        put(com.kwad.sdk.core.response.model.FeedSlideConf.class, new com.kwad.sdk.core.json.parser.FeedSlideConfConverter());
        put(com.kwad.sdk.core.response.model.HttpDnsInfo.class, new com.kwad.sdk.core.json.parser.HttpDnsInfoParser());
        put(com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo.class, new com.kwad.sdk.core.b.a.fg());
        put(com.kwad.sdk.core.response.model.PageInfo.class, new com.kwad.sdk.core.json.parser.PageInfoJsonParser());
        put(com.kwad.sdk.core.response.model.PhotoInfo.class, new com.kwad.sdk.core.json.parser.PhotoInfoConverter());
        put(com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo.class, new com.kwad.sdk.core.json.parser.PhotoBaseInfoJsonParser());
        put(com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo.class, new com.kwad.sdk.core.json.parser.VideoInfoParser());
        put(com.kwad.sdk.core.response.model.SdkConfigData.CouponActiveConfig.class, new com.kwad.sdk.core.json.parser.CouponActiveConfigParser());
        put(com.kwad.sdk.core.response.model.SdkConfigData.TemplateConfigMap.class, new com.kwad.sdk.core.json.parser.TemplateConfigMapParser());
        put(com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo.class, new com.kwad.sdk.core.json.parser.TKAdLiveShopItemParser());
        put(com.kwad.sdk.core.response.model.TemplateConfig.class, new com.kwad.sdk.core.json.parser.TemplateConfigParser());
        put(com.kwad.sdk.core.response.model.VideoPlayerStatus.class, new com.kwad.sdk.core.json.parser.VideoPlayerStatusParser());
        put(com.kwad.sdk.core.scene.URLPackage.class, new com.kwad.sdk.core.json.parser.UrlPackageJsonParser());
        put(com.kwad.sdk.core.threads.ThreadConfig.class, new com.kwad.sdk.core.json.parser.ThreadConfigParser());
        put(com.kwad.sdk.core.webview.b.a.a.class, new com.kwad.sdk.core.b.a.en());
        put(com.kwad.sdk.core.webview.cache.model.CacheEntry.class, new com.kwad.sdk.core.json.parser.HttpResponseInfoParser());
        put(com.kwad.sdk.core.webview.d.a_2.a.class, new com.kwad.sdk.core.b.a.el());
        put(com.kwad.sdk.core.webview.handler.model.WebViewExtraInfo.class, new com.kwad.sdk.core.json.parser.WebViewRectJsonParser());
        put(com.kwad.sdk.core.webview.landing.model.AdWebViewInfo.class, new com.kwad.sdk.core.json.parser.WebViewAdInfoParser());
        put(com.kwad.sdk.core.webview.page.model.WebViewInfo.class, new com.kwad.sdk.core.json.parser.WebViewInfoParser2());
        put(com.kwad.sdk.core.webview.request.WebRequests.WebViewRequest.class, new com.kwad.sdk.core.json.parser.WebViewRequestJsonParser());
        put(com.kwad.sdk.crash.CrashLogInfo.class, new com.kwad.sdk.core.json.parser.CrashInfoParser());
        put(com.kwad.sdk.crash.model.CrashInfo.class, new com.kwad.sdk.core.json.parser.CrashInfoParser2());
        put(com.kwad.sdk.crash.model.message.AnrReason.class, new com.kwad.sdk.core.json.parser.AnrReasonJsonParser());
        put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.class, new com.kwad.sdk.core.json.parser.BlockEventJsonAdapter());
        put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockStackTrace.class, new com.kwad.sdk.core.json.parser.BlockEventJsonParser());
        put(com.kwad.sdk.crash.online.monitor.block.BlockInfo2.class, new com.kwad.sdk.core.json.parser.BlockInfoJsonAdapter());
        put(com.kwad.sdk.crash.online.monitor.config.CrashMonitorSettings.class, new com.kwad.sdk.core.json.parser.MonitorInfoJsonAdapter());
        put(com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo.class, new com.kwad.sdk.core.json.parser.CrashMonitorInfoParser());
        put(com.kwad.sdk.crash.online.monitor.model.MonitorAppInfo.class, new com.kwad.sdk.core.json.parser.MonitorAppInfoConverter());
        put(com.kwad.sdk.info.model.ItemListInfo.class, new com.kwad.sdk.core.json.parser.ItemListParser());
        put(com.kwad.sdk.info.model.ReportInfo.class, new com.kwad.sdk.core.json.parser.ReportInfoParser3());
        put(com.kwad.sdk.info.model.SdkInfo.class, new com.kwad.sdk.core.json.parser.SdkInfoParser());
        put(com.kwad.sdk.info.model.SdkVersionInfo.class, new com.kwad.sdk.core.json.parser.SdkVersionInfoParser());
        put(com.kwad.sdk.internal.api.AdLabelImpl.class, new com.kwad.sdk.core.json.parser.AdLabelJsonParser());
        put(com.kwad.sdk.internal.api.NativeAdExtraDataImpl.class, new com.kwad.sdk.core.json.parser.NativeAdExtraDataParser());
        put(com.kwad.sdk.internal.api.SceneImpl.class, new com.kwad.sdk.core.b.a.ig());
        put(com.kwad.sdk.internal.api.SplashExtraDataImpl.class, new com.kwad.sdk.core.json.parser.SplashExtraDataJsonParser());
        put(com.kwad.sdk.kgeo.KGeoInfo.class, new com.kwad.sdk.core.b.a.fm());
        put(com.kwad.sdk.module.kit.ItemListHolder.ItemInfo.class, new com.kwad.sdk.core.json.parser.TextPairParser());
        put(com.kwad.sdk.modules.itemlist.ItemListHolder.class, new com.kwad.sdk.core.json.parser.AdItemListJsonParser());
        put(com.kwad.sdk.preload.model.AdDownloadInfo.class, new com.kwad.sdk.core.json.parser.AppPackageJsonParser());
        put(com.kwad.sdk.preload.model.PreloadSceneConfig.class, new com.kwad.sdk.core.json.parser.SceneJsonParser());
        put(com.kwad.sdk.ranger.RangerConfig.class, new com.kwad.sdk.core.json.parser.RangerConfigJsonParser2());
        put(com.kwad.sdk.ranger.data.model.KeyValue.class, new com.kwad.sdk.core.json.parser.KeyValueParser());
        put(com.kwad.sdk.ranger.data.model.NameInfo.class, new com.kwad.sdk.core.json.parser.NameInfoParser());
        put(com.kwad.sdk.ranger.data.model.NameListInfo.class, new com.kwad.sdk.core.json.parser.NameListParser());
        put(com.kwad.sdk.ranger.data.model.RangerConfig.class, new com.kwad.sdk.core.json.parser.RangerConfigParser());
        put(com.kwad.sdk.ranger.model.RangerConfigItem.class, new com.kwad.sdk.core.json.parser.RangerPairParser());
        put(com.kwad.sdk.ranger.model.RangerItem.class, new com.kwad.sdk.core.json.parser.RangerConfigJsonParser());
        put(com.kwad.sdk.ranger.reflect.model.RangerItemInfo.class, new com.kwad.sdk.core.json.parser.ReflectCallJsonParser());
        put(com.kwad.sdk.ranger.sub.model.RangerSubConfig.class, new com.kwad.sdk.core.json.parser.RangerSubConfigJsonParser());
        put(com.kwad.sdk.utils.counter.CounterInfo.class, new com.kwad.sdk.core.json.parser.CounterInfoParser());
    }
}
