package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 拉取并处理广告配置，网络请求失败时按情况回退到缓存配置。
 */
public class AdConfigLoader {

    public static final String TAG = "AdController";

    public static volatile AdConfigLoader instance;

    public final AdConfigNetModel configLoader;
    public final ConfigHelper configHelper;
    public final Context appContext;

    public AdConfigLoader(Context context) {
        appContext = context.getApplicationContext();
        configLoader = new AdConfigNetModel(appContext);
        configHelper = new ConfigHelper();
    }

    public static AdConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigLoader.class) {
                if (instance == null) {
                    instance = new AdConfigLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 拉取配置并在成功/失败时分发给各广告源。
     *
     * @param adStrategy 广告策略
     */
    public void loadAd(final AdStrategy adStrategy) {
        configLoader.loadConfig(adStrategy,
                config -> loadWithConfig(adStrategy, config),
                error -> onConfigError(adStrategy, error));
    }

    /**
     * 使用已下发的配置继续执行广告加载流程。
     *
     * @param adStrategy       广告策略
     * @param positionConfigBean 下发的配置
     */
    private void loadWithConfig(final AdStrategy adStrategy, @Nullable PositionConfigBean positionConfigBean) {
        AppLaunchTracker.recordLoadStart(adStrategy.getRuleName());
        PositionConfigBean usePositionConfigBean = null;
        if (positionConfigBean != null) {
            positionConfigBean.setLocalCacheConfig(false);
            if (positionConfigBean.isUsePreStg()) {
                AdLogger.logInfo("ygsdk_AD_LOAD", "使用上一次广告缓存配置 " + adStrategy.getRuleName());
                usePositionConfigBean = AppLaunchTracker.getCachedConfig(adStrategy.getRuleName());
                if (usePositionConfigBean != null) {
                    if (AdSdkFacade.isDebug()) {
                        AdLogger.logInfo("ygsdk_AD_LOAD", "上一次广告缓存配置 " + JSON.toJSONString(usePositionConfigBean));
                    }
                    usePositionConfigBean.setUseLocalStgReason("stg策略相同，服务端不重复下发");
                }
            }
        }
        dispatchConfig(adStrategy, new PositionConfigCallback() {
            @Override
            public void onError(int code, String reason) {
                if (adStrategy.getStrategyConfig() != null) {
                    adStrategy.getStrategyConfig().onError(code, reason);
                }
            }

            @Override
            public void onSuccess(PositionConfigBean result) {
                if (result != null) {
                    boolean shouldCacheConfig = shouldCacheConfig(adStrategy, result);
                    if (shouldCacheConfig) {
                        AdLogger.logInfo("ygsdk_AD_LOAD", "缓存广告位[" + adStrategy.getRuleName() + "]配置");
                        AppLaunchTracker.cacheConfig(adStrategy.getRuleName(), result);
                    } else {
                        AppLaunchTracker.saveConfig(adStrategy.getRuleName(), result);
                    }
                }
                if (adStrategy.getStrategyConfig() != null) {
                    adStrategy.getStrategyConfig().onSuccess(result);
                }
            }
        }, usePositionConfigBean != null ? usePositionConfigBean : positionConfigBean);
    }

    private void onConfigError(AdStrategy adStrategy, VolleyError error) {
        // 实时Bid算法第二段请求失败时不使用缓存配置
        PositionConfigBean handleConfig = null;
        if (!adStrategy.isRealTimeBidWithPrices()) {
            handleConfig = AppLaunchTracker.getCachedConfig(adStrategy.getRuleName());
            AdLogger.logInfo("ygsdk_AD_LOAD", "广告接口请求失败，使用缓存配置");
        } else {
            AdLogger.logWarn("ygsdk_AD_LOAD", "广告接口请求失败，Bid实时算法第二段，不使用缓存配置, error:" + error);
        }
        if (handleConfig != null) {
            handleConfig.setLocalCacheConfig(true);
            Pair<Integer, String> pair = buildErrorPair(error);
            handleConfig.setUseLocalStgReason(pair.first + "-" + pair.second);
            dispatchConfig(adStrategy, adStrategy.getStrategyConfig(), handleConfig);
        } else {
            Pair<Integer, String> pair = buildErrorPair(error);
            if (adStrategy.getStrategyConfig() != null) {
                adStrategy.getStrategyConfig().onError(pair.first, pair.second);
            }
        }
    }

    /**
     * 判断是否需要缓存配置
     */
    public final boolean shouldCacheConfig(AdStrategy adStrategy, @NonNull PositionConfigBean config) {
        boolean noPrices = config.isBidStrategy() && (adStrategy.getPriceMap() == null || adStrategy.getPriceMap().size() == 0);
        boolean usePreStg = config.isUsePreStg();
        boolean shouldCache = !usePreStg && !noPrices;
        if (AdLogger.isDebugEnabled() && !shouldCache) {
            if (usePreStg) {
                AdLogger.logInfo("ygsdk_AD_LOAD", "广告位[" + adStrategy.getRuleName() + "]返回isUsePreStg:true，使用上一次的缓存配置");
            } else if (noPrices) {
                AdLogger.logInfo("ygsdk_AD_LOAD", "广告位[" + adStrategy.getRuleName() + "]实时Bid算法策略，第一段返回的Bid配置不需要缓存");
            }
        }
        return shouldCache;
    }

    /**
     * 将配置分发给各广告源。
     * @param adStrategy 广告策略
     * @param dispatcher 配置回调
     * @param config     广告配置
     */
    public final void dispatchConfig(AdStrategy adStrategy, @Nullable PositionConfigCallback dispatcher,
                                @Nullable PositionConfigBean config) {
        if (config != null && config.isAlgStrategy()) {
            Scheduler.getInstance().requestPredict();
        }
        if (dispatcher == null) {
            return;
        }
        if (config == null || config.isEmpty()) {
            dispatcher.onError(-1, "没有广告规则配置");
            return;
        }
        if (TextUtils.isEmpty(config.getIp())) {
            config.setIp(CacheManager.getInstance().getIp());
        }
        applyItemFields(adStrategy.getPosId(), adStrategy.getRuleName(), config, config.getAdConfig());
        applyItemFields(adStrategy.getPosId(), adStrategy.getRuleName(), config, config.getBidConfigs());
        dispatcher.onSuccess(config);
    }
    /**
     * 将全局字段设置给下发的广告源
     *
     * @param adPositionId 写入子项的产品ID
     * @param adPositionName 写入子项的广告位ID
     * @param stgPositionConfig 根要素
     * @param adConfigList 下发的广告源列表
     */
    public final void applyItemFields(String adPositionId, String adPositionName, PositionConfigBean stgPositionConfig,
                                 ArrayList<PositionConfigBean.PositionConfigItem> adConfigList) {
        if (adConfigList == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem configBean : adConfigList) {
            configBean.setVAdPosId(stgPositionConfig.getVAdPosId());
            configBean.setVadPosName(stgPositionConfig.getVadPosName());
            configBean.setAdProductID(adPositionId);
            configBean.setAdPositionID(adPositionName);
            configBean.setStgId(stgPositionConfig.getStgId());
            configBean.setStgName(stgPositionConfig.getStgName());
            configBean.setCrowdId(stgPositionConfig.getCrowdId());
            configBean.setModuleId(stgPositionConfig.getModuleId());
            configBean.setModuleName(stgPositionConfig.getModuleName());
            configBean.setCpAdPosId(stgPositionConfig.getCpAdPosId());
            configBean.setAdPosName(stgPositionConfig.getAdPosName());
            configBean.setAdPositionType(stgPositionConfig.getAdPositionType());
            configBean.setAdPositionTypeName(stgPositionConfig.getAdPositionTypeName());
            configBean.setMaxShowCount(stgPositionConfig.getShowLimit());
            configBean.setEcpmLimit(stgPositionConfig.getEcpmLimit());
            configBean.setMuted(stgPositionConfig.getMuted());
            // 根要素的IP地址赋值给子要素
            configBean.setIp(stgPositionConfig.getIp());
            configBean.setAutoStrategyId(stgPositionConfig.getAutoStrategyId());
            configBean.setAutoStrategyType(stgPositionConfig.getAutoStrategyType());
            configBean.setBidStrategyType(stgPositionConfig.getBidStrategyType());
        }
    }

    /**
     * 拉取产品线与广告位映射配置。
     *
     * @param fetchCallback 解析成功/失败回调
     */
    public void fetchProdConfigs(final FetchCallback<List<AdProdID2PosAdIDBean>> fetchCallback) {
        configLoader.requestProdConfigs(
                jsonObject -> parseProdConfigs(fetchCallback, jsonObject),
                volleyError -> onProdError(fetchCallback, volleyError));
    }

    /**
     * 拉取预加载策略
     *
     * @param fetchCallback 解析成功/失败回调
     */
    public void fetchPreLoad(final FetchCallback<PreLoadBean> fetchCallback) {
        configLoader.requestPreLoad(
                jsonObject -> parsePreLoad(fetchCallback, jsonObject),
                volleyError -> onPreLoadError(fetchCallback, volleyError));
    }

    /**
     * 拉取高ECPM配置。
     *
     * @param fetchCallback 解析成功/失败回调
     */
    public void fetchHighEcpmConfig(final FetchCallback<HighEcpmPositionConfigBean> fetchCallback) {
        configLoader.requestHighEcpm(
                jsonObject -> parseHighEcpmConfig(fetchCallback, jsonObject),
                volleyError -> onHighEcpmError(fetchCallback, volleyError));
    }

    public static void parsePreLoad(FetchCallback<PreLoadBean> fetchCallback, JSONObject jsonObject) {
        PreLoadBean preLoadBean = JSON.parseObject(jsonObject.toString(), PreLoadBean.class);
        if (preLoadBean != null) {
            fetchCallback.onSuccess(preLoadBean);
        } else {
            fetchCallback.onError("网络异常");
        }
    }

    public static void onPreLoadError(FetchCallback<PreLoadBean> fetchCallback, VolleyError volleyError) {
        fetchCallback.onError(volleyError.getMessage());
    }

    public static void parseProdConfigs(FetchCallback<List<AdProdID2PosAdIDBean>> fetchCallback, JSONObject jsonObject) {
        JSONArray configsArray = jsonObject.optJSONArray("configs");
        if (configsArray == null) {
            fetchCallback.onError(null);
            return;
        }
        List<AdProdID2PosAdIDBean> prodConfigs = JSON.parseArray(configsArray.toString(), AdProdID2PosAdIDBean.class);
        fetchCallback.onSuccess(prodConfigs);
    }

    public static void onProdError(FetchCallback<List<AdProdID2PosAdIDBean>> fetchCallback, VolleyError volleyError) {
        fetchCallback.onError(null);
    }

    private void parseHighEcpmConfig(FetchCallback<HighEcpmPositionConfigBean> fetchCallback, JSONObject jsonObject) {
        HighEcpmPositionConfigBean bean = JSON.parseObject(jsonObject.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            applyPoolConfigs(bean.poolConfigs);
            applyPoolConfigs(bean.errorPoolConfigs);
            applyPoolConfigs(bean.bottomAdPoolConfigs);
            applyPoolConfigs(bean.errorBottomAdPoolConfigs);
        }
        fetchCallback.onSuccess(bean);
    }

    public final void applyPoolConfigs(List<? extends PositionConfigBean> pools) {
        if (pools == null) {
            return;
        }
        for (PositionConfigBean positionConfigBean : pools) {
            positionConfigBean.setCpAdPosId(positionConfigBean.getAdPoolId());
            positionConfigBean.setVAdPosId(positionConfigBean.getAdPoolId());
            positionConfigBean.setAdPosName(positionConfigBean.getAdPoolName());
            applyItemFields(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getAdConfig());
            applyItemFields(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getBidConfigs());
        }
    }

    public static void onHighEcpmError(FetchCallback<HighEcpmPositionConfigBean> fetchCallback, VolleyError volleyError) {
        fetchCallback.onError(volleyError.getMessage());
    }

    /**
     * 将 VolleyError 转化为错误码与错误信息。
     *
     * @param error Volley 返回的错误
     * @return code 与对应错误信息
     */
    public final Pair<Integer, String> buildErrorPair(VolleyError error) {
        int code = -1;
        String errMsg = error.getClass().getSimpleName() + ":" + error.getMessage();
        if (error instanceof YGServerError) {
            errMsg = "服务器异常" + ":" + errMsg;
            code = ((YGServerError) error).getErrorCode();
        } else if (error instanceof ParseError) { // 数据格式解析错误
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement elm : error.getStackTrace()) {
                sb.append(";").append(elm.toString());
            }
            code = -500;
            errMsg += sb.toString();
        } else if (error instanceof TimeoutError) {
            code = 500;
            errMsg = "接口请求超时";
        }
        return new Pair<>(code, errMsg);
    }
}
