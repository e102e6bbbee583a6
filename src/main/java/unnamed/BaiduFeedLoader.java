/*
 * Loads one Baidu feed ad for a code slot, wraps it as a video or image-text native ad, and
 * reports bidding results back to Baidu. loadAd sizes the request from the container width and
 * sends the feed request. Its callback stores the first NativeResponse, records the price when
 * bidding is enabled, builds adConfig and notifies adListener; failures record a reason and hand
 * over to the next source. showAd later hooks exposure to report a bidding win, and onBiddingFail
 * reports a loss. Both depend on nativeResponse, so the bidding reports are skipped until a load
 * has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.baidusource.BaiduNativeAd;
import com.talratra.guang.adsource.baidusource.BaiduNoViewNativeAd;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedLoader extends BaseAdLoader {

    /**
     * Bound to this loader's code slot at construction and reused for every loadAd call.
     */
    public BaiduNativeManager nativeManager;
    /**
     * First response from the latest successful load; null before that, which the bidding
     * callbacks and getAdInstance depend on.
     */
    public NativeResponse nativeResponse;

    public BaiduFeedLoader(Context context,
                           ActivityLifecycleHook activityLifecycleHook,
                           PositionConfigBean.PositionConfigItem adSourceConfig,
                           AdListener callback,
                           NativeAdViewBuilder adViewBuilder,
                           String codeSlotId) {
        super(context, activityLifecycleHook, adSourceConfig, callback, adViewBuilder, codeSlotId);
        // Reads the inherited codeSlotId, so the manager requests ads for the same slot the base
        // class was configured with.
        nativeManager = new BaiduNativeManager(context, this.codeSlotId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdInstance() throws Throwable {
        // Reads the SDK's private mAdInstanceInfo field reflectively from the loaded response; any
        // reflection failure propagates through the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field("mAdInstanceInfo").get();
    }

    @Override
    public void onBiddingFail(AdLoader loader) {
        super.onBiddingFail(loader);
        // A loss can only be reported for a response that was actually loaded, so nothing is sent
        // when loading failed or never ran.
        if (nativeResponse != null) {
            String reason = getBiddingReason();
            HashMap map = buildBiddingParams(loader);
            AdLog.info(logTag, "平台：" + getSourceConfig().getPlatformName() + "，代码位：" + codeSlotId + " 回传媒体竞价失败，" + reason + ", 回传信息：" + map.toString());
            // Hands Baidu the failure reason plus the parameters built from the loader that won,
            // after the base class has handled the loss.
            nativeResponse.biddingFail(reason, map);
        }
    }

    @Override
    public void showAd(Activity activity) {

        if (adConfig != null) {
             // Only the video wrapper needs a context, so it is switched to the showing activity;
             // image-text ads keep what they were built with.
             if (adConfig instanceof BaiduNativeAd) {
                ((BaiduNativeAd)adConfig).setContext(activity);
            }
            // Wraps the original adListener so existing callbacks still fire, adding a bidding-win
            // report on exposure.
            adConfig.setListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdExposed() {
                    super.onAdExposed();
                    //用于竞价结果回调
                    if (isBiddingEnabled() && nativeResponse != null) {
                        AdLog.info(logTag, "平台：" + getSourceConfig().getPlatformName() + "，代码位：" + codeSlotId + " 回传媒体竞价成功，ecpm：" + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // Runs whether or not an ad was loaded, so exposure is reported even when adConfig is
        // null.
        reportExposure();
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = createRequestBuilder();
        // Width stays 0 when there is no view builder, no container, or the container has not been
        // laid out yet; then setWidth is skipped and the builder's own default applies. For
        // example, a container 1080 px wide sends setWidth(1080).
        int screenWidth = 0;
        if (adViewBuilder != null) {
            ViewGroup vg = adViewBuilder.getContainer();
            if (vg != null) {
                screenWidth = vg.getWidth();
            }
        }
        if (screenWidth > 0) {
            builder.setWidth(screenWidth);
        }

        // The app id comes from the global SDK config at every load, not once at construction.
        nativeManager.setAppSid(AdSdkFacade.getConfig().getParamBuilder());

        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int code, String msg) {
                // Combines code and message, e.g. code 3 with message "timeout" gives "3-timeout",
                // before passing control to the next source.
                String reason = code + "-" + msg;
                AdLog.warn(logTag, "BaiduLoader8 onNativeFail " + reason);
                setErrorReason(reason);
                requestNextSource();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AdLog.debug(logTag, "BaiduLoader8 onAdLoaded");
                // A null or empty list counts as a failure, so the waterfall moves on just as with
                // onNoAd.
                if (list == null || list.size() == 0) {
                    setErrorReason("百度信息流返回数据为空");
                    requestNextSource();
                } else {
                    // Only the first response is used; any others in the list are ignored.
                    nativeResponse = list.get(0);
                    if (isBiddingEnabled()) {
                        // The price is recorded only when bidding is enabled, from the response's
                        // ECPM level converted by toPrice.
                        Double price = toPrice(nativeResponse.getECPMLevel());
                        setEcpmPrice(price);
                    }

                    // Per its own log, style type 37 takes the video path: it gets the
                    // context-aware wrapper and a cast to XAdNativeResponse so the video material
                    // can be preloaded before showing.
                    if (nativeResponse.getStyleType() == 37) {
                        AdLog.debug(logTag, "加载到视频类型广告");
                        adConfig = new BaiduNativeAd(context, nativeResponse, adListener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial(); //prefetch video resources
                    } else {
                        AdLog.debug(logTag, "加载到图文类型广告");
                        //加载到图文类型广告
                        adConfig = new BaiduNoViewNativeAd(nativeResponse, adListener);
                    }
                    // Listeners are told only after adConfig is set, so a showAd triggered from
                    // onAdLoaded finds the wrapper ready.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                String reason = code + "-" + msg;
                AdLog.warn(logTag, "BaiduLoader8 onNoAd " + reason);
                setErrorReason(reason);
                requestNextSource();
            }

            @Override
            public void onLpClosed() {
                // Landing-page close and video download events are only logged; they do not change
                // load state.
                AdLog.debug(logTag, "BaiduLoader8 onLpClosed");
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLog.debug(logTag, "BaiduLoader8 onVideoDownloadFailed ");
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLog.debug(logTag, "BaiduLoader8 onVideoDownloadSuccess ");
            }
        });
    }

}
