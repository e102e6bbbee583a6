/*
 * Carries one ad's reporting record: placement and strategy identifiers, bid and eCPM figures,
 * cache and limit settings, creative text, and a set of timestamps. Most of it is filled through
 * setters; configuration fields can instead be copied in one step by fromPositionConfigBean.
 * Derived getters turn pairs of timestamps into non-negative millisecond durations and return 0
 * while the starting moment is still unset. The open-share flag is stored as given but reported by
 * isOpenShare only while CacheManager says caching is enabled, and equals, hashCode and toString
 * all read that gated value. equals and hashCode first defer to the superclass, then combine the
 * listed fields in matching form.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * A plain mutable carrier. Every field is public and can be written directly or through its
 * setter, and no method validates input or synchronizes, so callers that write from several
 * threads must coordinate outside this class.
 */
public class StatisticsAdBean extends AdBaseBean {
    /**
     * TYPE_ and FLAG_ codes are digit strings rather than ints, so comparing them with a String
     * field must use equals; the same text, such as "1", appears in both groups, so a value alone
     * does not tell which group it came from.
     */
    public static final String TYPE_1 = "1";
    public static final String TYPE_0 = "0";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_4 = "4";
    public static final String TYPE_5 = "5";
    public static final String TYPE_6 = "6";
    public static final String TYPE_7 = "7";
    public static final String FLAG_1 = "1";
    public static final String FLAG_0 = "0";
    public static final String FLAG_2 = "2";
    public static final String FLAG_3 = "3";
    /**
     * MODE_ values are lowercase strings, and String.equals is case-sensitive, so a mode spelled
     * "C2S" would match none of them.
     */
    public static final String MODE_C2S = "c2s";
    public static final String MODE_S2S = "s2s";
    public static final String MODE_C2C = "c2c";
    /**
     * The int groups SHOW_, STATE_, INDEX_, KIND_ and CATEGORY_ are compile-time constants, so
     * other classes copy the values in when compiled; if a value here changes, those callers keep
     * the old number until they are rebuilt.
     */
    public static final int SHOW_THREE_TIMES = 3;
    public static final int SHOW_ONCE = 1;
    public static final int SHOW_TWICE = 2;
    /**
     * STATE_UNSET is -1, which sits outside the other STATE_ values (0, 1, 2 and 4), so a field
     * using this scheme can start at -1 and be told apart from any real state.
     */
    public static final int STATE_UNSET = -1;
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_4 = 4;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int CATEGORY_0 = 0;
    public static final int CATEGORY_1 = 1;
    public static final int CATEGORY_2 = 2;
    public static final int CATEGORY_3 = 3;
    public static final int CATEGORY_4 = 4;

    /**
     * These counters start at 0 as Java ints do. A count of 0 therefore reads the same as "never
     * set", and equals and hashCode compare each of them directly.
     */
    public int bidLevel;
    public int fillType;
    public int impressionOrder;
    public int fillCount;

    /**
     * Impression counts are plain ints, so the setters store whatever they receive, negative
     * values included, with no clamping.
     */
    public int todayImpTimes;
    public int totalImpTimes;
    public int wtfLevel;
    public int configWtfFillCount;
    public int autoConfigWtfCount;

    /**
     * Filled by setBidRange as "min-max" text, for example "10-50", or written directly through
     * the public field. It stays null until one of those happens.
     */
    public String bidRange;

    /**
     * Filled by setWtfRange in the same "min-max" text form as bidRange, and null until set.
     */
    public String wtfRange;

    public String autoStrategyVersion;

    /**
     * The initializer reads the cache switch once, when the bean is constructed. Turning caching
     * on or off later does not rewrite this field, but isOpenShare() checks the switch again on
     * every call.
     */
    public boolean isOpenShare = CacheManager.isCacheEnabled();
    /**
     * Unlike isOpenShare, this flag is not gated by the cache switch; isSingleAdOpenShare returns
     * it exactly as stored.
     */
    public boolean isSingleAdOpenShare;
    public String bidType;
    /**
     * bidPrice pairs with bidSourceId, and bidPriceMax with bidSourceIdMax. equals compares both
     * prices with Double.compare, so NaN equals NaN but 0.0 does not equal -0.0.
     */
    public double bidPrice;
    public double bidPriceMax;
    public String bidSourceId;
    public String bidSourceIdMax;
    /**
     * A value of exactly 0 makes getEffectiveEcpm fall back to adEcpmReveal, so a bid that really
     * is zero cannot be told apart from an eCPM that was never set.
     */
    public double adEcpm;
    //代码位id
    public String placementId;
    public String priority;
    public int weight;

    public String advertiser;

    public String mSessionId;
    //填充adposId
    public String fillAdpos;
    /**
     * 聚合id
     */
    public String mediationId;
    /**
     * 聚合名称
     */
    public String mediation;
    public String aderIds;
    /**
     * Read only when adEcpm is 0; see getEffectiveEcpm.
     */
    public double adEcpmReveal;

    public int adSdkVersionCode;

    public String adSdkVersionName;
    /**
     * Still part of equals, hashCode and toString despite the deprecation, so a differing value
     * still makes two beans unequal.
     */
    @Deprecated
    public String csjRequestId;
    /**
     * Starts at -1, so a bean whose target was never assigned cannot be mistaken for one whose
     * hash code happens to be 0.
     */
    public int targetAdWorkerHashCode = -1;
    /**
     * 分层开始请求时间
     */
    public long startRequestTime;
    /**
     * 分层完成请求时间
     */
    public long finishRequestTime;
    /**
     * 广告开始请求物料时间
     */
    public long  s2sStartRequestMaterialTime;
    /**
     * 广告请求完成物料时间
     */
    public long s2sRequestMaterialTime;
    /**
     * The price-request end time. getS2sPriceRequestMs measures it from startRequestTime, not from
     * the material-request start.
     */
    public long s2sRequestPriceTime;
    /**
     * Starts at -1 so that "not measured" differs from a wait of 0 ms. No derived getter reads it;
     * it is compared, hashed and printed as stored.
     */
    public long stratifyBestWaiting = -1L;
    /**
     * 开始展示广告时间
     */
    public long startShowTime;
    /**
     * 分层sdk调用展示时间
     */
    public Long beforeShowTime;
    /**
     * Plain flags that default to false and are stored as given by their setters.
     */
    public boolean isSourceRequestUpload;
    public boolean isSubPackage;
    /**
     * 限制ecpm
     */
    public int ecpmLimit = Integer.MAX_VALUE;
    public String stgId;
    public String stgName;
    public String stgType;
    public int autoStrategyType;
    /**
     * 下发的autoStrategyType
     */
    public int autoStrategyTypeConfig = -1;
    /**
     * 是否有自动化分层
     */
    public Boolean hasAutoConfig = null;
    public String projectId;
    /**
     * 当前代码位sourceId
     */
    public String currentSourceId;
    /**
     * 当前代码位ecpm
     */
    public double currentPlacementEcpm = -1.0;
    public String currentPlacementId;

    public String crowdId;

    /**
     * 聚合adpos
     */
    public String adpoolAdposId;
    public String placementRequestId;
    public String sourceId;
    public String sourceSessionId;
    public String adFromId;
    public boolean isInstall;
    /**
     * -1.0 marks "no cached placement eCPM". equals uses Double.compare, so -1.0 and 0.0 count as
     * different values.
     */
    public double cachePlacementEcpm = -1.0;

    /**
     * Boxed, so null means "no cache price". hashCode maps null to 43, and equals uses
     * Objects.equals, so two null prices match.
     */
    public Double cachePrice;
    public String cacheSourceId;
    public String cachePlacementId;
    public long cacheTake;
    public String fetchLocalStgReason;
    public int adType;
    public String adTitle;
    public String adDesc;
    public String adIcon;
    public String adImage;
    public String adModuleName;
    public String adModule;
    /**
     * item的样式id
     */
    public String adStyle;
    /**
     * item的样式名称
     */
    public String adStyleName;
    public String adMode;
    public String impressionType;
    public int unitRequestNum;
    /**
     * 当前代码位优先级
     */
    public String currentPlacementPriority;
    /**
     * Both pool eCPM fields start at the -1.0 sentinel. Setting one does not change the other.
     */
    public double adPoolCachePlacementEcpm = -1.0;
    public double winAdPoolCachePlacementEcpm = -1.0;
    public boolean isUseLocalStg;
    public String cachePlacementPriority;

    public String adAppName;
    public String adAppDeveloperName;
    //eventdata中的相关数据
    public JSONObject eventDataJsonObject;
    public String unitRequestType;
    /**
     * A free-form string stored as given; it is compared and hashed like the other String fields.
     */
    public String cachePoolStrWhenAdShow;
    /**
     * Boxed, so null stays distinct from 0.0 in equals and prints as "null" in toString.
     */
    public Double promotionPrdEcpm;
    public boolean isPredict;
    /**
     * After setPredictEcpmMap it holds "key-value;" pairs; it stays null only while that method
     * has not run.
     */
    public String predictEcpm;
    public String predictId;
    public String configResultMessage;
    public int configResultCode;
    public String adError;
    public String adAppPackageName;
    public String adReflectionAbnormalClassName;
    public int limitType;
    public String limitStg;
    /**
     * The setters store the list reference itself. A caller that later changes the list changes
     * this bean's equals and hashCode results too.
     */
    public List<String> limitPlatform;
    public List<String> limitAdId;
    /**
     * These three are boxed Booleans, so each can be true, false or null for "unknown"; hashCode
     * gives null 43, Boolean.TRUE 1231 and Boolean.FALSE 1237.
     */
    public Boolean isShowWithView;
    public Boolean isCilckSame;
    public Boolean isSameResource;
    public int preloadType;
    /**
     * Defaults to 0; fromPositionConfigBean overwrites it with the config's value.
     */
    public int showLimit = 0;

    /**
     * Builds a new bean and copies identity, strategy, module, limit and prediction settings from
     * the config. Fields it does not copy keep their declared defaults, such as the -1 sentinels.
     * A null argument fails on the first getter call with a NullPointerException.
     */
    public static StatisticsAdBean fromPositionConfigBean(PositionConfigBean tPosizioneConfig) {
        StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
        statisticsAdBean.setCpAdPosId(tPosizioneConfig.getCpAdPosId());
        statisticsAdBean.setVAdPosId(tPosizioneConfig.getVAdPosId());
        statisticsAdBean.setVadPosName(tPosizioneConfig.getVadPosName());
        statisticsAdBean.setAdPosName(tPosizioneConfig.getAdPosName());
        statisticsAdBean.setAdPositionType(tPosizioneConfig.getAdPositionType());
        statisticsAdBean.setAdPositionTypeName(tPosizioneConfig.getAdPositionTypeName());
        statisticsAdBean.setStgId(tPosizioneConfig.getStgId());
        statisticsAdBean.setStgName(tPosizioneConfig.getStgName());
        statisticsAdBean.setCrowdId(tPosizioneConfig.getCrowdId());
        statisticsAdBean.setAdModule(tPosizioneConfig.getModuleId());
        statisticsAdBean.setAdModuleName(tPosizioneConfig.getModuleName());
        statisticsAdBean.setEcpmLimit(tPosizioneConfig.getEcpmLimit());
        statisticsAdBean.setShowLimit(tPosizioneConfig.getShowLimit());
        // The config's cache flag becomes isUseLocalStg, and its reason string becomes
        // fetchLocalStgReason.
        statisticsAdBean.setUseLocalStg(tPosizioneConfig.isConfigFromCache());
        statisticsAdBean.setFetchLocalStgReason(tPosizioneConfig.getUseLocalStgReason());
        statisticsAdBean.setPredict(tPosizioneConfig.isAlgStrategy());
        // The map is flattened into text here, so predictEcpm is non-null after this factory even
        // when the config returns a null map.
        statisticsAdBean.setPredictEcpmMap(tPosizioneConfig.getPredictEcpmMap());
        statisticsAdBean.setPredictId(tPosizioneConfig.getPredictId());
        // Both fields receive the same config value. autoStrategyTypeConfig keeps that original
        // value even if setAutoStrategyType later changes the working one.
        statisticsAdBean.setAutoStrategyType(tPosizioneConfig.getAutoStrategyType());
        statisticsAdBean.setAutoStrategyTypeConfig(tPosizioneConfig.getAutoStrategyType());
        return statisticsAdBean;
    }

    /**
     * Material-fetch duration. It returns 0 while s2sStartRequestMaterialTime is 0 or negative.
     */
    public long getS2sMaterialRequestMs() {
        if (s2sStartRequestMaterialTime <= 0) {
            return 0L;
        }
        // With a start of 1000 and an end of 1350 this gives 350. If the end is still 0, 0 - 1000
        // = -1000 is clamped to 0.
        return Math.max(0, s2sRequestMaterialTime - s2sStartRequestMaterialTime);
    }

    /**
     * Time since the show started, measured against SystemClock.uptimeMillis. The result is
     * meaningful only if startShowTime was recorded on that same clock. It returns 0 until a
     * positive start is set.
     */
    public long getShowPassedMs() {
        if (startShowTime <= 0) {
            return 0L;
        } else {
            // Clamping to 0 covers a startShowTime that lies ahead of the current uptime reading,
            // which would otherwise give a negative value.
            return Math.max(0, SystemClock.uptimeMillis() - startShowTime);
        }
    }

    /**
     * Uses startRequestTime as its start, not s2sStartRequestMaterialTime. With a start of 500 and
     * s2sRequestPriceTime of 800 it returns 300.
     */
    public long getS2sPriceRequestMs() {
        if (startRequestTime <= 0) {
            return 0L;
        }
        return Math.max(0, s2sRequestPriceTime - startRequestTime);
    }

    /**
     * Gap between the end of the request and the start of the show. Only finishRequestTime is
     * checked for being set.
     */
    public long getShowDelayMs() {
        if (finishRequestTime <= 0) {
            return 0L;
        } else {
            // If startShowTime is still 0, the result is 0 - finishRequestTime, which is negative
            // and clamped to 0. So 0 can mean either "no delay" or "not shown yet".
            return Math.max(0, startShowTime - finishRequestTime);
        }
    }

    /**
     * Request duration. With a start of 1000 and a finish of 1420 it returns 420. A finish that is
     * not yet set gives a negative value, clamped to 0.
     */
    public long getRequestDurationMs() {
        if (startRequestTime <= 0) {
            return 0L;
        }
        return Math.max(0, finishRequestTime - startRequestTime);
    }

    /**
     * Serializes each entry as key, "-", value and ";" in the map's own iteration order. For
     * example, {"a": 1.5} becomes "a-1.5;". A null map or an empty map both give an empty string,
     * and a null value is written as "null".
     */
    public void setPredictEcpmMap(Map<String, Double> predict) {
        StringBuilder builder = new StringBuilder();
        if (predict != null) {
            for (Map.Entry<String, Double> entry : predict.entrySet()) {
                builder.append(entry.getKey())
                        .append("-")
                        .append(entry.getValue())
                        .append(";");
            }
        }
        // Replaces any earlier value rather than appending to it.
        predictEcpm = builder.toString();
    }

    /**
     * Computes exactly what getShowPassedMs, getShowElapsedMs and getShowLastingMs compute, so all
     * four stay interchangeable only while their bodies match.
     */
    public long getMsSinceShow() {
        if (startShowTime <= 0) {
            return 0L;
        } else {
            return Math.max(0, SystemClock.uptimeMillis() - startShowTime);
        }
    }

    /**
     * Prefers adEcpm and falls back to adEcpmReveal only when adEcpm equals 0. With adEcpm 0 and
     * reveal 12.5 it returns 12.5; with adEcpm 3.2 it returns 3.2. Because -0.0 == 0 is true, -0.0
     * also falls back, while NaN does not.
     */
    public double getEffectiveEcpm() {
        double res = getAdEcpm();
        if (res == 0) {
            res = getAdEcpmReveal();
        }
        return res;
    }

    /**
     * Time from the SDK's show call to the show starting, valid only when beforeShowTime is
     * non-null and positive and startShowTime is positive. With 2000 and 2150 it returns 150.
     * Otherwise it returns 0 and logs nothing.
     */
    public long getShowTimeCostMs() {
        // The null check must come first because beforeShowTime is a boxed Long; unboxing null for
        // the > 0 test would throw a NullPointerException.
        if (beforeShowTime != null && beforeShowTime > 0
                && startShowTime > 0
        ) {
            long result = Math.max(0, startShowTime - beforeShowTime);
            // Logs both timestamps and the result on every successful call, so a caller polling
            // this method writes one log line per call.
            LogUtils.logi(null,
                    "\u8ba1\u7b97\u5e7f\u544a\u4ece\u8c03\u7528\u5c55\u793a[" + beforeShowTime + "]\u5230\u5c55\u793a\u5b8c\u6210[" + startShowTime + "]\u6240\u8017\u65f6\u95f4\u4e3a\uff1a" + result
                            + " ms");

            return result;

        } else {
            return 0;
        }

    }

    // 缓存功能关闭时始终视为不分享
    public boolean isOpenShare() {
        // The switch is read on every call, so the same bean can report true now and false after
        // caching is turned off, with no change to its stored field.
        if (CacheManager.isCacheEnabled()) {
            return isOpenShare;
        } else
            return false;
    }

    /**
     * Same uptime-based calculation as getShowPassedMs.
     */
    public long getShowElapsedMs() {
        if (startShowTime <= 0) {
            return 0L;
        } else {
            return Math.max(0, SystemClock.uptimeMillis() - startShowTime);
        }
    }

    /**
     * Same uptime-based calculation as getShowPassedMs.
     */
    public long getShowLastingMs() {
        if (startShowTime <= 0) {
            return 0L;
        } else {
            return Math.max(0, SystemClock.uptimeMillis() - startShowTime);
        }
    }

    public String getPredictId() {
        return predictId;
    }

    public void setAdSdkVersionCode(int adSdkVersionCode) {
        this.adSdkVersionCode = adSdkVersionCode;
    }

    public void setLimitPlatform(List<String> limitPlatform) {
        this.limitPlatform = limitPlatform;
    }

    public String getBidSourceId() {
        return bidSourceId;
    }

    public int getPreloadType() {
        return preloadType;
    }

    public void setAdSdkVersionName(String adSdkVersionName) {
        this.adSdkVersionName = adSdkVersionName;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }

    public double getBidPriceMax() {
        return bidPriceMax;
    }

    public String getPriority() {
        return priority;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public String getAdError() {
        return adError;
    }

    public String getAdpoolAdposId() {
        return adpoolAdposId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setAdStyleName(String adStyleName) {
        this.adStyleName = adStyleName;
    }

    public void setMSessionId(String mSessionId) {
        this.mSessionId = mSessionId;
    }

    public double getCurrentPlacementEcpm() {
        return currentPlacementEcpm;
    }

    /**
     * May return null, because the field starts null and only setBeforeShowTime fills it.
     */
    public Long getBeforeShowTime() {
        return beforeShowTime;
    }

    public Double getPromotionPrdEcpm() {
        return promotionPrdEcpm;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setMediation(String mediation) {
        this.mediation = mediation;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setMediationId(String mediationId) {
        this.mediationId = mediationId;
    }

    public void setAderIds(String aderIds) {
        this.aderIds = aderIds;
    }

    /**
     * Stores the raw flag. Readers see it through isOpenShare only while caching is enabled, but
     * getOpenShareFlag returns it unchanged.
     */
    public void setOpenShare(boolean openShare) {
        this.isOpenShare = openShare;
    }

    public String getAdSdkVersionName() {
        return adSdkVersionName;
    }

    public long getS2sRequestMaterialTime() {
        return s2sRequestMaterialTime;
    }

    public void setAdpoolAdposId(String adpoolAdposId) {
        this.adpoolAdposId = adpoolAdposId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public long getS2sRequestPriceTime() {
        return s2sRequestPriceTime;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setPlacementRequestId(String placementRequestId) {
        this.placementRequestId = placementRequestId;
    }

    public long getS2sStartRequestMaterialTime() {
        return s2sStartRequestMaterialTime;
    }

    public void setAutoConfigWtfCount(int autoConfigWtfCount) {
        this.autoConfigWtfCount = autoConfigWtfCount;
    }

    /**
     * Also set by fromPositionConfigBean from the config's algorithm-strategy flag.
     */
    public void setPredict(boolean predict) {
        isPredict = predict;
    }

    public long getCacheTake() {
        return cacheTake;
    }

    public double getAdEcpm() {
        return adEcpm;
    }

    public int getShowLimit() {
        return showLimit;
    }

    /**
     * Changes only the working value; autoStrategyTypeConfig keeps what the config supplied.
     */
    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public int getBidLevel() {
        return bidLevel;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Starts at -1 until set, so a 0 here is a real configured value.
     */
    public void setAutoStrategyTypeConfig(int autoStrategyTypeConfig) {
        this.autoStrategyTypeConfig = autoStrategyTypeConfig;
    }

    public void setPredictId(String id) {
        predictId = id;
    }

    public String getSourceSessionId() {
        return sourceSessionId;
    }

    public void setAutoStrategyVersion(String autoStrategyVersion) {
        this.autoStrategyVersion = autoStrategyVersion;
    }

    public void setPreloadType(int preloadType) {
        this.preloadType = preloadType;
    }

    public long getStartRequestTime() {
        return startRequestTime;
    }

    /**
     * Takes a primitive and autoboxes it, so after any call the field is non-null and
     * getShowTimeCostMs moves past its null check.
     */
    public void setBeforeShowTime(long beforeShowTime) {
        this.beforeShowTime = beforeShowTime;
    }

    @Deprecated
    public String getCsjRequestId() {
        return csjRequestId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getAdFromId() {
        return adFromId;
    }

    public String getCacheSourceId() {
        return cacheSourceId;
    }

    public long getStartShowTime() {
        return startShowTime;
    }

    public void setBidLevel(int bidLevel) {
        this.bidLevel = bidLevel;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getConfigResultCode() {
        return configResultCode;
    }

    public String getAdAppPackageName() {
        return adAppPackageName;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public String getCurrentPlacementId() {
        return currentPlacementId;
    }

    public String getStgId() {
        return stgId;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setPromotionPrdEcpm(Double promotionPrdEcpm) {
        this.promotionPrdEcpm = promotionPrdEcpm;
    }

    public double getAdEcpmReveal() {
        return adEcpmReveal;
    }

    public String getStgName() {
        return stgName;
    }

    public void setBidPriceMax(double bidPriceMax) {
        this.bidPriceMax = bidPriceMax;
    }

    /**
     * End of the material fetch; getS2sMaterialRequestMs subtracts s2sStartRequestMaterialTime
     * from it.
     */
    public void setS2sRequestMaterialTime(long s2sRequestMaterialTime) {
        this.s2sRequestMaterialTime = s2sRequestMaterialTime;
    }

    public String getBidType() {
        return bidType;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getAdIcon() {
        return adIcon;
    }

    public String getStgType() {
        return stgType;
    }

    /**
     * Builds "min-max" text with no ordering check, so (10, 50) gives "10-50" and (50, 10) gives
     * "50-10".
     */
    public void setBidRange(int bidRangeMin, int bidRangeMax) {
        this.bidRange = bidRangeMin + "-" + bidRangeMax;
    }

    /**
     * End of the price request, measured by getS2sPriceRequestMs from startRequestTime.
     */
    public void setS2sRequestPriceTime(long s2sRequestPriceTime) {
        this.s2sRequestPriceTime = s2sRequestPriceTime;
    }

    public String getAdAppDeveloperName() {
        return adAppDeveloperName;
    }

    public long getStratifyBestWaiting() {
        return stratifyBestWaiting;
    }

    public void setBidSourceId(String bidSourceId) {
        this.bidSourceId = bidSourceId;
    }

    /**
     * Must be positive for getS2sMaterialRequestMs to return anything but 0.
     */
    public void setS2sStartRequestMaterialTime(long s2sStartRequestMaterialTime) {
        this.s2sStartRequestMaterialTime = s2sStartRequestMaterialTime;
    }

    public String getAdReflectionAbnormalClassName() {
        return adReflectionAbnormalClassName;
    }

    public String getAderIds() {
        return aderIds;
    }

    public String getAdStyleName() {
        return adStyleName;
    }

    public int getTargetAdWorkerHashCode() {
        return targetAdWorkerHashCode;
    }

    public void setBidSourceIdMax(String bidSourceIdMax) {
        this.bidSourceIdMax = bidSourceIdMax;
    }

    /**
     * Overwrites the 0 default; fromPositionConfigBean calls this with the config's limit.
     */
    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public int getTodayImpTimes() {
        return todayImpTimes;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    /**
     * Stored with no dependence on the cache switch.
     */
    public void setSingleAdOpenShare(boolean singleAdOpenShare) {
        isSingleAdOpenShare = singleAdOpenShare;
    }

    public Double getCachePrice() {
        return cachePrice;
    }

    public int getAutoStrategyTypeConfig() {
        return autoStrategyTypeConfig;
    }

    public int getTotalImpTimes() {
        return totalImpTimes;
    }

    public void setCachePlacementEcpm(double cachePlacementEcpm) {
        this.cachePlacementEcpm = cachePlacementEcpm;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getAdType() {
        return adType;
    }

    public void setCachePlacementId(String cachePlacementId) {
        this.cachePlacementId = cachePlacementId;
    }

    public void setSourceRequestUpload(boolean sourceRequestUpload) {
        isSourceRequestUpload = sourceRequestUpload;
    }

    public String getConfigResultMessage() {
        return configResultMessage;
    }

    public int getAutoConfigWtfCount() {
        return autoConfigWtfCount;
    }

    public int getUnitRequestNum() {
        return unitRequestNum;
    }

    public void setCachePlacementPriority(String cachePlacementPriority) {
        this.cachePlacementPriority = cachePlacementPriority;
    }

    public void setSourceSessionId(String sourceSessionId) {
        this.sourceSessionId = sourceSessionId;
    }

    public String getUnitRequestType() {
        return unitRequestType;
    }

    public void setCachePoolStrWhenAdShow(String cachePoolStrWhenAdShow) {
        this.cachePoolStrWhenAdShow = cachePoolStrWhenAdShow;
    }

    /**
     * Gates both getRequestDurationMs and getS2sPriceRequestMs: while it is 0 or negative, both
     * return 0.
     */
    public void setStartRequestTime(long startRequestTime) {
        this.startRequestTime = startRequestTime;
    }

    public String getAdImage() {
        return adImage;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Accepts null to clear the price.
     */
    public void setCachePrice(Double cachePrice) {
        this.cachePrice = cachePrice;
    }

    /**
     * Read by the four show-elapsed getters, getShowDelayMs and getShowTimeCostMs. The elapsed
     * getters compare it against uptime, so the value should come from SystemClock.uptimeMillis.
     */
    public void setStartShowTime(long startShowTime) {
        this.startShowTime = startShowTime;
    }

    public String getBidSourceIdMax() {
        return bidSourceIdMax;
    }

    public String getCurrentPlacementPriority() {
        return currentPlacementPriority;
    }

    public double getWinAdPoolCachePlacementEcpm() {
        return winAdPoolCachePlacementEcpm;
    }

    public void setCacheSourceId(String cacheSourceId) {
        this.cacheSourceId = cacheSourceId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public double getCachePlacementEcpm() {
        return cachePlacementEcpm;
    }

    public String getCurrentSourceId() {
        return currentSourceId;
    }

    public int getWtfLevel() {
        return wtfLevel;
    }

    public void setCacheTake(long cacheTake) {
        this.cacheTake = cacheTake;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public String getWtfRange() {
        return wtfRange;
    }

    public void setConfigResultCode(int configResultCode) {
        this.configResultCode = configResultCode;
    }

    public void setStgType(String stgType) {
        this.stgType = stgType;
    }

    public JSONObject getEventDataJsonObject() {
        return eventDataJsonObject;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setConfigResultMessage(String configResultMessage) {
        this.configResultMessage = configResultMessage;
    }

    /**
     * Overwrites the -1 sentinel; passing -1 again marks the wait as unmeasured.
     */
    public void setStratifyBestWaiting(long stratifyBestWaiting) {
        this.stratifyBestWaiting = stratifyBestWaiting;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public String getFetchLocalStgReason() {
        return fetchLocalStgReason;
    }

    public void setConfigWtfFillCount(int configWtfFillCount) {
        this.configWtfFillCount = configWtfFillCount;
    }

    public void setIsSubPackage(boolean isSubPackage) {
        this.isSubPackage = isSubPackage;
    }

    /**
     * Field-by-field equality. It checks identity, then type, then asks the other bean's canEqual
     * so that a subclass with extra fields can refuse, then calls super.equals, then compares the
     * fields. Primitives are checked before objects, so cheap mismatches exit early. Every read
     * goes through a getter, so subclass overrides change the outcome.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatisticsAdBean)) {
            return false;
        }
        StatisticsAdBean other = (StatisticsAdBean) o;
        // Asking other.canEqual(this), not the reverse, keeps equality symmetric when one side is
        // a subclass that narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        // Superclass fields decide first; if they differ, none of the fields below are examined.
        if (!super.equals(o)) {
            return false;
        }
        if (getConfigResultCode() != other.getConfigResultCode()) {
            return false;
        }
        if (getStratifyBestWaiting() != other.getStratifyBestWaiting()) {
            return false;
        }
        if (getFillCount() != other.getFillCount()) {
            return false;
        }
        if (getUnitRequestNum() != other.getUnitRequestNum()) {
            return false;
        }
        if (getImpressionOrder() != other.getImpressionOrder()) {
            return false;
        }
        if (getAdType() != other.getAdType()) {
            return false;
        }
        if (getWeight() != other.getWeight()) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // the doubleToLongBits values that hashCode mixes in.
        if (Double.compare(getAdEcpm(), other.getAdEcpm()) != 0) {
            return false;
        }
        if (Double.compare(getAdEcpmReveal(), other.getAdEcpmReveal()) != 0) {
            return false;
        }
        if (getStartRequestTime() != other.getStartRequestTime()) {
            return false;
        }
        if (getFinishRequestTime() != other.getFinishRequestTime()) {
            return false;
        }
        if (getS2sRequestPriceTime() != other.getS2sRequestPriceTime()) {
            return false;
        }
        if (getS2sStartRequestMaterialTime() != other.getS2sStartRequestMaterialTime()) {
            return false;
        }
        if (getS2sRequestMaterialTime() != other.getS2sRequestMaterialTime()) {
            return false;
        }
        if (getStartShowTime() != other.getStartShowTime()) {
            return false;
        }
        if (Double.compare(getCachePlacementEcpm(), other.getCachePlacementEcpm()) != 0) {
            return false;
        }
        if (Double.compare(getCurrentPlacementEcpm(), other.getCurrentPlacementEcpm()) != 0) {
            return false;
        }
        if (getAdSdkVersionCode() != other.getAdSdkVersionCode()) {
            return false;
        }
        if (getTodayImpTimes() != other.getTodayImpTimes()) {
            return false;
        }
        if (getTotalImpTimes() != other.getTotalImpTimes()) {
            return false;
        }
        if (getCacheTake() != other.getCacheTake()) {
            return false;
        }
        if (Double.compare(getAdPoolCachePlacementEcpm(), other.getAdPoolCachePlacementEcpm()) != 0) {
            return false;
        }
        if (Double.compare(getWinAdPoolCachePlacementEcpm(), other.getWinAdPoolCachePlacementEcpm()) != 0) {
            return false;
        }
        if (getShowLimit() != other.getShowLimit()) {
            return false;
        }
        if (getEcpmLimit() != other.getEcpmLimit()) {
            return false;
        }
        if (isSubPackage() != other.isSubPackage()) {
            return false;
        }
        if (isSourceRequestUpload() != other.isSourceRequestUpload()) {
            return false;
        }
        if (isInstall() != other.isInstall()) {
            return false;
        }
        if (getTargetAdWorkerHashCode() != other.getTargetAdWorkerHashCode()) {
            return false;
        }
        if (getFillType() != other.getFillType()) {
            return false;
        }
        if (getLimitType() != other.getLimitType()) {
            return false;
        }
        if (isUseLocalStg() != other.isUseLocalStg()) {
            return false;
        }
        if (getPreloadType() != other.getPreloadType()) {
            return false;
        }
        // Compares the gated value. While caching is disabled both sides read false, so beans
        // whose stored flags differ still compare equal.
        if (isOpenShare() != other.isOpenShare()) {
            return false;
        }
        if (isPredict() != other.isPredict()) {
            return false;
        }
        if (isSingleAdOpenShare() != other.isSingleAdOpenShare()) {
            return false;
        }
        if (getConfigWtfFillCount() != other.getConfigWtfFillCount()) {
            return false;
        }
        if (Double.compare(getBidPrice(), other.getBidPrice()) != 0) {
            return false;
        }
        if (Double.compare(getBidPriceMax(), other.getBidPriceMax()) != 0) {
            return false;
        }
        if (getBidLevel() != other.getBidLevel()) {
            return false;
        }
        if (getWtfLevel() != other.getWtfLevel()) {
            return false;
        }
        if (getAutoStrategyType() != other.getAutoStrategyType()) {
            return false;
        }
        if (getAutoStrategyTypeConfig() != other.getAutoStrategyTypeConfig()) {
            return false;
        }
        if (getAutoConfigWtfCount() != other.getAutoConfigWtfCount()) {
            return false;
        }
        // Objects.equals accepts nulls on either side: two nulls are equal, and null against a
        // value is not.
        if (!Objects.equals(getBeforeShowTime(), other.getBeforeShowTime())) {
            return false;
        }
        if (!Objects.equals(getPromotionPrdEcpm(), other.getPromotionPrdEcpm())) {
            return false;
        }
        if (!Objects.equals(getIsShowWithView(), other.getIsShowWithView())) {
            return false;
        }
        if (!Objects.equals(getIsCilckSame(), other.getIsCilckSame())) {
            return false;
        }
        if (!Objects.equals(getIsSameResource(), other.getIsSameResource())) {
            return false;
        }
        if (!Objects.equals(getCachePrice(), other.getCachePrice())) {
            return false;
        }
        if (!Objects.equals(getHasAutoConfig(), other.getHasAutoConfig())) {
            return false;
        }
        if (!Objects.equals(getStgType(), other.getStgType())) {
            return false;
        }
        if (!Objects.equals(getStgId(), other.getStgId())) {
            return false;
        }
        if (!Objects.equals(getStgName(), other.getStgName())) {
            return false;
        }
        if (!Objects.equals(getCrowdId(), other.getCrowdId())) {
            return false;
        }
        if (!Objects.equals(getAdModule(), other.getAdModule())) {
            return false;
        }
        if (!Objects.equals(getAdModuleName(), other.getAdModuleName())) {
            return false;
        }
        if (!Objects.equals(getConfigResultMessage(), other.getConfigResultMessage())) {
            return false;
        }
        if (!Objects.equals(getAdError(), other.getAdError())) {
            return false;
        }
        if (!Objects.equals(getImpressionType(), other.getImpressionType())) {
            return false;
        }
        if (!Objects.equals(getUnitRequestType(), other.getUnitRequestType())) {
            return false;
        }
        if (!Objects.equals(getSourceId(), other.getSourceId())) {
            return false;
        }
        if (!Objects.equals(getPlacementId(), other.getPlacementId())) {
            return false;
        }
        if (!Objects.equals(getMediation(), other.getMediation())) {
            return false;
        }
        if (!Objects.equals(getMediationId(), other.getMediationId())) {
            return false;
        }
        if (!Objects.equals(getAdStyle(), other.getAdStyle())) {
            return false;
        }
        if (!Objects.equals(getAdStyleName(), other.getAdStyleName())) {
            return false;
        }
        if (!Objects.equals(getAdMode(), other.getAdMode())) {
            return false;
        }
        if (!Objects.equals(getPriority(), other.getPriority())) {
            return false;
        }
        if (!Objects.equals(getAdvertiser(), other.getAdvertiser())) {
            return false;
        }
        if (!Objects.equals(getAdTitle(), other.getAdTitle())) {
            return false;
        }
        if (!Objects.equals(getAdDesc(), other.getAdDesc())) {
            return false;
        }
        if (!Objects.equals(getAdIcon(), other.getAdIcon())) {
            return false;
        }
        if (!Objects.equals(getAdImage(), other.getAdImage())) {
            return false;
        }
        if (!Objects.equals(getCachePlacementId(), other.getCachePlacementId())) {
            return false;
        }
        if (!Objects.equals(getCacheSourceId(), other.getCacheSourceId())) {
            return false;
        }
        if (!Objects.equals(getCachePlacementPriority(), other.getCachePlacementPriority())) {
            return false;
        }
        if (!Objects.equals(getCurrentPlacementId(), other.getCurrentPlacementId())) {
            return false;
        }
        if (!Objects.equals(getCurrentSourceId(), other.getCurrentSourceId())) {
            return false;
        }
        if (!Objects.equals(getCurrentPlacementPriority(), other.getCurrentPlacementPriority())) {
            return false;
        }
        if (!Objects.equals(getAdpoolAdposId(), other.getAdpoolAdposId())) {
            return false;
        }
        if (!Objects.equals(getAdSdkVersionName(), other.getAdSdkVersionName())) {
            return false;
        }
        if (!Objects.equals(getAderIds(), other.getAderIds())) {
            return false;
        }
        if (!Objects.equals(getAdFromId(), other.getAdFromId())) {
            return false;
        }
        if (!Objects.equals(getAdAppName(), other.getAdAppName())) {
            return false;
        }
        if (!Objects.equals(getAdAppDeveloperName(), other.getAdAppDeveloperName())) {
            return false;
        }
        if (!Objects.equals(getAdAppPackageName(), other.getAdAppPackageName())) {
            return false;
        }
        if (!Objects.equals(getAdReflectionAbnormalClassName(), other.getAdReflectionAbnormalClassName())) {
            return false;
        }
        if (!Objects.equals(getProjectId(), other.getProjectId())) {
            return false;
        }
        if (!Objects.equals(getCsjRequestId(), other.getCsjRequestId())) {
            return false;
        }
        if (!Objects.equals(getPlacementRequestId(), other.getPlacementRequestId())) {
            return false;
        }
        if (!Objects.equals(getEventDataJsonObject(), other.getEventDataJsonObject())) {
            return false;
        }
        if (!Objects.equals(getCachePoolStrWhenAdShow(), other.getCachePoolStrWhenAdShow())) {
            return false;
        }
        if (!Objects.equals(getFillAdpos(), other.getFillAdpos())) {
            return false;
        }
        if (!Objects.equals(getSourceSessionId(), other.getSourceSessionId())) {
            return false;
        }
        if (!Objects.equals(getLimitStg(), other.getLimitStg())) {
            return false;
        }
        // List fields compare by content under the List.equals contract, so two separate lists
        // with the same elements in the same order match.
        if (!Objects.equals(getLimitPlatform(), other.getLimitPlatform())) {
            return false;
        }
        if (!Objects.equals(getLimitAdId(), other.getLimitAdId())) {
            return false;
        }
        if (!Objects.equals(getMSessionId(), other.getMSessionId())) {
            return false;
        }
        if (!Objects.equals(getPredictEcpm(), other.getPredictEcpm())) {
            return false;
        }
        if (!Objects.equals(getPredictId(), other.getPredictId())) {
            return false;
        }
        if (!Objects.equals(getBidType(), other.getBidType())) {
            return false;
        }
        if (!Objects.equals(getBidSourceId(), other.getBidSourceId())) {
            return false;
        }
        if (!Objects.equals(getBidSourceIdMax(), other.getBidSourceIdMax())) {
            return false;
        }
        if (!Objects.equals(getBidRange(), other.getBidRange())) {
            return false;
        }
        if (!Objects.equals(getWtfRange(), other.getWtfRange())) {
            return false;
        }
        if (!Objects.equals(getAutoStrategyVersion(), other.getAutoStrategyVersion())) {
            return false;
        }
        if (!Objects.equals(getFetchLocalStgReason(), other.getFetchLocalStgReason())) {
            return false;
        }
        return true;
    }

    public String getFillAdpos() {
        return fillAdpos;
    }

    public boolean isPredict() {
        return isPredict;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    /**
     * Overwrites the -1 default.
     */
    public void setTargetAdWorkerHashCode(int targetAdWorkerHashCode) {
        this.targetAdWorkerHashCode = targetAdWorkerHashCode;
    }

    public int getConfigWtfFillCount() {
        return configWtfFillCount;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public int getFillCount() {
        return fillCount;
    }

    public boolean isSingleAdOpenShare() {
        return isSingleAdOpenShare;
    }

    /**
     * Deprecated, yet the value still takes part in equals and hashCode.
     */
    @Deprecated
    public void setCsjRequestId(String csjRequestId) {
        this.csjRequestId = csjRequestId;
    }

    public void setTodayImpTimes(int todayImpTimes) {
        this.todayImpTimes = todayImpTimes;
    }

    public String getBidRange() {
        return bidRange;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public String getCachePlacementPriority() {
        return cachePlacementPriority;
    }

    public int getFillType() {
        return fillType;
    }

    public boolean isSourceRequestUpload() {
        return isSourceRequestUpload;
    }

    /**
     * Overwrites the -1.0 sentinel; passing -1.0 again restores the "unset" meaning.
     */
    public void setCurrentPlacementEcpm(double currentPlacementEcpm) {
        this.currentPlacementEcpm = currentPlacementEcpm;
    }

    public void setTotalImpTimes(int totalImpTimes) {
        this.totalImpTimes = totalImpTimes;
    }

    /**
     * Combines the superclass hash with the same fields equals compares, using the running form
     * result * 59 + part. int overflow wraps around silently, which is expected here. Equal beans
     * get equal hashes only while both use the same cache switch state, because isOpenShare() is
     * mixed in.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 59 + getConfigResultCode();
        long stratifyBestWaitingValue = getStratifyBestWaiting();
        // Folds a long into an int by XOR-ing its high half into its low half. For 5,000,000,000
        // (0x12A05F200) the shift gives 1, the XOR gives 0x12A05F201, and the cast keeps
        // 705,032,705.
        result = result * 59 + (int) (stratifyBestWaitingValue ^ stratifyBestWaitingValue >>> 32);
        result = result * 59 + getFillCount();
        result = result * 59 + getUnitRequestNum();
        result = result * 59 + getImpressionOrder();
        result = result * 59 + getAdType();
        result = result * 59 + getWeight();
        // Doubles are hashed through doubleToLongBits, so NaN always hashes the same way and 0.0
        // and -0.0 hash differently, in line with Double.compare in equals.
        long adEcpmBits = Double.doubleToLongBits(getAdEcpm());
        long adEcpmRevealBits = Double.doubleToLongBits(getAdEcpmReveal());
        long startRequestTimeValue = getStartRequestTime();
        long finishRequestTimeValue = getFinishRequestTime();
        long s2sRequestPriceTimeValue = getS2sRequestPriceTime();
        long s2sStartRequestMaterialTimeValue = getS2sStartRequestMaterialTime();
        long s2sRequestMaterialTimeValue = getS2sRequestMaterialTime();
        long startShowTimeValue = getStartShowTime();
        long cachePlacementEcpmBits = Double.doubleToLongBits(getCachePlacementEcpm());
        long currentPlacementEcpmBits = Double.doubleToLongBits(getCurrentPlacementEcpm());
        result = result * 59 + (int) (adEcpmBits ^ adEcpmBits >>> 32);
        result = result * 59 + (int) (adEcpmRevealBits ^ adEcpmRevealBits >>> 32);
        result = result * 59 + (int) (startRequestTimeValue ^ startRequestTimeValue >>> 32);
        result = result * 59 + (int) (finishRequestTimeValue ^ finishRequestTimeValue >>> 32);
        result = result * 59 + (int) (s2sRequestPriceTimeValue ^ s2sRequestPriceTimeValue >>> 32);
        result = result * 59 + (int) (s2sStartRequestMaterialTimeValue ^ s2sStartRequestMaterialTimeValue >>> 32);
        result = result * 59 + (int) (s2sRequestMaterialTimeValue ^ s2sRequestMaterialTimeValue >>> 32);
        result = result * 59 + (int) (startShowTimeValue ^ startShowTimeValue >>> 32);
        result = result * 59 + (int) (cachePlacementEcpmBits ^ cachePlacementEcpmBits >>> 32);
        result = result * 59 + (int) (currentPlacementEcpmBits ^ currentPlacementEcpmBits >>> 32);
        result = result * 59 + getAdSdkVersionCode();
        result = result * 59 + getTodayImpTimes();
        result = result * 59 + getTotalImpTimes();
        long cacheTakeValue = getCacheTake();
        long adPoolCachePlacementEcpmBits = Double.doubleToLongBits(getAdPoolCachePlacementEcpm());
        long winAdPoolCachePlacementEcpmBits = Double.doubleToLongBits(getWinAdPoolCachePlacementEcpm());
        result = result * 59 + (int) (cacheTakeValue ^ cacheTakeValue >>> 32);
        result = result * 59 + (int) (adPoolCachePlacementEcpmBits ^ adPoolCachePlacementEcpmBits >>> 32);
        result = result * 59 + (int) (winAdPoolCachePlacementEcpmBits ^ winAdPoolCachePlacementEcpmBits >>> 32);
        result = result * 59 + getShowLimit();
        result = result * 59 + getEcpmLimit();
        // true contributes 79 and false contributes 97, so a boolean changes the hash even in the
        // false case.
        result = result * 59 + (isSubPackage() ? 79 : 97);
        result = result * 59 + (isSourceRequestUpload() ? 79 : 97);
        result = result * 59 + (isInstall() ? 79 : 97);
        result = result * 59 + getTargetAdWorkerHashCode();
        result = result * 59 + getFillType();
        result = result * 59 + getLimitType();
        result = result * 59 + (isUseLocalStg() ? 79 : 97);
        result = result * 59 + getPreloadType();
        result = result * 59 + (isOpenShare() ? 79 : 97);
        result = result * 59 + (isPredict() ? 79 : 97);
        // The ternary is written inverted but gives the same mapping as the other booleans: true
        // gives 79, false gives 97.
        result = result * 59 + (!isSingleAdOpenShare() ? 97 : 79);
        result = result * 59 + getConfigWtfFillCount();
        long bidPriceBits = Double.doubleToLongBits(getBidPrice());
        long bidPriceMaxBits = Double.doubleToLongBits(getBidPriceMax());
        result = result * 59 + (int) (bidPriceBits ^ bidPriceBits >>> 32);
        result = result * 59 + (int) (bidPriceMaxBits ^ bidPriceMaxBits >>> 32);
        result = result * 59 + getBidLevel();
        result = result * 59 + getWtfLevel();
        result = result * 59 + getAutoStrategyType();
        result = result * 59 + getAutoStrategyTypeConfig();
        result = result * 59 + getAutoConfigWtfCount();
        // A null object contributes the constant 43, so a null field and an empty string still
        // hash differently.
        result = result * 59 + (getBeforeShowTime() == null ? 43 : getBeforeShowTime().hashCode());
        result = result * 59 + (getPromotionPrdEcpm() == null ? 43 : getPromotionPrdEcpm().hashCode());
        result = result * 59 + (getIsShowWithView() == null ? 43 : getIsShowWithView().hashCode());
        result = result * 59 + (getIsCilckSame() == null ? 43 : getIsCilckSame().hashCode());
        result = result * 59 + (getIsSameResource() == null ? 43 : getIsSameResource().hashCode());
        result = result * 59 + (getCachePrice() == null ? 43 : getCachePrice().hashCode());
        result = result * 59 + (getHasAutoConfig() == null ? 43 : getHasAutoConfig().hashCode());
        result = result * 59 + (getStgType() == null ? 43 : getStgType().hashCode());
        result = result * 59 + (getStgId() == null ? 43 : getStgId().hashCode());
        result = result * 59 + (getStgName() == null ? 43 : getStgName().hashCode());
        result = result * 59 + (getCrowdId() == null ? 43 : getCrowdId().hashCode());
        result = result * 59 + (getAdModule() == null ? 43 : getAdModule().hashCode());
        result = result * 59 + (getAdModuleName() == null ? 43 : getAdModuleName().hashCode());
        result = result * 59 + (getConfigResultMessage() == null ? 43 : getConfigResultMessage().hashCode());
        result = result * 59 + (getAdError() == null ? 43 : getAdError().hashCode());
        result = result * 59 + (getImpressionType() == null ? 43 : getImpressionType().hashCode());
        result = result * 59 + (getUnitRequestType() == null ? 43 : getUnitRequestType().hashCode());
        result = result * 59 + (getSourceId() == null ? 43 : getSourceId().hashCode());
        result = result * 59 + (getPlacementId() == null ? 43 : getPlacementId().hashCode());
        result = result * 59 + (getMediation() == null ? 43 : getMediation().hashCode());
        result = result * 59 + (getMediationId() == null ? 43 : getMediationId().hashCode());
        result = result * 59 + (getAdStyle() == null ? 43 : getAdStyle().hashCode());
        result = result * 59 + (getAdStyleName() == null ? 43 : getAdStyleName().hashCode());
        result = result * 59 + (getAdMode() == null ? 43 : getAdMode().hashCode());
        result = result * 59 + (getPriority() == null ? 43 : getPriority().hashCode());
        result = result * 59 + (getAdvertiser() == null ? 43 : getAdvertiser().hashCode());
        result = result * 59 + (getAdTitle() == null ? 43 : getAdTitle().hashCode());
        result = result * 59 + (getAdDesc() == null ? 43 : getAdDesc().hashCode());
        result = result * 59 + (getAdIcon() == null ? 43 : getAdIcon().hashCode());
        result = result * 59 + (getAdImage() == null ? 43 : getAdImage().hashCode());
        result = result * 59 + (getCachePlacementId() == null ? 43 : getCachePlacementId().hashCode());
        result = result * 59 + (getCacheSourceId() == null ? 43 : getCacheSourceId().hashCode());
        result = result * 59 + (getCachePlacementPriority() == null ? 43 : getCachePlacementPriority().hashCode());
        result = result * 59 + (getCurrentPlacementId() == null ? 43 : getCurrentPlacementId().hashCode());
        result = result * 59 + (getCurrentSourceId() == null ? 43 : getCurrentSourceId().hashCode());
        result = result * 59 + (getCurrentPlacementPriority() == null ? 43 : getCurrentPlacementPriority().hashCode());
        result = result * 59 + (getAdpoolAdposId() == null ? 43 : getAdpoolAdposId().hashCode());
        result = result * 59 + (getAdSdkVersionName() == null ? 43 : getAdSdkVersionName().hashCode());
        result = result * 59 + (getAderIds() == null ? 43 : getAderIds().hashCode());
        result = result * 59 + (getAdFromId() == null ? 43 : getAdFromId().hashCode());
        result = result * 59 + (getAdAppName() == null ? 43 : getAdAppName().hashCode());
        result = result * 59 + (getAdAppDeveloperName() == null ? 43 : getAdAppDeveloperName().hashCode());
        result = result * 59 + (getAdAppPackageName() == null ? 43 : getAdAppPackageName().hashCode());
        result = result * 59 + (getAdReflectionAbnormalClassName() == null ? 43 : getAdReflectionAbnormalClassName().hashCode());
        result = result * 59 + (getProjectId() == null ? 43 : getProjectId().hashCode());
        result = result * 59 + (getCsjRequestId() == null ? 43 : getCsjRequestId().hashCode());
        result = result * 59 + (getPlacementRequestId() == null ? 43 : getPlacementRequestId().hashCode());
        result = result * 59 + (getEventDataJsonObject() == null ? 43 : getEventDataJsonObject().hashCode());
        result = result * 59 + (getCachePoolStrWhenAdShow() == null ? 43 : getCachePoolStrWhenAdShow().hashCode());
        result = result * 59 + (getFillAdpos() == null ? 43 : getFillAdpos().hashCode());
        result = result * 59 + (getSourceSessionId() == null ? 43 : getSourceSessionId().hashCode());
        result = result * 59 + (getLimitStg() == null ? 43 : getLimitStg().hashCode());
        // List hashes depend on their elements, so changing a stored list after the bean is placed
        // in a HashSet or HashMap leaves it under a stale bucket.
        result = result * 59 + (getLimitPlatform() == null ? 43 : getLimitPlatform().hashCode());
        result = result * 59 + (getLimitAdId() == null ? 43 : getLimitAdId().hashCode());
        result = result * 59 + (getMSessionId() == null ? 43 : getMSessionId().hashCode());
        result = result * 59 + (getPredictEcpm() == null ? 43 : getPredictEcpm().hashCode());
        result = result * 59 + (getPredictId() == null ? 43 : getPredictId().hashCode());
        result = result * 59 + (getBidType() == null ? 43 : getBidType().hashCode());
        result = result * 59 + (getBidSourceId() == null ? 43 : getBidSourceId().hashCode());
        result = result * 59 + (getBidSourceIdMax() == null ? 43 : getBidSourceIdMax().hashCode());
        result = result * 59 + (getBidRange() == null ? 43 : getBidRange().hashCode());
        result = result * 59 + (getWtfRange() == null ? 43 : getWtfRange().hashCode());
        result = result * 59 + (getAutoStrategyVersion() == null ? 43 : getAutoStrategyVersion().hashCode());
        result = result * 59 + (getFetchLocalStgReason() == null ? 43 : getFetchLocalStgReason().hashCode());
        return result;
    }

    public long getFinishRequestTime() {
        return finishRequestTime;
    }

    public boolean isSubPackage() {
        return isSubPackage;
    }

    public void setCurrentPlacementId(String currentPlacementId) {
        this.currentPlacementId = currentPlacementId;
    }

    public void setUnitRequestNum(int unitRequestNum) {
        this.unitRequestNum = unitRequestNum;
    }

    public String getAdAppName() {
        return adAppName;
    }

    /**
     * Three states: null means unknown, distinct from true and false.
     */
    public Boolean getHasAutoConfig() {
        return hasAutoConfig;
    }

    public boolean isUseLocalStg() {
        return isUseLocalStg;
    }

    public void setCurrentPlacementPriority(String currentPlacementPriority) {
        this.currentPlacementPriority = currentPlacementPriority;
    }

    public void setUnitRequestType(String unitRequestType) {
        this.unitRequestType = unitRequestType;
    }

    public int getImpressionOrder() {
        return impressionOrder;
    }

    public void setCurrentSourceId(String currentSourceId) {
        this.currentSourceId = currentSourceId;
    }

    /**
     * fromPositionConfigBean fills this from the config's isConfigFromCache.
     */
    public void setUseLocalStg(boolean useLocalStg) {
        isUseLocalStg = useLocalStg;
    }

    /**
     * Accepts any StatisticsAdBean, subclasses included; a subclass that adds fields can override
     * it so that equals refuses comparisons across types.
     */
    public boolean canEqual(Object o) {
        return o instanceof StatisticsAdBean;
    }

    public String getImpressionType() {
        return impressionType;
    }

    public void setAdAppDeveloperName(String adAppDeveloperName) {
        this.adAppDeveloperName = adAppDeveloperName;
    }

    /**
     * Overwrites the Integer.MAX_VALUE default, which would otherwise leave the limit effectively
     * unbounded.
     */
    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public Boolean getIsCilckSame() {
        return isCilckSame;
    }

    public void setAdAppName(String adAppName) {
        this.adAppName = adAppName;
    }

    /**
     * Stores the reference as given, so later edits to the JSONObject also show up through this
     * bean.
     */
    public void setEventDataJsonObject(JSONObject eventDataJsonObject) {
        this.eventDataJsonObject = eventDataJsonObject;
    }

    public void setWinAdPoolCachePlacementEcpm(double winAdPoolCachePlacementEcpm) {
        this.winAdPoolCachePlacementEcpm = winAdPoolCachePlacementEcpm;
    }

    public Boolean getIsSameResource() {
        return isSameResource;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public void setFetchLocalStgReason(String fetchLocalStgReason) {
        this.fetchLocalStgReason = fetchLocalStgReason;
    }

    public void setWtfLevel(int wtfLevel) {
        this.wtfLevel = wtfLevel;
    }

    public Boolean getIsShowWithView() {
        return isShowWithView;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public void setFillAdpos(String fillAdpos) {
        this.fillAdpos = fillAdpos;
    }

    /**
     * Same format as setBidRange: (2, 8) gives "2-8", and bounds are not reordered.
     */
    public void setWtfRange(int wtfRangeMin, int wtfRangeMax) {
        this.wtfRange = wtfRangeMin + "-" + wtfRangeMax;
    }

    public List<String> getLimitAdId() {
        return limitAdId;
    }

    /**
     * Setting this to 0 makes getEffectiveEcpm use adEcpmReveal instead.
     */
    public void setAdEcpm(double adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public List<String> getLimitPlatform() {
        return limitPlatform;
    }

    /**
     * Used only as the getEffectiveEcpm fallback while adEcpm is 0.
     */
    public void setAdEcpmReveal(double adEcpmReveal) {
        this.adEcpmReveal = adEcpmReveal;
    }

    public void setFillType(int fillType) {
        this.fillType = fillType;
    }

    public String getCachePoolStrWhenAdShow() {
        return cachePoolStrWhenAdShow;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public void setAdError(String adError) {
        this.adError = adError;
    }

    public String getAdModule() {
        return adModule;
    }

    /**
     * Needed by getRequestDurationMs and getShowDelayMs; getShowDelayMs returns 0 until it is
     * positive.
     */
    public void setFinishRequestTime(long finishRequestTime) {
        this.finishRequestTime = finishRequestTime;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getAutoStrategyVersion() {
        return autoStrategyVersion;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setAdFromId(String adFromId) {
        this.adFromId = adFromId;
    }

    /**
     * Pass null to return the field to "unknown".
     */
    public void setHasAutoConfig(Boolean hasAutoConfig) {
        this.hasAutoConfig = hasAutoConfig;
    }

    public String getMSessionId() {
        return mSessionId;
    }

    public void setAdIcon(String adIcon) {
        this.adIcon = adIcon;
    }

    public void setImpressionOrder(int impressionOrder) {
        this.impressionOrder = impressionOrder;
    }

    /**
     * Prints the fields through their getters in one parenthesized list, with null values shown as
     * "null" and isOpenShare shown gated. It does not call super.toString, so fields held by the
     * superclass do not appear, although equals and hashCode do include them.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("StatisticsAdBean(stgType=").append(getStgType()).append(", stgId=").append(getStgId())
                .append(", stgName=").append(getStgName()).append(", crowdId=").append(getCrowdId()).append(", adModule=").append(getAdModule())
                .append(", adModuleName=").append(getAdModuleName()).append(", configResultCode=").append(getConfigResultCode())
                .append(", configResultMessage=").append(getConfigResultMessage()).append(", adError=").append(getAdError())
                .append(", impressionType=").append(getImpressionType()).append(", stratifyBestWaiting=").append(getStratifyBestWaiting())
                .append(", fillCount=").append(getFillCount()).append(", unitRequestNum=").append(getUnitRequestNum()).append(", unitRequestType=")
                .append(getUnitRequestType()).append(", impressionOrder=").append(getImpressionOrder()).append(", sourceId=").append(getSourceId())
                .append(", placementId=").append(getPlacementId()).append(", mediation=").append(getMediation()).append(", mediationId=")
                .append(getMediationId()).append(", adType=").append(getAdType()).append(", adStyle=").append(getAdStyle())
                .append(", adStyleName=").append(getAdStyleName()).append(", adMode=").append(getAdMode()).append(", priority=")
                .append(getPriority()).append(", weight=").append(getWeight()).append(", adEcpm=").append(getAdEcpm())
                .append(", adEcpmReveal=").append(getAdEcpmReveal()).append(", advertiser=").append(getAdvertiser()).append(", adTitle=")
                .append(getAdTitle()).append(", adDesc=").append(getAdDesc()).append(", adIcon=").append(getAdIcon())
                .append(", adImage=").append(getAdImage()).append(", startRequestTime=").append(getStartRequestTime())
                .append(", finishRequestTime=").append(getFinishRequestTime()).append(", s2sRequestPriceTime=").append(getS2sRequestPriceTime())
                .append(", s2sStartRequestMaterialTime=").append(getS2sStartRequestMaterialTime()).append(", s2sRequestMaterialTime=").append(getS2sRequestMaterialTime())
                .append(", startShowTime=").append(getStartShowTime()).append(", beforeShowTime=").append(getBeforeShowTime())
                .append(", cachePlacementId=").append(getCachePlacementId()).append(", cacheSourceId=").append(getCacheSourceId())
                .append(", cachePlacementEcpm=").append(getCachePlacementEcpm()).append(", cachePlacementPriority=").append(getCachePlacementPriority())
                .append(", currentPlacementId=").append(getCurrentPlacementId()).append(", currentSourceId=").append(getCurrentSourceId())
                .append(", currentPlacementEcpm=").append(getCurrentPlacementEcpm()).append(", currentPlacementPriority=").append(getCurrentPlacementPriority())
                .append(", promotionPrdEcpm=").append(getPromotionPrdEcpm()).append(", adpoolAdposId=").append(getAdpoolAdposId())
                .append(", adSdkVersionName=").append(getAdSdkVersionName()).append(", adSdkVersionCode=").append(getAdSdkVersionCode())
                .append(", todayImpTimes=").append(getTodayImpTimes()).append(", totalImpTimes=").append(getTotalImpTimes()).append(", aderIds=")
                .append(getAderIds()).append(", adFromId=").append(getAdFromId()).append(", adAppName=").append(getAdAppName())
                .append(", adAppDeveloperName=").append(getAdAppDeveloperName()).append(", adAppPackageName=").append(getAdAppPackageName())
                .append(", adReflectionAbnormalClassName=").append(getAdReflectionAbnormalClassName()).append(", cacheTake=").append(getCacheTake())
                .append(", adPoolCachePlacementEcpm=").append(getAdPoolCachePlacementEcpm()).append(", winAdPoolCachePlacementEcpm=")
                .append(getWinAdPoolCachePlacementEcpm()).append(", showLimit=").append(getShowLimit()).append(", ecpmLimit=").append(getEcpmLimit())
                .append(", projectId=").append(getProjectId()).append(", isSubPackage=").append(isSubPackage())
                .append(", isSourceRequestUpload=").append(isSourceRequestUpload()).append(", csjRequestId=").append(getCsjRequestId())
                .append(", placementRequestId=").append(getPlacementRequestId()).append(", isInstall=").append(isInstall())
                .append(", targetAdWorkerHashCode=").append(getTargetAdWorkerHashCode()).append(", eventDataJsonObject=").append(getEventDataJsonObject())
                .append(", cachePoolStrWhenAdShow=").append(getCachePoolStrWhenAdShow()).append(", fillType=").append(getFillType())
                .append(", fillAdpos=").append(getFillAdpos()).append(", sourceSessionId=").append(getSourceSessionId()).append(", limitType=")
                .append(getLimitType()).append(", limitStg=").append(getLimitStg()).append(", limitPlatform=").append(getLimitPlatform())
                .append(", limitAdId=").append(getLimitAdId()).append(", isUseLocalStg=").append(isUseLocalStg()).append(", mSessionId=")
                .append(getMSessionId()).append(", isShowWithView=").append(getIsShowWithView()).append(", isCilckSame=").append(getIsCilckSame())
                .append(", isSameResource=").append(getIsSameResource()).append(", preloadType=").append(getPreloadType()).append(", isOpenShare=")
                .append(isOpenShare()).append(", isPredict=").append(isPredict()).append(", predictEcpm=").append(getPredictEcpm())
                .append(", predictId=").append(getPredictId()).append(", bidType=").append(getBidType()).append(", isSingleAdOpenShare=")
                .append(isSingleAdOpenShare()).append(", configWtfFillCount=").append(getConfigWtfFillCount()).append(", bidSourceId=").append(getBidSourceId())
                .append(", bidSourceIdMax=").append(getBidSourceIdMax()).append(", bidPrice=").append(getBidPrice())
                .append(", bidPriceMax=").append(getBidPriceMax()).append(", bidLevel=").append(getBidLevel()).append(", wtfLevel=")
                .append(getWtfLevel()).append(", bidRange=").append(getBidRange()).append(", wtfRange=").append(getWtfRange())
                .append(", autoStrategyVersion=").append(getAutoStrategyVersion()).append(", autoStrategyType=").append(getAutoStrategyType())
                .append(", autoStrategyTypeConfig=").append(getAutoStrategyTypeConfig()).append(", cachePrice=").append(getCachePrice())
                .append(", autoConfigWtfCount=").append(getAutoConfigWtfCount()).append(", hasAutoConfig=").append(getHasAutoConfig())
                .append(", fetchLocalStgReason=").append(getFetchLocalStgReason()).append(")").toString();
    }

    public String getMediation() {
        return mediation;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    /**
     * Stores the string unchanged; equals compares it case-sensitively.
     */
    public void setImpressionType(String mType) {
        this.impressionType = mType;
    }

    public String getMediationId() {
        return mediationId;
    }

    public void setAdMode(String adMode) {
        this.adMode = adMode;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }

    public double getAdPoolCachePlacementEcpm() {
        return adPoolCachePlacementEcpm;
    }

    // 不经过缓存开关判断的原始值
    public boolean getOpenShareFlag() {
        // Together with setOpenShare this returns exactly what was stored, whereas isOpenShare can
        // report false for a bean whose stored flag is true.
        return isOpenShare;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setIsCilckSame(Boolean cilckSame) {
        isCilckSame = cilckSame;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setIsSameResource(Boolean sameResource) {
        isSameResource = sameResource;
    }

    public String getPlacementRequestId() {
        return placementRequestId;
    }

    public void setAdPoolCachePlacementEcpm(double adPoolCachePlacementEcpm) {
        this.adPoolCachePlacementEcpm = adPoolCachePlacementEcpm;
    }

    public void setIsShowWithView(Boolean showWithView) {
        isShowWithView = showWithView;
    }

    public int getAdSdkVersionCode() {
        return adSdkVersionCode;
    }

    public String getPredictEcpm() {
        return predictEcpm;
    }

    public void setAdReflectionAbnormalClassName(String adReflectionAbnormalClassName) {
        this.adReflectionAbnormalClassName = adReflectionAbnormalClassName;
    }

    /**
     * Stores the caller's list itself, with the same sharing effect as setLimitPlatform.
     */
    public void setLimitAdId(List<String> limitAdId) {
        this.limitAdId = limitAdId;
    }

    public String getCachePlacementId() {
        return cachePlacementId;
    }

    public String getAdMode() {
        return adMode;
    }
}
