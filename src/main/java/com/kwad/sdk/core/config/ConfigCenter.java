package com.kwad.sdk.core.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.FlagConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.idc.model.IdcConfig;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.StorageUtils;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ConfigCenter {
    private static final AtomicBoolean loaded = new AtomicBoolean(false);

    @NonNull
    public static SdkConfigData getSdkConfig() {
        if (sdkConfig == null) {
            synchronized (ConfigCenter.class) {
                if (sdkConfig == null) {
                    sdkConfig = new SdkConfigData();
                    String sdkConfigStr = StorageUtils.getSdkConfigJson(ServiceProvider.getAppContext());
                    if (!TextUtils.isEmpty(sdkConfigStr)) {
                        try {
                            JSONObject jsonObject = new JSONObject(sdkConfigStr);
                            sdkConfig.parseJson(jsonObject);
                        } catch (Exception e) {
                            Logger.printStackTrace(e);
                        }
                    } else {
                        Logger.debug(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""));
                    }
                }
            }
        }

        return sdkConfig;
    }

    private static volatile SdkConfigData sdkConfig;

    public static JSONObject getJsonConfig(FlagConfigItem configItem) {
        JSONObject jsonObject = getConfigValue(configItem);
        if (jsonObject != null) {
            return jsonObject;
        }
        return configItem.getDefault();
    }

    @WorkerThread
    public static synchronized void init(Context context) {
        if (loaded.get()) {
            return;
        }
        Logger.debug(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        ConfigItems.init();
        initConfigList();
        ConfigLoader.loadAll(context);
        getSdkConfig();

        loaded.set(true);
    }

    // Registers the config items of each ad component.
    @ForInvoker(methodId = "initConfigList")
    private static void initConfigList() {
        com.kwad.components.ad.config.AdConfigList.init();
        com.kwad.components.ad.feed.config.FeedConfigList.init();
        com.kwad.components.ad.fullscreen.config.FullScreenConfigList.init();
        com.kwad.components.ad.interstitial.config.InterstitialConfigList.init();
        com.kwad.components.ad.reward.config.RewardConfigList.init();
        com.kwad.components.ad.splashscreen.config.SplashConfigList.init();
    }

    // Before the config is loaded, reads this item directly and schedules a full init.
    public static <T> T getConfigValue(@NonNull ConfigItem<T> item) {
        if (!isLoaded()) {
            final Context context = ServiceProvider.getAppContext();
            ConfigLoader.loadItem(context, item);
            TaskExecutor.execute(new AsyncTask() {
                @Override
                public final void doTask() {
                    init(context);
                }
            });
        }

        T value = item.getValue();
        return value != null ? value : item.getDefault();
    }

    public static void setSdkConfig(@NonNull SdkConfigData sdkConfig) {
        synchronized (ConfigCenter.class) {
            ConfigCenter.sdkConfig = sdkConfig;
        }
    }

    public static boolean isDevelopManagerEnabled() {
        ComponentRegistry.getComponent(DevelopMangerComponents.class);
        return ConfigItems.intSetting05.getIntValue() == 1;
    }

    public static int getGoodIdcThresholdMs() {
        if (sdkConfig != null) {
            return sdkConfig.goodIdcThresholdMs;
        }
        return 200;
    }

    public static int getIntConfig(IntConfigItem configItem) {
        Integer value = getConfigValue(configItem);
        return value == null ? configItem.getDefault() : value;
    }

    public static long getLongConfig(LongConfigItem configItem) {
        Long value = getConfigValue(configItem);
        return value == null ? configItem.getDefault() : value;
    }

    public static boolean isIntConfigPositive(IntConfigItem configItem) {
        Integer value = getConfigValue(configItem);
        return value != null
                ? value > 0
                : configItem.getDefault() > 0;
    }

    public static double getDoubleConfig(DoubleConfigItem configItem) {
        Double value = getConfigValue(configItem);
        return value == null ? configItem.getDefault() : value;
    }

    public static boolean getBooleanConfig(BooleanConfigItem configItem) {
        Boolean value = getConfigValue(configItem);
        return value == null ? configItem.getDefault() : value;
    }

    public static String getStringConfig(StringConfigItem configItem) {
        String value = getConfigValue(configItem);
        return value != null ? value : configItem.getDefault();
    }

    public static boolean isAdSwitchOn() {
        return ConfigItems.intSetting16.getIntValue() == 1;
    }

    public static boolean isFlagAB() {
        return ConfigItems.boolSetting19.getBooleanValue();
    }

    public static boolean isFlagAC() {
        return ConfigItems.intSetting91.getIntValue() == 1;
    }

    public static int getCountAD() {
        return ConfigItems.intSetting17.getIntValue();
    }

    public static int getCountAE() {
        return ConfigItems.intSetting74.getIntValue();
    }

    public static int getCountAF() {
        return ConfigItems.intSetting73.getIntValue();
    }

    public static boolean isFlagAG() {
        return ConfigItems.intSetting75.getIntValue() == 1;
    }

    public static boolean isFlagAH() {
        return ConfigItems.boolSetting76.getBooleanValue();
    }

    public static float getRateAI() {
        float rate = ConfigItems.floatSetting77.getFloatValue();
        if (rate > 0.0f && rate <= 1) {
            return rate;
        }
        return 0.3f;
    }

    public static float getRateAJ() {
        return ConfigItems.floatSetting78.getFloatValue();
    }

    public static boolean isFlagAK() {
        return ConfigItems.boolSetting80.getBooleanValue();
    }

    public static boolean isCountAboveZeroAL() {
        return ConfigItems.intSetting84.getIntValue() > 0;
    }

    public static boolean isFlagAM() {
        return ConfigItems.intSetting90.getIntValue() == 1;
    }

    public static long getLongAN() {
        return ConfigItems.longSetting89.getLongValue();
    }

    public static boolean isFlagAO() {
        return ConfigItems.intSetting94.isEnabled();
    }

    public static IdcConfig getIdcInfo() {
        return ConfigItems.rangeSetting96.getValue();
    }

    public static int getCountAQ() {
        return ConfigItems.intSetting97.getIntValue();
    }

    public static long getLongAR() {
        return ConfigItems.longSetting98.getLongValue();
    }

    public static int getCountAS() {
        return ConfigItems.intSetting99.getIntValue();
    }

    public static boolean isFullRateAT() {
        return ConfigItems.floatSetting100.getFloatValue() == 1;
    }

    public static boolean isFlagAU() {
        return ConfigItems.intSetting101.isEnabled();
    }

    public static boolean isFlagAV() {
        return ConfigItems.intSetting103.isEnabled();
    }

    public static String getStringAW() {
        return ConfigItems.stringSetting104.getValue();
    }

    public static String getStringAX() {
        return ConfigItems.stringSetting105.getValue();
    }

    public static String getStringAY() {
        return ConfigItems.stringSetting106.getValue();
    }

    public static int getCountAZ() {
        return ConfigItems.intSetting109.getIntValue();
    }

    public static int getCountAa() {
        return ConfigItems.intSetting14.getIntValue();
    }

    public static List<String> getListAc() {
        return ConfigItems.listSetting31.getStringList();
    }

    public static String getStringAd() {
        return ConfigItems.stringBoolSetting28.getValue();
    }

    @NonNull
    public static List<String> getListAe() {
        return ConfigItems.listSetting30.getStringList();
    }

    public static int getCountAf() {
        return ConfigItems.intSetting102.getIntValue();
    }

    public static String getStringAg() {
        return ConfigItems.stringSetting25.getValue();
    }

    public static String getStringAh() {
        return ConfigItems.stringSetting26.getValue();
    }

    public static boolean isFlagAi() {
        return ConfigItems.intSetting06.getIntValue() == 1;
    }

    public static int getCountAj() {
        return ConfigItems.intSetting07.getIntValue();
    }

    public static boolean isFlagAk() {
        return ConfigItems.intSetting08.getIntValue() == 1;
    }

    public static int getCountAl() {
        return ConfigItems.intSetting38.getIntValue();
    }

    public static int getCountAm() {
        return ConfigItems.intSetting39.getIntValue();
    }

    public static int getCountAn() {
        return ConfigItems.intSetting40.getIntValue();
    }

    // The config value is in minutes.
    public static long getIntervalMillisAo() {
        return 60000L * ConfigItems.intSetting41.getIntValue();
    }

    public static boolean isFlagAp() {
        return ConfigItems.intSetting50.getIntValue() == 1;
    }

    public static boolean isFlagAq() {
        return ConfigItems.intSetting51.getIntValue() == 1;
    }

    public static int getCountAr() {
        return ConfigItems.intSetting58.getIntValue();
    }

    public static boolean isFlagAs() {
        return ConfigItems.boolSetting59.getBooleanValue();
    }

    public static boolean isEnabledAt() {
        return getBooleanConfig(ConfigItems.boolSetting62);
    }

    public static boolean isNotFlagAu() {
        return !ConfigItems.boolSetting64.getBooleanValue();
    }

    public static boolean isEnabledAv() {
        return getBooleanConfig(ConfigItems.boolSetting63);
    }

    public static boolean isFlagAw() {
        return ConfigItems.intSetting66.getIntValue() == 1;
    }

    public static int getCountAx() {
        return ConfigItems.intSetting67.getIntValue();
    }

    public static boolean isFlagAz() {
        return ConfigItems.intSetting15.getIntValue() == 1;
    }

    public static boolean isFlagBa() {
        return ConfigItems.boolSetting112.getBooleanValue();
    }

    public static int getCountBb() {
        return ConfigItems.intSetting113.getIntValue();
    }

    public static boolean isBitSet(long v) {
        return (ConfigItems.longSetting20.getLongValue() & v) != 0;
    }

    public static String getLogObiwanData() {
        return ConfigItems.stringBoolSetting88.getValue();
    }

    @NonNull
    public static List<String> getTKPreloadMemCacheTemplates() {
        return ConfigItems.listSetting130.getStringList();
    }

    public static String getUserAgent() {
        return ConfigItems.stringSetting71.getValue();
    }

    public static boolean isFlagGo() {
        return ConfigItems.boolSetting83.getBooleanValue();
    }

    public static boolean isPreloadEnabled() {
        return isIntConfigPositive(ConfigItems.preloadSwitch);
    }

    public static boolean isLoaded() {
        return loaded.get();
    }

    public static boolean isFlagWk() {
        return ConfigItems.boolSetting107.getBooleanValue();
    }

    public static int getCountXP() {
        return ConfigItems.intSetting01.getIntValue();
    }

    public static boolean isFlagXQ() {
        return false;
    }

    public static boolean isFlagXV() {
        return ConfigItems.intSetting47.getIntValue() == 1;
    }

    public static boolean isFlagXX() {
        return ConfigItems.intSetting48.getIntValue() == 1;
    }

    public static boolean isFlagXY() {
        return ConfigItems.intSetting46.getIntValue() == 1;
    }

    public static String getImei() {
        return ConfigItems.switchSetting60.getImei();
    }

    public static String getOaid() {
        return ConfigItems.switchSetting60.getOaid();
    }

    public static List<String> getListYb() {
        return ConfigItems.listSetting29.getStringList();
    }

    public static boolean isFlagYc() {
        return ConfigItems.intSetting70.getIntValue() == 1;
    }

    public static boolean isFlagYd() {
        return ConfigItems.intSetting72.getIntValue() == 1;
    }

    public static boolean isFlagYf() {
        return ConfigItems.boolSetting92.getBooleanValue();
    }

    public static boolean isFlagYg() {
        return ConfigItems.boolSetting93.getBooleanValue();
    }

    public static int getCountYi() {
        return ConfigItems.intSetting95.getIntValue();
    }

    public static double getRateYj() {
        return ConfigItems.floatSetting79.getFloatValue();
    }

    public static boolean isFlagYk() {
        return ConfigItems.boolSetting111.getBooleanValue();
    }

    public static boolean isFlagYo() {
        return ConfigItems.boolSetting122.getBooleanValue();
    }

    @Deprecated
    public static int getCountYp() {
        return ConfigItems.intSetting18.getIntValue();
    }

    public static boolean isFlagYq() {
        return ConfigItems.intSetting126.isEnabled();
    }

    public static boolean isFlagZS() {
        return ConfigItems.intSetting09.getIntValue() == 1;
    }

    public static int getCountZT() {
        return ConfigItems.intSetting10.getIntValue();
    }

    public static int getCountZU() {
        return ConfigItems.intSetting11.getIntValue();
    }

    public static boolean isCountAboveZeroZV() {
        return ConfigItems.intSetting13.getIntValue() > 0;
    }

    public static boolean isCountTwoZW() {
        return ConfigItems.intSetting11.getIntValue() == 2;
    }

    public static int getCountZX() {
        return ConfigItems.intSetting12.getIntValue();
    }

    public static boolean isCountAboveZeroZY() {
        return ConfigItems.intSetting14.getIntValue() > 0;
    }

    public static boolean isCountTwoZZ() {
        return ConfigItems.intSetting14.getIntValue() == 2;
    }
}
