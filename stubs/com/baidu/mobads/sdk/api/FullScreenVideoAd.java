/*
 * Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api, not served by the registry): a plain full-screen video ad.
 * load() reports onAdLoaded and onVideoDownloadSuccess; show() reports onAdShow and plays the video for
 * VIDEO_LENGTH_MS in a full-screen window over the top activity (the text "Video ad" and a "Close" button): played to
 * its end, it reports playCompletion and onAdClose(1f), as when the video is watched to its end and closed; closed
 * before that, onAdSkip and onAdClose with the part played. Callbacks are posted to the main Looper; no network.
 * It has no price.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;

public class FullScreenVideoAd {
    /** How long the stand-in's video plays. */
    public static final long VIDEO_LENGTH_MS = 5000;

    private final FullScreenVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub, like adPlaceId and appSid; the SDK sends them with its ad request.
     */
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
            Dialog screen = playScreen();
            long start = SystemClock.uptimeMillis();
            Runnable end = () -> {
                if (screen != null) screen.dismiss();
                listener.playCompletion();
                listener.onAdClose(1f);
            };
            handler.postDelayed(end, VIDEO_LENGTH_MS);
            if (screen != null) screen.findViewById(android.R.id.button1).setOnClickListener(v -> {
                handler.removeCallbacks(end);
                screen.dismiss();
                float played = (SystemClock.uptimeMillis() - start) / (float) VIDEO_LENGTH_MS;
                listener.onAdSkip(played);
                listener.onAdClose(played);
            });
        });
    }

    /** The video's window over the top activity, or null when no activity shows. */
    private static Dialog playScreen() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return null;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.BLACK);
        TextView video = new TextView(activity);
        video.setText("Video ad");
        video.setTextColor(Color.WHITE);
        content.addView(video);
        Button close = new Button(activity);
        close.setId(android.R.id.button1);
        close.setText("Close");
        content.addView(close);
        Dialog screen = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        screen.setCancelable(false);
        screen.setContentView(content);
        screen.show();
        return screen;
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
