package com.kwad.sdk.core.network.http;

import android.util.Log;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.HttpProxyProvider;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.core.network.proxy.HttpProxyMarker;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;

import java.io.OutputStream;

import unnamed.StringDecoder;

/**
 * 从服务端下载文件
 */
public final class ProxyDownloader {

    private static AdHttpProxy adHttpProxy;

    /**
     * 是否启用代理
     */
    private static boolean isProxyEnabled() {
        AdBrowseService cacheService = ServiceProvider.get(AdBrowseService.class);
        return cacheService == null ? false : cacheService.isHttpProxyEnabled();
    }

    public static boolean downloadToStream(String url, OutputStream outputStream, final DownloadResult result, final long downloadSize, AdHttpResponseListener downLoadListener) {

        boolean proxyEnabled = isProxyEnabled();
        if (adHttpProxy == null) {

            Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + proxyEnabled);

                adHttpProxy = proxyEnabled ? HttpProxyProvider.getHttpProxy() : new DefaultHttpProxy();

        }

        if (FrameworkConfig.isDebug) {
            if (adHttpProxy instanceof HttpProxyMarker) {
                Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }

        try {
            Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadSize + StringDecoder.decode("", "") + url);
            adHttpProxy.downloadUrlToStream(url, outputStream, downloadSize, downLoadListener);
            return true;
        } catch (Exception e) {
            Logger.debug(StringDecoder.decode("", ""), Log.getStackTraceString(e));
            result.msg = e.getMessage();
            return false;
        }
    }

    public final static class DownloadResult {
        public String msg;
    }

}
