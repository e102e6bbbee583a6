package com.kwad.sdk.core.webview.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelCreator;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.config.ConfigCenter;
import com.kwad.sdk.core.config.ConfigItems;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.webview.cache.download.DownloadVerifier;
import com.kwad.sdk.core.webview.cache.download.PackageDownloader;
import com.kwad.sdk.core.webview.cache2.CacheFileHelper;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.preload.model.AdDownloadInfo;
import com.kwad.sdk.preload.model.PreloadSceneConfig;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ExceptionMonitor;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.FileUtils2;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.StringUtils2;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringDecoder;

public class PreloadManager {
    @SuppressLint("StaticFieldLeak")
    private static volatile PreloadManager sInstance;
    private long mInitTime;
    private Context mContext;
    private volatile boolean mHasInit = false;
    private final List<AdDownloadInfo> cachedPackages = new CopyOnWriteArrayList<>();
    private final List<String> readySceneIds = new CopyOnWriteArrayList<>();
    private final List<String> loadingSceneIds = new CopyOnWriteArrayList<>();

    private final NetworkMonitor.NetworkChangeListener networkListener = new NetworkMonitor.NetworkChangeListener() {
        @Override
        public final void onNetworkChanged(NetworkMonitor.NetworkState state) {
            if (state == NetworkMonitor.NetworkState.NETWORK_WIFI
                    || state == NetworkMonitor.NetworkState.NETWORK_MOBILE) {
                preloadPackages();
            }
        }
    };

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        if (sInstance == null) {
            synchronized (PreloadManager.class) {
                if (sInstance == null) {
                    sInstance = new PreloadManager();
                }
            }
        }
        return sInstance;
    }

    @Nullable
    private List<AdDownloadInfo> fetchConfigPackages() {
        SdkConfigData config = ConfigCenter.getSdkConfig();
        if (config == null) {
            return null;
        }
        List<PreloadSceneConfig> preloadSceneConfigs = config.h5PreloadConfigs;
        if (preloadSceneConfigs == null) {
            return null;
        }
        List<AdDownloadInfo> packages = new ArrayList<>();
        for (PreloadSceneConfig sceneConfig : preloadSceneConfigs) {
            List<AdDownloadInfo> packageList = sceneConfig.adInfoList;
            for (AdDownloadInfo info : packageList) {
                fillPackageInfo(info, sceneConfig);
                if (info.isValid()) {
                    packages.add(info);
                }
            }
        }
        return packages;
    }

    private void retainCachedPackages(List<AdDownloadInfo> configPackages) {
        List<AdDownloadInfo> packages = configPackages;
        synchronized (cachedPackages) {
            readCache(mContext);
            for (AdDownloadInfo info : cachedPackages) {
                if (packages.contains(info)) {
                    if (FileUtils2.isPathExists(CacheFileHelper.getNestedFilePath(mContext, info.fileName))) {
                        packages.remove(info);
                    }
                } else {
                    FileUtils2.deleteFile(new File(info.filePath));
                    cachedPackages.remove(info);
                }
            }
            writeCache(mContext);
        }
    }

    public final void preloadPackages() {
        if (!ConfigCenter.isPreloadEnabled()) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    List<AdDownloadInfo> packages = fetchConfigPackages();
                    if (packages == null || packages.isEmpty()) {
                        return;
                    }
                    // 删除缓存无用的信息
                    retainCachedPackages(packages);

                    List<AdDownloadInfo> privatePackages = new ArrayList<>();
                    for (AdDownloadInfo info : packages) {
                        if (info.packageType == 1) {
                            privatePackages.add(info);
                        }
                    }
                    for (AdDownloadInfo info : privatePackages) {
                        /*
                           loadType=1：任何网络下载
                           loadType=2：只在wifi下载
                        */
                        if (info.loadType == 1 || (info.loadType == 2 && NetworkUtils.isWifiConnected(mContext))) {
                            downloadPackage(info);
                        }
                    }
                } catch (Throwable throwable) {
                    ServiceProvider.get(ExceptionMonitor.class).gatherException(throwable);
                }
            }
        });
    }

    private void writeCache(Context context) {
        synchronized (cachedPackages) {
            FileOutputStream fos = null;
            try {
                File cacheFile = CacheFileHelper.createCacheFile(context);
                String json = JsonUtils.toJson(cachedPackages).toString();
                fos = new FileOutputStream(cacheFile);
                fos.write(json.getBytes());
            } catch (Exception e) {
                Logger.error(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } finally {
                IoUtils.closeQuietly(fos);
            }
            // 写入完成后重新查找ready广告集合
            readySceneIds.clear();
            for (AdDownloadInfo info : cachedPackages) {
                if (info.ready) {
                    readySceneIds.add(info.sceneId);
                }
            }
        }
    }

    private void readCache(Context context) {
        synchronized (cachedPackages) {
            FileInputStream fis = null;
            List<AdDownloadInfo> list = null;
            try {
                File cacheFile = CacheFileHelper.createCacheFile(context);
                if (FileUtils2.isFileExists(cacheFile)) {
                    fis = new FileInputStream(cacheFile);
                    String json = StreamUtils.readText(new InputStreamReader(fis));
                    list = JsonUtils.parseList(json, new JsonModelCreator() {
                        @Override
                        public final JsonModel createModel() {
                            return new AdDownloadInfo();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(fis);
            }
            if (list != null) {
                cachedPackages.clear();
                cachedPackages.addAll(list);
            }
            // 读取完成后重新查找就绪广告集合
            readySceneIds.clear();
            for (AdDownloadInfo info : cachedPackages) {
                if (!FileUtils2.isPathExists(CacheFileHelper.getNestedFilePath(mContext,
                        info.fileName))) {
                    cachedPackages.remove(info);
                }
                if (info.ready) {
                    readySceneIds.add(info.sceneId);
                }
            }
        }
    }

    @Nullable
    public final WebResourceResponse shouldInterceptRequest(String url, String pageUrl) {
        if (!mHasInit) {
            return null;
        }
        String sceneId = CacheFileHelper.getUrlQueryParam(url);
        if (!TextUtils.isEmpty(sceneId)) {
            LoadReporter.recordPageEvent(pageUrl, sceneId, url);
            // 当url中的sceneId存在时，指定此sceneId去请求资源
            WebResourceResponse response = requestResource(sceneId, url);
            LoadReporter.recordPageAction(pageUrl, sceneId, url);
            return response;
        } else {
            // 从就绪的应用中获取响应资源
            return loadFromReadyPackages(url);
        }
    }

    private WebResourceResponse requestResource(String sceneId, String url) {
        long startTime = System.currentTimeMillis();
        try {
            LoadReporter.LoadMessage message = new LoadReporter.LoadMessage();
            readySceneIds.add(sceneId);
            WebResourceResponse response = loadResource(sceneId, url, message, false);
            long waitMs = System.currentTimeMillis() - startTime;
            if (response != null) {
                Logger.debug(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + waitMs
                                + StringDecoder.decode("", "") + url);
                LoadReporter.reportHybridLoadMsg(url, sceneId, 1, "", waitMs);
            } else {
                Logger.debug(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + message.msg
                                + StringDecoder.decode("", "") + url);
                LoadReporter.reportHybridLoadMsg(url, sceneId, 2, message.msg, waitMs);
            }
            return response;
        } catch (Throwable throwable) {
            Logger.printStackTraceOnly(throwable);
            long waitMs = System.currentTimeMillis() - startTime;
            LoadReporter.reportHybridLoadMsg(url, sceneId, 2,
                    StringDecoder.decode("", "")
                            + Log.getStackTraceString(throwable), waitMs);
            return null;
        }
    }

    @Nullable
    private WebResourceResponse loadFromReadyPackages(String url) {
        try {
            LoadReporter.LoadMessage message = new LoadReporter.LoadMessage();
            synchronized (cachedPackages) {
                for (String sceneId : readySceneIds) {
                    WebResourceResponse response = loadResource(sceneId, url, message, true);
                    if (response != null) {
                        return response;
                    }
                }
                return null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    private WebResourceResponse loadResource(@NonNull String sceneId, String url,
                                             LoadReporter.LoadMessage message,
                                             boolean fromReady) {
        AdDownloadInfo info = findCachedByScene(sceneId);
        if (info == null) {
            AdDownloadInfo configInfo = findConfigByScene(sceneId);
            if (configInfo == null) {
                message.msg = StringDecoder.decode("", "");
            } else {
                message.msg = StringDecoder.decode("", "") + configInfo.loadType;
                preloadPackageAsync(configInfo);
            }
            return null;
        }
        return OfflineResourceLoader.load(mContext, url, info, message, fromReady);
    }

    private void preloadPackageAsync(@NonNull AdDownloadInfo configInfo) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                downloadPackage(configInfo);
            }
        });
    }

    @Nullable
    private AdDownloadInfo findCachedByScene(String sceneId) {
        synchronized (cachedPackages) {
            if (TextUtils.isEmpty(sceneId) || cachedPackages.size() <= 0) {
                return null;
            }
            for (AdDownloadInfo info : cachedPackages) {
                if (TextUtils.equals(sceneId, info.sceneId)) {
                    return info;
                }
            }
            return null;
        }
    }

    private AdDownloadInfo findConfigByScene(String sceneId) {
        List<AdDownloadInfo> packages = fetchConfigPackages();
        if (packages == null || packages.isEmpty()) {
            return null;
        }
        for (AdDownloadInfo info : packages) {
            if (StringUtils2.isEquals(sceneId, info.sceneId)) {
                return info;
            }
        }
        return null;
    }

    private void downloadPackage(@NonNull AdDownloadInfo info) {
        if (loadingSceneIds.contains(info.sceneId) || TextUtils.isEmpty(info.packageUrl)) {
            return;
        }
        PackageDownloader.download(info, new PackageDownloader.DownloadCallback() {
            @Override
            public final void onPrepare(AdDownloadInfo info) {
                loadingSceneIds.add(info.sceneId);
                Logger.debug(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + info.toString());
            }

            @Override
            public final void onDownloaded(AdDownloadInfo info) {
                Logger.debug(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + info.toString());

                if (DownloadVerifier.verify(mContext, info)) {
                    Logger.debug(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + info.toString());
                    cachedPackages.add(info);
                    writeCache(mContext);
                    LoadReporter.reportHybridState(info, 4);
                }
                loadingSceneIds.remove(info.sceneId);
            }

            @Override
            public final void onFinished(AdDownloadInfo info) {
                Logger.debug(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + info.toString());
                loadingSceneIds.remove(info.sceneId);
            }
        });
    }

    private void fillPackageInfo(AdDownloadInfo packageInfo, PreloadSceneConfig sceneConfig) {
        packageInfo.sceneId = sceneConfig.sceneId;
        if (!TextUtils.isEmpty(packageInfo.packageUrl)) {
            String fileName = CacheFileHelper.getUrlLastSegment(packageInfo.packageUrl);
            if (!TextUtils.isEmpty(fileName)) {
                packageInfo.fileName = fileName;
                packageInfo.filePath = CacheFileHelper.getPathWithSuffix(mContext, fileName);
            }
        }
    }

    public final synchronized void init(Context context) {
        if (mHasInit || context == null) {
            return;
        }
        mContext = ServiceProvider.getContext();
        mHasInit = true;
        TaskExecutor.execute(new AsyncTask() {
            @Override
            public final void doTask() {
                try {
                    if (!ConfigCenter.isIntConfigPositive(ConfigItems.preloadSwitch)) {
                        return;
                    }
                    mInitTime = System.currentTimeMillis();

                    // read cache
                    readCache(context);

                    // prepare packages
                    preloadPackages();

                    // register network change listener
                    NetworkMonitor.getInstance().register(mContext, networkListener);

                } catch (Throwable throwable) {
                    ServiceProvider.get(ExceptionMonitor.class).gatherException(throwable);
                }
            }
        });
    }

    public final long getInitTime() {
        return mInitTime;
    }
}
