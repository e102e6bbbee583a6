package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReportManager;
import com.kwad.sdk.core.report.TimeUtils2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.UrlLaunchService;

import unnamed.StringDecoder;

public class AdWebViewClient extends BaseAdWebViewClient {

    private ClientConfig mClientConfig;

    private boolean handleCustomUrl(String url) {
        try {
            if (url.startsWith(StringDecoder.decode("", "")) || url.startsWith(StringDecoder.decode("", ""))) {
                return false;
            }
            if (!url.startsWith(StringDecoder.decode("", "")) && !url.startsWith(StringDecoder.decode("", ""))) {
                ClientConfig clientConfig = this.mClientConfig;
                if (clientConfig == null || !clientConfig.isNetworkCheckEnabled()) {
                    return false;
                }
                final int result = ServiceProvider.get(UrlLaunchService.class).launchUrl(this.mClientConfig.getContext(), url);
                if (result == 1) {
                    if (this.mClientConfig.getLoadListener() != null) {
                        this.mClientConfig.getLoadListener().onSuccess();
                    }
                    AdReportManager.reportLaunchSuccess(this.mClientConfig.getAdTemplate(), "", 2, null);
                } else {
                    if (this.mClientConfig.getLoadListener() != null) {
                        this.mClientConfig.getLoadListener().onFailed();
                    }
                    if (result == -1) {
                        AdReportManager.reportLaunchFailure(this.mClientConfig.getAdTemplate(), "", 2, null);
                    }
                }
                return true;
            }
            Intent intent = new Intent(StringDecoder.decode("", ""), Uri.parse(url));
            ClientConfig clientConfig2 = this.mClientConfig;
            if (clientConfig2 != null) {
                clientConfig2.getContext().startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            return false;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        LoadReporter.recordPageInfo(this.mUniqueId, StringDecoder.decode("", ""));
        ClientConfig clientConfig = this.mClientConfig;
        if (clientConfig == null || clientConfig.getPageListener() == null) {
            return;
        }
        this.mClientConfig.getPageListener().onPageFinished();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        LoadReporter.recordPageInfo(this.mUniqueId, StringDecoder.decode("", ""));
        ClientConfig clientConfig = this.mClientConfig;
        if (clientConfig == null || clientConfig.getPageListener() == null) {
            return;
        }
        this.mClientConfig.getPageListener().onPageStart();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        Logger.debug(StringDecoder.decode("", ""),
                new StringBuilder(StringDecoder.decode("", "")).append(errorCode).toString());
        ClientConfig clientConfig = this.mClientConfig;
        if (clientConfig != null && clientConfig.getPageListener() != null) {
            this.mClientConfig.getPageListener().onReceivedHttpError(errorCode, description, failingUrl);
        }
        LoadReporter.reportFailure(failingUrl, description);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        return Build.VERSION.SDK_INT >= 26 && renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()
                || super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public final void setClientConfig(ClientConfig clientConfig) {
        this.mClientConfig = clientConfig;
        setNeedHybridLoad(clientConfig.isHybridLoadEnabled());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger.warn(StringDecoder.decode("", ""),
                new StringBuilder(StringDecoder.decode("", "")).append(url).toString());
        LoadReporter.recordPageInfo(this.mUniqueId, StringDecoder.decode("", ""));
        ClientConfig clientConfig = this.mClientConfig;
        if (clientConfig != null && clientConfig.isWithinTimeout() && !handleCustomUrl(url)) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        // Without a config, after the timeout or once the url was handled here, the WebView does not load it
        return true;
    }

    public final void setUniqueId(String uniqueId) {
        this.mUniqueId = uniqueId;
    }

    public final ClientConfig getClientConfig() {
        return this.mClientConfig;
    }

    public static final class ClientConfig {
        private boolean mBackEnabled = true;
        private long mCacheTimeout = 600L;
        private final Context mContext;
        private KsAdWebView.ErrorListener mErrorListener;
        private final boolean mHybridLoadEnabled = true;
        private boolean mHybridPreload;
        private boolean mNetworkCheckEnabled = true;
        private KsAdWebView.PageListener mPageListener;
        private TimeUtils2.ClientParams mAdInfoList;
        private AdTemplate mAdTemplate;
        private KsAdWebView.LoadListener mLoadListener;
        private long mLastLoadTime = 0L;
        private boolean mTimeoutCheckEnabled = false;

        public ClientConfig(Context context) {
            this.mContext = context;
        }

        public final boolean isWithinTimeout() {
            if (isTimeoutCheckEnabled()) {
                long currentTimeMillis = System.currentTimeMillis();
                return this.mLastLoadTime > 0 && currentTimeMillis - this.mLastLoadTime <= this.mCacheTimeout;
            }
            return true;
        }

        public final ClientConfig setPageListener(KsAdWebView.PageListener pageListener) {
            this.mPageListener = pageListener;
            return this;
        }

        public final ClientConfig setClientParams(TimeUtils2.ClientParams clientParams) {
            this.mAdInfoList = clientParams;
            return this;
        }

        private boolean isTimeoutCheckEnabled() {
            return this.mTimeoutCheckEnabled;
        }

        public final boolean isNetworkCheckEnabled() {
            return this.mNetworkCheckEnabled;
        }

        public final boolean isHybridLoadEnabled() {
            return this.mHybridLoadEnabled;
        }

        public final boolean isBackEnabled() {
            return this.mBackEnabled;
        }

        public final boolean isHybridPreload() {
            return this.mHybridPreload;
        }

        public final ClientConfig setLoadListener(KsAdWebView.LoadListener loadListener) {
            this.mLoadListener = loadListener;
            return this;
        }

        public final void setLastLoadTime(long lastLoadTime) {
            this.mLastLoadTime = lastLoadTime;
        }

        public final ClientConfig enableTimeoutCheck(boolean enabled) {
            this.mTimeoutCheckEnabled = enabled;
            return this;
        }

        public final ClientConfig setNetworkCheckEnabled(boolean enabled) {
            this.mNetworkCheckEnabled = enabled;
            return this;
        }

        public final ClientConfig setBackEnabled(boolean enabled) {
            this.mBackEnabled = enabled;
            return this;
        }

        public final ClientConfig enableHybridPreload(boolean enabled) {
            this.mHybridPreload = enabled;
            return this;
        }

        public final ClientConfig setErrorListener(KsAdWebView.ErrorListener errorListener) {
            this.mErrorListener = errorListener;
            return this;
        }

        public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
            this.mAdTemplate = adTemplate;
            return this;
        }

        public final AdTemplate getAdTemplate() {
            return this.mAdTemplate;
        }

        public final TimeUtils2.ClientParams getClientParams() {
            return this.mAdInfoList;
        }

        public final Context getContext() {
            return this.mContext;
        }

        public final KsAdWebView.PageListener getPageListener() {
            return this.mPageListener;
        }

        public final KsAdWebView.LoadListener getLoadListener() {
            return this.mLoadListener;
        }

        public final KsAdWebView.ErrorListener getErrorListener() {
            return this.mErrorListener;
        }
    }
}
