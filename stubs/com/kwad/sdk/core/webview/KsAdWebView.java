// Stand-in for the ad SDK's ad WebView: only its listener contracts are used here.
package com.kwad.sdk.core.webview;

public class KsAdWebView {
    public interface PageListener {
        void onPageStart();

        void onPageFinished();

        void onReceivedHttpError(int errorCode, String description, String failingUrl);
    }

    public interface LoadListener {
        void onSuccess();

        void onFailed();
    }

    public interface ErrorListener {
    }
}
