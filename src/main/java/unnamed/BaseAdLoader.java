package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base of the ad network adapters: one code slot of one network, built for one placement. It keeps
 * the load result and price, tells the placement's worker when the load ends, and reports bidding
 * wins and losses back to the network. The adapters were written against several names for the
 * same members; each name is here and leads to the same state.
 */
public abstract class BaseAdLoader extends AdLoader {
    /**
     * Win and loss use the same reason value, so the network is told the same reason either way.
     */
    public static final String WIN_REASON = "203";
    public static final String LOSE_REASON = "203";

    public final Context context;
    public final NativeAdViewBuilder adViewBuilder;
    public final NativeAdViewBuilder adParams;
    /** The listener the placement's worker gave this slot, under the names the adapters use. */
    public final AdListener adListener;
    public final AdListener listener;
    public final AdListener adCallback;
    /** The network's code slot id, under the names the adapters use. */
    public final String codeSlotId;
    public final String positionCode;
    public final String positionId;
    public final String adPosId;
    /** The placement (scene) this slot serves. */
    public final String sceneAdId;
    public final String sourceId;
    public final String logTag;
    public String appId;
    public String bidToken;
    public int bidEcpm;
    public int winPrice;
    public boolean adLoaded;
    public boolean ready;
    public AdConfig<?> adConfig;
    public AdConfig<?> nativeAdData;
    public StatisticsAdBean statisticsBean;
    public String errorReason;
    public String showErrorMessage;
    public Map<String, Object> extraInfo;
    /** The loader that won the bidding this slot lost, or null. */
    public AdLoader lostTo;
    public boolean wonBidding;
    public boolean showReported;

    public BaseAdLoader(Context context, ActivityLifecycleHook source, PositionConfigBean.PositionConfigItem config,
                        AdListener listener, NativeAdViewBuilder viewBuilder, String sceneAdId) {
        this.context = context;
        // source and sourceConfig belong to AdLoader and are set here before any adapter code
        // reads them.
        this.source = source;
        this.sourceConfig = config;
        this.adListener = listener;
        this.listener = listener;
        this.adCallback = listener;
        this.adViewBuilder = viewBuilder;
        this.adParams = viewBuilder;
        this.codeSlotId = config.getPositionId();
        this.positionCode = codeSlotId;
        this.positionId = codeSlotId;
        this.adPosId = codeSlotId;
        this.sceneAdId = sceneAdId;
        this.sourceId = config.getName();
        this.logTag = "ygsdk_AD_LOAD_" + config.getName();
        // statisticsBean is the same object as AdLoader's statisticsAdBean, so writes through
        // either name go to one record.
        this.statisticsBean = statisticsAdBean;
        // The report's position id is the placement, and its placement id is the network's code
        // slot.
        statisticsBean.setPositionId(sceneAdId);
        statisticsBean.setSourceId(config.getName());
        statisticsBean.setPlacementId(codeSlotId);
    }

    /** Starts the network request; the adapters override this or {@link #startLoad()}. */
    @Override
    public void loadAd() {
        // Adapters override either loadAd or startLoad; the base startLoad does nothing.
        startLoad();
    }

    public void startLoad() {
    }

    public AdSourceType getAdSourceType() {
        return getSourceType();
    }

    public AdSourceType getSourceType() {
        return null;
    }

    public ActivityLifecycleHook getAdSource() {
        return source;
    }

    public Context getContext() {
        return context;
    }

    /** The network's raw ad data, for the reports; the adapters read it by reflection. */
    public Object getAdInstance() throws Throwable {
        // Each level of this chain calls the next one down to extractRawInfo, which returns null,
        // so an override at any level changes every level above it.
        return getRawEcpm();
    }

    public Object getRawEcpm() throws Throwable {
        return getRawResponse();
    }

    public JSONObject getRawResponse() throws Throwable {
        return extractRawInfo();
    }

    public JSONObject extractRawInfo() throws Throwable {
        return null;
    }

    // ---- load result ----

    /** The network answered with an ad. */
    public void onNetworkLoaded() {
        // adLoaded is set before the callbacks so that isAdReady is already true when the worker
        // hears of the load.
        adLoaded = true;
        onLoadSucceeded();
        // With no worker attached, the result only changes this loader's own state.
        if (adWorker != null) {
            adWorker.onLoaderFinished(this, true);
        }
    }

    /** The network answered without an ad; the waterfall moves on. */
    public void requestNextSource() {
        // errorReason is copied into the statistics after onLoadFailed, so set the reason before
        // calling this.
        onLoadFailed();
        statisticsBean.setAdError(errorReason);
        if (adWorker != null) {
            adWorker.onLoaderFinished(this, false);
        }
    }

    /**
     * closeAfterFail, handleLoadFailure and onAdLoadFailed all end in requestNextSource.
     */
    public void closeAfterFail() {
        requestNextSource();
    }

    public void handleLoadFailure() {
        requestNextSource();
    }

    public void onAdLoadFailed() {
        requestNextSource();
    }

    public void setErrorReason(String reason) {
        this.errorReason = reason;
    }

    public void setFailReason(String reason) {
        setErrorReason(reason);
    }

    public void setLoadErrorMessage(String message) {
        setErrorReason(message);
    }

    public void recordLoadResult(String code, int count, int result) {
        statisticsBean.setFillCount(count);
    }

    public void handleLoadError(String code, int count, int result) {
        recordLoadResult(code, count, result);
    }

    public void setShowErrorMessage(String message) {
        this.showErrorMessage = message;
    }

    /** The loaded ad could not be shown. */
    public void handleShowError(int code, String message) {
        // With no listener the show failure goes unreported.
        if (adListener != null) {
            adListener.onAdShowFailed(new AdError(code, message));
        }
    }

    // ---- price and bidding ----

    public boolean isBiddingEnabled() {
        return isBidding();
    }

    public boolean isBiddingAd() {
        return isBidding();
    }

    public boolean supportsBidding() {
        return canBid();
    }

    public boolean canBid() {
        return false;
    }

    /** The network's price level; a level that is not a positive number is no price. */
    public Double toPrice(String ecpmLevel) {
        // "1.5" gives 1.5; "0", "-3", "abc", "" or null give null.
        if (TextUtils.isEmpty(ecpmLevel)) {
            return null;
        }
        try {
            double price = Double.parseDouble(ecpmLevel);
            return price > 0 ? price : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public double toEcpm(String ecpmLevel) {
        Double price = toPrice(ecpmLevel);
        // -1 stands for no price, and setEcpm ignores it, so the earlier price stays.
        return price == null ? -1 : price;
    }

    @Override
    public void setEcpm(double ecpm) {
        // A zero or negative price never overwrites the current eCPM.
        if (ecpm > 0) {
            super.setEcpm(ecpm);
        }
    }

    public void setEcpmPrice(Double price) {
        if (price != null) {
            setEcpm(price);
        }
    }

    public void updateEcpm(int ecpm, String ecpmLevel) {
        bidEcpm = ecpm;
        // An ecpm of 0 with level "12.5" sets 12.5; an ecpm of 0 with level "" leaves the price
        // unchanged, though bidEcpm still becomes 0.
        setEcpm(ecpm > 0 ? ecpm : toEcpm(ecpmLevel));
    }

    public void updateExtraInfo(Map<String, Object> info) {
        extraInfo = info;
    }

    public String getBiddingReason() {
        return LOSE_REASON;
    }

    public String getLoseReason() {
        return getBiddingReason();
    }

    /** What the network is told about the winner of a bidding this slot lost. */
    public HashMap<String, Object> buildBiddingParams(AdLoader winner) {
        HashMap<String, Object> info = new HashMap<>();
        if (winner != null) {
            // The winner's eCPM is cut to an int, so 12.9 is sent as 12.
            info.put("ecpm", (int) winner.getEcpm());
            info.put("adn", winner.getSourceName());
        }
        return info;
    }

    public HashMap<String, Object> buildLoseInfo(AdLoader winner) {
        return buildBiddingParams(winner);
    }

    /** This slot lost a bidding to the winner; the adapters report it to their network. */
    public void onBiddingFail(AdLoader winner) {
        onBiddingLose(winner);
    }

    public void onBiddingLose(AdLoader winner) {
        // A repeat loss to the same winner is reported only once.
        if (lostTo == winner) {
            return;
        }
        lostTo = winner;
        // When there is no winner, the loss is reported with a null name and a price of 0.
        reportBidLoss(winner == null ? null : winner.getSourceName(), winner == null ? 0 : (int) winner.getEcpm());
    }

    public void reportBidLoss(String winner, int ecpm) {
        reportBiddingLoss(winner, ecpm);
    }

    public void reportBiddingLoss(String winner, int ecpm) {
    }

    /** This slot won a bidding. */
    public void onBiddingWin() {
        wonBidding = true;
        // The win price is the eCPM at the time of the win, cut to an int.
        winPrice = (int) getEcpm();
        reportBidWin();
    }

    public void reportBidWin() {
        reportBiddingWin();
    }

    public void reportBiddingWin() {
    }

    // ---- show ----

    /** The network's count of a show of this ad. */
    public void reportExposure() {
        // A second call moves the show start to the later time.
        statisticsBean.setStartShowTime(System.currentTimeMillis());
    }

    public void afterShow() {
        reportExposure();
    }

    /** Shows the loaded ad; for a native ad the placement draws it, and this is the network's show step. */
    @Override
    public void showAd(Activity activity) {
        // Adapters do the network's show step in onActivityCreated; the base version does nothing.
        onActivityCreated(activity);
    }

    public void onActivityCreated(Activity activity) {
    }

    public AdViewCreator applyStyle(AdViewCreator viewCreator) {
        return viewCreator;
    }

    public AdConfig<?> getNativeAdData() {
        // adConfig takes precedence over nativeAdData.
        return adConfig != null ? adConfig : nativeAdData;
    }

    public boolean isAdReady() {
        // A later failed load does not clear adLoaded.
        return ready || adLoaded;
    }

    public boolean canPreload() {
        return false;
    }

    public boolean canReport() {
        return true;
    }

    public boolean supportsClick() {
        return false;
    }

    public void resume() {
    }

    public void destroy() {
        // The loader is released first, then the native data releases its own resources.
        release();
        AdConfig<?> data = getNativeAdData();
        if (data != null) {
            data.release();
        }
    }

    // ---- request builders of the networks ----

    public RequestParameters.Builder createRequestBuilder() {
        return new RequestParameters.Builder();
    }

    public RequestParameters.Builder getRequestBuilder() {
        return createRequestBuilder();
    }

    public RewardVideoAD createRewardVideoAd(String appId, String posId, RewardVideoADListener listener, Object params) {
        // The ad is built from the context and posId alone.
        return new RewardVideoAD(context, posId, listener);
    }
}
