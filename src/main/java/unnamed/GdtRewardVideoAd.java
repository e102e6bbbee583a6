/*
 * Loads and shows a rewarded video through the GDT SDK and turns its callbacks into AdListener and
 * statistics calls from BaseAdLoader. loadAd builds the SDK listener and starts the request.
 * onADLoad records eCPM and marks the ad ready. showAd then registers the SDK's ad activity names
 * with ActivityTracker under adTag and starts playback, and onADShow consumes that tag. The
 * adLoaded and adShown flags limit load handling and showing to once per instance, and onError
 * uses adLoaded to pick a show failure or a load failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description: 广点通的激励视频获取实现类
 */
public class GdtRewardVideoAd extends BaseAdLoader {

    public RewardVideoAD rewardVideoAd;

    public boolean adLoaded = false;
    public boolean adShown = false;
    public String adTag;
    public ArrayList<String> activityClassNames;

    public GdtRewardVideoAd(Context context, ActivityLifecycleHook lifecycleHook,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener adListener,
                            NativeAdViewBuilder nativeAdViewBuilder,
                            String sceneAdId) {
        super(context, lifecycleHook, positionConfigItem, adListener, nativeAdViewBuilder, sceneAdId);
        // Adding this object's hash code keeps tags separate for two loaders of the same position
        // type in ActivityTracker.
        adTag = "GDT" + positionConfigItem.getAdPositionType() + hashCode();

        // Activity classes the SDK may open for playback; showAd registers them under adTag so
        // ActivityTracker can relate the visible screen to this ad.
        activityClassNames = new ArrayList<>();
        activityClassNames.add("com.qq.e.ads.PortraitADActivity");
        activityClassNames.add("com.qq.e.ads.LandscapeADActivity");
        activityClassNames.add("com.qq.e.ads.RewardvideoLandscapeADActivity");
        activityClassNames.add("com.qq.e.ads.RewardvideoPortraitADActivity");
    }

    @Override
    public void loadAd() {
        //广点通广告监听
        RewardVideoADListener gdtListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + " 广点通激励视频：onADLoad,sceneAdId:" + sceneAdId + ",position:" + adPosId);
                // Repeated load callbacks are ignored, so eCPM, readiness and onAdLoaded are
                // reported only once.
                if (adLoaded) return;
                adLoaded = true;
                int ecpm = rewardVideoAd.getECPM();
                String ecpmLevel = rewardVideoAd.getECPMLevel();
                updateEcpm(ecpm, ecpmLevel);
                updateExtraInfo(rewardVideoAd.getExtraInfo());

                ready = true;
                if (GdtRewardVideoAd.this.adListener != null) {
                    GdtRewardVideoAd.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + " 广点通激励视频：onVideoCached");
            }

            @Override
            public void onADShow() {
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + " 广点通激励视频：onADShow,sceneAdId:" + sceneAdId + ",position:" + adPosId);
                //广告被展示
                boolean consumeTag = ActivityTracker.getInstance().consumeTag(adTag);
                // Both tracker results are stored in statisticsBean before onAdShown, so listeners
                // reporting the show already see them.
                statisticsBean.setIsShowWithView(consumeTag);
                // 判断是否激活的页面
                boolean isCurrentActiveActivity = ActivityTracker.getInstance().isMatch("GDT", statisticsBean.getPlacementRequestId());
                statisticsBean.setIsSameResource(isCurrentActiveActivity);
                if (adListener != null) {
                    adListener.onAdShown();
                }

            }

            @Override
            public void onADExpose() {
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + " 广点通激励视频：onADExpose,sceneAdId:" + sceneAdId + ",position:" + adPosId);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + " 广点通激励视频：onReward");
                // The transId value is only logged; onAdRewarded takes no arguments.
                Object info = map.get("transId");
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + info);
                //回调成功
                if (adListener != null) {
                    adListener.onAdRewarded();
                }
            }

            @Override
            public void onADClick() {
                AdLogger.info(logTag, "广点通激励视频：onADClick");
                // 点击成功
                if (adListener != null) {
                    statisticsBean.setIsCilckSame(ActivityTracker.getInstance().getActiveName());
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + " 广点通激励视频：onVideoComplete");
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + " 广点通激励视频：onADClose");
                //广告关闭回调
                if (adListener != null) {
                    // onAdPreClose fires first, then the active activity name is recorded, then
                    // onAdClosed.
                    adListener.onAdPreClose();
                    statisticsBean.setIsCilckSame(ActivityTracker.getInstance().getActiveName());
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                // The defaults stand only when adError is null, and then nothing beyond the log
                // line happens.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                AdLogger.info(logTag, GdtRewardVideoAd.this.toString() + " 广点通激励视频：sceneAdId:" + sceneAdId + ",position:" + adPosId + "onError： " + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    // An error after a successful load counts as a show failure: the tag
                    // registered by showAd is consumed and the message is stored as the show
                    // error. An error before a load counts as a load failure, reported through
                    // handleLoadError and onAdLoadFailed.
                    if (adLoaded) {
                        ActivityTracker.getInstance().consumeTag(adTag);
                        String errorMessage = adError.getErrorCode() + "-" + adError.getErrorMsg();
                        setShowErrorMessage(errorMessage);
                        handleShowError(errorCode, errorMsg);
                    } else {
                        handleLoadError("", 0, 3);
                        String errorMessage = adError.getErrorCode() + "-" + adError.getErrorMsg();
                        setLoadErrorMessage(errorMessage);
                        onAdLoadFailed();
                    }
                }
            }
        };
        // The SDK object exists only after this line. The bidding reports and showAd do nothing
        // while it is null, and extractRawInfo also needs it.
        rewardVideoAd = createRewardVideoAd(appId, adPosId, gdtListener, adParams);
        rewardVideoAd.loadAD();
    }


    @Override
    public void reportBiddingLoss(String channelAdnName, int biddingPrice) {
        if (rewardVideoAd != null) {
            AdLogger.info(logTag, "平台：" + getAdSource().getName() + "，代码位：" + adPosId + " 回传媒体竞价失败，输给第三方ADN：" + channelAdnName + "，输给的ecpm：" + biddingPrice);
            // Passes the competing network's name and its price; the win report instead uses
            // winPrice from the base class.
            rewardVideoAd.sendLossNotification(biddingPrice, 1, channelAdnName);
        }
    }

    @Override
    public void reportBiddingWin() {
        if (rewardVideoAd != null) {
            rewardVideoAd.sendWinNotification(winPrice);
        }
    }

    @Override
    public boolean canPreload() {
        return true;
    }

    @Override
    public boolean canBid() {
        return true;
    }

    @Override
    public boolean canReport() {
        return true;
    }

    @Override
    public JSONObject extractRawInfo() throws Throwable {
        Object rewardADImpl2, adapter, ad, nm, jsonObject;
        // Reads a chain of private fields by reflection, starting at the SDK object's grandparent
        // class, down to a JSONObject. A missing field or a null link throws, which reaches
        // callers through the declared Throwable.
        rewardADImpl2 = ReflectUtil.getField(rewardVideoAd, rewardVideoAd.getClass().getSuperclass().getSuperclass(), "a");
        adapter = ReflectUtil.getField(rewardADImpl2, rewardADImpl2.getClass(), "c");
        ad = ReflectUtil.getField(adapter, adapter.getClass(), "o");
        nm = ReflectUtil.getField(ad, ad.getClass().getSuperclass(), "L");
        jsonObject = (JSONObject) nm;
        return (JSONObject) jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        // adShown guards this instance and hasShown guards the SDK object, so a repeat call only
        // logs a warning.
        if (adShown) {
            AdLogger.warn(null, "gdt reward video has been show once before 1");
            return;
        }
        if (rewardVideoAd != null) {
            if (rewardVideoAd.hasShown()) {
                AdLogger.warn(null, "gdt reward video has been show once before 2");
            } else {
                adShown = true;
                // Registering before showAD puts the tag in place before onADShow consumes it.
                ActivityTracker.getInstance().registerActivities(adTag, activityClassNames);
                rewardVideoAd.showAD();
            }
        }
    }

    @Override
    public boolean isAdReady() {
        // True only between a successful load and the first show, and only while the SDK object
        // has not shown.
        return adLoaded && !adShown && rewardVideoAd != null && !rewardVideoAd.hasShown();
    }
}
