/*
 * Adapts a Baidu NativeResponse to the AdConfig model for video creatives. Getters read text,
 * icon, brand, logo and images from the response; getAdvancedView builds and caches an XNativeView
 * only when the response carries a video URL and a positive duration, and only once a context is
 * set. bindClickViews registers the caller's views with the response and maps its exposure and
 * click callbacks to notifyAdShow and notifyAdClick, logging status and union-click events without
 * acting on them. registerClickView delegates to bindClickViews only when AdConfig lacks a
 * declared YFx(ViewGroup, List).
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdLog;
import unnamed.AdSdkFacade;

public class BaiduVideoNativeAd extends AdConfig<NativeResponse> {

    /**
     * Built by the first successful getAdvancedView call and reused after that.
     */
    public XNativeView nativeView;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Read only in getAdvancedView, after the video check; setContext can swap it, but a view
     * already built keeps the original context.
     */
    public Context context;

    public BaiduVideoNativeAd(Context context, NativeResponse response, AdListener adListener) {
        super(response, adListener);
        setContext(context);
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public int getAdLogoResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public boolean isDownloadAd() {
        // Action type 2 is the only download case; every other value gives the detail button
        // label.
        int adActionType = response.getAdActionType();
        return adActionType == 2;
    }

    @Override
    public String getAdTagUrl() {
        // Logs the logo URL before returning it; the response is queried twice.
        AdLog.info(null, "baidu getAdTagUrl : " + response.getBaiduLogoUrl());
        return response.getBaiduLogoUrl();
    }

    @Override
    public String getBrandName() {
        return response.getBrandName();
    }

    @Override
    public String getSourceName() {
        return "baidu";
    }

    @Override
    public void registerClickView(@NonNull ViewGroup parentView, @NonNull View clickView) {
        // Without YFx(ViewGroup, List) in the base class, fall back to binding the view as a click target
        boolean hasMultipleMethods = false;
        try {
            // Only methods declared on AdConfig itself are found; NoSuchMethodException keeps the
            // flag false.
            AdConfig.class.getDeclaredMethod("YFx", ViewGroup.class, List.class);
            hasMultipleMethods = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the method is present, this call binds nothing.
        if (!hasMultipleMethods) {
            AdLog.debug(null, "该版本主SDK，不支持仅素材可点击");
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            bindClickViews(parentView, clickViews);
        }
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup parentView, @NonNull List<View> clickViews) {
        // A missing response or an empty or null view list returns early, so the ad never reports
        // exposure or clicks.
        if (response == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        // The root falls back to the first view if it is a ViewGroup, otherwise its parent; a view
        // with no parent leaves it null.
        if (parentView == null) {
            if (clickViews.get(0) instanceof ViewGroup) {
                parentView = (ViewGroup) clickViews.get(0);
            } else if (clickViews.get(0).getParent() != null) {
                parentView = (ViewGroup) clickViews.get(0).getParent();
            }
        }
        //避免匿名函数中，改变值无效的问题
        final ViewGroup clickRoot = parentView;
        // The same list fills both view-list arguments of the registration.
        response.registerViewForInteraction(parentView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                AdLog.debug(null, "recordImpression");
                // The impression is recorded against the resolved root before notifyAdShow tells
                // listeners.
                response.recordImpression(clickRoot);
                notifyAdShow();
            }

            @Override
            public void onAdClick() {
                AdLog.debug(null, "handleClick");
                notifyAdClick();
            }

            @Override
            public void onADExposureFailed(int i) {

            }

            @Override
            public void onADStatusChanged() {
                // Status changes and union clicks are only logged; neither reaches the listeners.
                AdLog.debug(null, "onADStatusChanged");
            }

            @Override
            public void onAdUnionClick() {
                AdLog.debug(null, "onAdUnionClick");
            }
        });
    }

    @Override
    public List<String> getImageUrls() {
        // Filled once and cached even when empty: a single image URL wins, and the multi-picture
        // list is used only when there is none.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public View getAdvancedView() {
        // Both a non-empty video URL and a positive duration are required; e.g. a response with a
        // video URL but duration 0 returns null, and nothing is cached.
        if (TextUtils.isEmpty(response.getVideoUrl()) || response.getDuration() <= 0) {
            AdLog.info(null, "baidu getAdvancedView 不是视屏类型");
            return null;
        }
        // This check runs after the video check, so a non-video ad returns null even when a
        // context is set.
        if (context == null) {
            AdLog.debug(null, "baidu getAdvancedView context 不能为空");
            return null;
        }
        // Set up as a 1dp gray progress bar on black, with the response attached before render.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(response);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public String getButtonText() {
        // The label comes from the application's resources via AdSdkFacade rather than from the
        // context field.
        int buttonTextId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AdSdkFacade.getApplication().getResources().getString(buttonTextId);
    }

    @Override
    public void release() {

    }
}
