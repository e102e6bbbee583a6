// Stand-in for the ad SDK's WebViewClient base: carries the page's id and whether offline packages may serve it,
// and serves intercepted requests from PreloadManager when they may.
package com.kwad.sdk.core.webview.client;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kwad.sdk.core.webview.cache.PreloadManager;

public class BaseAdWebViewClient extends WebViewClient {
    protected String mUniqueId;
    private boolean needHybridLoad;

    public void setNeedHybridLoad(boolean needHybridLoad) {
        this.needHybridLoad = needHybridLoad;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (needHybridLoad) {
            WebResourceResponse response = PreloadManager.getInstance()
                    .shouldInterceptRequest(request.getUrl().toString(), view.getUrl());
            if (response != null) {
                return response;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
