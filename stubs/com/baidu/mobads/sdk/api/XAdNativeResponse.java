/*
 * Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api, not served by the registry): the plain feed ad that
 * BaiduNativeManager loads. Its title is the request's ad place id and its description the app
 * sid the request was made for; it has no images, video, brand or price, as nothing is fetched.
 * Registered views report the exposure once the container is shown and a click on each click view.
 */
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    private final String title;
    private final String desc;

    XAdNativeResponse(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public String getBrandName() {
        return null;
    }

    /** 1: opens a page (2 would be an app download). */
    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    /** 0: a text-and-image ad (37 would be a video ad). */
    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public String getECPMLevel() {
        return "0";
    }

    @Override
    public void biddingSuccess(String ecpmLevel) {
    }

    @Override
    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    @Override
    public void recordImpression(View view) {
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        List<View> views = new ArrayList<>(clickViews);
        views.addAll(creativeViews);
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        // View.post waits until the view is attached, i.e. until the ad is on screen.
        if (container != null) {
            container.post(listener::onADExposed);
        } else {
            new Handler(Looper.getMainLooper()).post(listener::onADExposed);
        }
    }

    /** There is no video material to fetch. */
    public void preloadVideoMaterial() {
    }
}
