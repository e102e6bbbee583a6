/*
 * Registers the Baidu ad source with PrivacyManager at app startup through the androidx.startup
 * Initializer contract, handing over an AdSourceInfo that names the source, its source and loader
 * classes and a version, then reporting true.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceInfo;
import unnamed.BaiduAdLoader;
import unnamed.BaiduAdSource;
import unnamed.PrivacyManager;

@SuppressWarnings("unused")
public class BaiduSdkInitializer implements Initializer<Boolean> {

    /**
     * Returns a fresh AdSourceInfo on each call; the source name matches the "baidu" reported by
     * the ad classes' getSourceName.
     */
    public final AdSourceInfo buildConfig() {
        AdSourceInfo config = new AdSourceInfo();
        config.sourceName = "baidu";
        config.sourceClass = BaiduAdSource.class;
        config.loaderClass = BaiduAdLoader.class;
        config.versionCode = 30001;
        config.versionName = "3.0.0.1";
        return config;
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        PrivacyManager.registerAdSource(buildConfig());
        return true;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No other initializer has to run before this one.
        return Collections.emptyList();
    }
}
