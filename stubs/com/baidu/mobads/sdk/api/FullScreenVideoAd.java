/*
 * Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api, not served by the registry): a plain full-screen video ad.
 * load() reports onAdLoaded and onVideoDownloadSuccess; show() reports onAdShow, playCompletion
 * and onAdClose(1f), as when the video is watched to its end and closed. Callbacks are posted to
 * the main Looper; no network. It has no price.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class FullScreenVideoAd {
    private final FullScreenVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setAppSid(String appSid) {
    }

    public void load() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        handler.post(() -> {
            if (!loaded) {
                listener.onAdFailed("ad not loaded");
                return;
            }
            loaded = false;
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String ecpmLevel) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
