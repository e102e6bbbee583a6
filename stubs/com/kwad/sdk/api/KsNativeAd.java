/*
 * Stand-in for the Kuaishou ad SDK public API (com.kwad.sdk.api, not served by the registry): a loaded native ad, as the
 * SDK's loader hands it to the app. Nothing in this project loads one (the loader is not called),
 * so only the interface is here.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    String getAppIconUrl();

    String getAdDescription();

    String getAdSource();

    String getAppName();

    String getActionDescription();

    /** 1: the ad downloads an app. */
    int getInteractionType();

    List<KsImage> getImageList();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
