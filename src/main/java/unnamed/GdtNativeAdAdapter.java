/*
 * Loads a single unified native ad through the com.qq.e SDK for positionId, choosing the
 * token-based constructor when bidToken is set. On success it records the ad's eCPM and extra
 * info, wraps the ad in GdtNativeAdData and signals adCallback; an empty result or no-ad event
 * goes to handleLoadFailure. The loaded nativeAd is then the target of bid win and loss reports,
 * style filling, resume and destroy, each of which does nothing while no ad has loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通原生广告加载器。
 */
public class GdtNativeAdAdapter extends BaseAdLoader {

    /**
     * Holds the first ad from the last successful load; null until onADLoaded receives a non-empty
     * list.
     */
    public NativeUnifiedADData nativeAd;

    public GdtNativeAdAdapter(
            Context context,
            ActivityLifecycleHook activityLifecycleHook,
            PositionConfigBean.PositionConfigItem config,
            AdListener listener,
            NativeAdViewBuilder nativeAdViewBuilder,
            String tag
    ) {
        super(context, activityLifecycleHook, config, listener, nativeAdViewBuilder, tag);
    }

    @Override
    public void loadAd() {
        NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // Only the first entry is used; a null or empty list is treated as a failure, the
                // same as onNoAD.
                if (list != null && !list.isEmpty()) {
                    nativeAd = list.get(0);
                    // The eCPM and extra info are recorded before nativeAdData and adLoaded are
                    // set, so they are in place when onAdLoaded fires.
                    updateEcpm(nativeAd.getECPM(), nativeAd.getECPMLevel());
                    updateExtraInfo(nativeAd.getExtraInfo());

                    nativeAdData = new GdtNativeAdData(nativeAd, sourceId, getAdSource().getSourceType(), positionId, adCallback);
                    adLoaded = true;
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                } else {
                    handleLoadFailure();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The failed result is recorded first; the error text is stored afterwards as
                // code, a dash, then message, for example code 5004 with message "x" gives
                // "5004-x".
                recordLoadResult("", 0, 3);

                AdLog.e(logTag, "GDTLoader onADError: " + adError.getErrorCode() + ", " + adError.getErrorMsg());
                handleLoadFailure();
                setLoadErrorMessage(adError.getErrorCode() + "-" + adError.getErrorMsg());
            }
        };


        NativeUnifiedAD adManager;
        // A null or empty bidToken selects the constructor without a token; otherwise the token
        // goes to the SDK.
        if (TextUtils.isEmpty(bidToken)) {
            adManager = new NativeUnifiedAD(context, positionId, adListener);
        } else {
            adManager = new NativeUnifiedAD(context, positionId, adListener, bidToken);
        }

        // Requests one ad, which matches onADLoaded using only list.get(0).
        adManager.loadData(1);
    }

    @Override
    public void reportBidLoss(String winADNName, int ecpm) {
        if (nativeAd != null) {
            AdLog.i(logTag, "平台：" + getAdSource().getSourceType() + "，代码位：" + positionId + " 回传媒体竞价失败，输给第三方ADN：" + winADNName + "，输给的ecpm：" + ecpm);
            // Reports the winner's eCPM and name with a fixed reason value of 1; skipped when no
            // ad loaded.
            nativeAd.sendLossNotification(ecpm, 1, winADNName);
        }
    }

    @Override
    public void reportBidWin() {
        if (nativeAd != null) {
            // Reports bidEcpm as the winning price; skipped when no ad loaded.
            nativeAd.sendWinNotification(bidEcpm);
        }
    }

    @Override
    public void destroy() {
        // The base cleanup runs before the SDK ad is destroyed; the nativeAd reference is not
        // cleared.
        super.destroy();

        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        if (nativeAdData != null) {
            // Swaps in a wrapper around adCallback whose onAdClicked only delegates to super;
            // afterShow runs whether or not ad data exists.
            nativeAdData.setAdListener(new AdListenerWrapper(adCallback, null) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }
            });
        }

        afterShow();
    }

    @Override
    public JSONObject getRawResponse() throws Throwable {
        // Walks a chain of three private fields by reflection, the last read from the delegate's
        // superclass, and casts it to JSONObject; it throws if nativeAd is null or any field is
        // missing.
        Object adImpl = ReflectUtils.getFieldValue(nativeAd, nativeAd.getClass(), "a");
        Object adDelegate = ReflectUtils.getFieldValue(adImpl, adImpl.getClass(), "e");
        return (JSONObject) ReflectUtils.getFieldValue(adDelegate, adDelegate.getClass().getSuperclass(), "L");
    }

    public void fillStyle(NativeAdStyle29 view) {
        // The four app info fields are copied only when both the ad and its app info are present.
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            view.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            view.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            view.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            view.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
    }

    @Override
    public AdViewCreator applyStyle(AdViewCreator viewCreator) {
        // Only NativeAdStyle29 receives the app info fields; every creator still passes through
        // the base applyStyle.
        if (viewCreator instanceof NativeAdStyle29) {
            fillStyle(((NativeAdStyle29) viewCreator));
        }
        return super.applyStyle(viewCreator);
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public boolean supportsClick() {
        return true;
    }

    @Override
    public void resume() {
        // The base resume runs first, then the SDK ad is resumed if one is loaded.
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }
}
