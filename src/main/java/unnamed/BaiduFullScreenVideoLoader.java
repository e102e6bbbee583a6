/*
 * Wraps a Baidu full-screen video ad in the shared loader base class. startLoad builds the ad with
 * a callback that forwards its events to the listener, sets the request parameters and the app
 * SID, and then loads it. The listener is told the ad loaded only after the video file has
 * downloaded, and bidding ads take their price at that point. Bidding results go back to the SDK:
 * a shown ad reports a win at its own ECPM level, and a lost auction reports the reason and the
 * rival's info.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduFullScreenVideoLoader extends BaseAdLoader {

    /**
     * Set by startLoad and null before that. showAd and getRawEcpm use it without a null check, so
     * startLoad must run first.
     */
    public FullScreenVideoAd fullScreenAd;

    public BaiduFullScreenVideoLoader(Context context, ActivityLifecycleHook lifecycleHook, PositionConfigBean.PositionConfigItem config,
               AdListener listener, NativeAdViewBuilder nativeAdViewBuilder, String positionId) {
        super(context, lifecycleHook, config, listener, nativeAdViewBuilder, positionId);
    }

    private FullScreenVideoAd buildFullVideo() {
        return new FullScreenVideoAd(context, positionCode, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                LogUtils.info(logTag, "BaiduLoader14 onAdShowed");
                if (listener != null) {
                    listener.onAdShow();
                }
                if (fullScreenAd != null) {
                    LogUtils.debug(logTag, "平台：" + getSourceConfig().getName() + "，代码位：" + positionCode
                            + " 回传媒体竞价成功，ecpm：" + fullScreenAd.getECPMLevel());
                    fullScreenAd.biddingSuccess(fullScreenAd.getECPMLevel());
                }
            }

            @Override
            public void onAdClick() {
                LogUtils.info(logTag, "BaiduLoader14 onAdClicked");
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                LogUtils.info(logTag, "BaiduLoader14 onAdClosed");
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String s) {
                LogUtils.warn(logTag, "BaiduLoader14 onAdFailed " + s);
                // The reason is stored before closeAfterFail runs, so it is already set when the
                // failure is closed out.
                setFailReason(s);
                closeAfterFail();
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(logTag, "BaiduLoader14 onVideoDownloadSuccess");
                // For bidding ads, the ECPM level is converted by toEcpm and stored before the
                // listener hears onAdLoaded, so the price is set when listeners react.
                if (isBiddingAd()) {
                    setEcpm(toEcpm(fullScreenAd.getECPMLevel()));
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.warn(logTag, "BaiduLoader14 onVideoDownloadFailed");
                setFailReason("BaiduLoader14 onVideoDownloadFailed");
                closeAfterFail();
            }

            @Override
            public void playCompletion() {
                LogUtils.info(logTag, "BaiduLoader14 playCompletion");
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            // A skip is reported as onSkippedVideo, apart from onAdClose, which reports
            // onAdClosed.
            @Override
            public void onAdSkip(float v) {
                LogUtils.info(logTag, "BaiduLoader14 onAdClosed");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            // The SDK's own loaded callback only logs; readiness is signalled from
            // onVideoDownloadSuccess instead.
            @Override
            public void onAdLoaded() {
                LogUtils.info(logTag, "BaiduLoader14 onAdLoaded");
            }
        }, false);
    }

    @Override
    public void startLoad() {
        fullScreenAd = buildFullVideo();
        fullScreenAd.setRequestParameters(getRequestBuilder().build());
        fullScreenAd.setAppSid(AdSdkFacade.getConfig().getParamBuilder());
        fullScreenAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not used, because the SDK's show() takes none.
        fullScreenAd.show();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public Object getRawEcpm() throws Throwable {
        // Reads the field mAdProd of the ad by reflection, then field y of that object, and
        // returns that value unchanged. Any reflection failure propagates as the declared
        // Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field("mAdProd").get()).field("y").get();
    }

    @Override
    public void onBiddingLose(AdLoader other) {
        // The base class runs first. The loss is then reported to the SDK only if an ad was built,
        // because a null ad means startLoad never ran.
        super.onBiddingLose(other);
        if (fullScreenAd != null) {
            String reason = getLoseReason();
            HashMap<String, Object> infoMap = buildLoseInfo(other);
            LogUtils.debug(logTag, "平台：" + getSourceConfig().getName() + "，代码位：" + positionCode
                    + " 回传媒体竞价失败，" + reason + ", 回传信息：" + infoMap.toString());
            fullScreenAd.biddingFail(reason, infoMap);
        }
    }
}
