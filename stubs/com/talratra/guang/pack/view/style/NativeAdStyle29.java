// Stand-in for the ad SDK's native ad style 29 (com.talratra.guang.pack.view.style.NativeAdStyle29): a plain vertical
// view with the ad's title and description and a line with the advertised app's compliance info.
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AdViewCreator;

public class NativeAdStyle29 implements AdViewCreator {
    private final LinearLayout root;
    private final TextView title;
    private final TextView description;
    private final TextView appInfo;
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public NativeAdStyle29(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        description = new TextView(context);
        appInfo = new TextView(context);
        root.addView(title);
        root.addView(description);
        root.addView(appInfo);
    }

    private void showAppInfo() {
        appInfo.setText(authorName + " " + versionName + " " + privacyAgreement + " " + permissionsUrl);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        showAppInfo();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        showAppInfo();
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
        showAppInfo();
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
        showAppInfo();
    }

    @Override
    public View getRootView() {
        return root;
    }

    @Override
    public TextView getTitleView() {
        return title;
    }

    @Override
    public TextView getDescriptionView() {
        return description;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return root;
    }

    @Override
    public View getClickView() {
        return root;
    }

    @Override
    public View getCloseButton() {
        return null;
    }
}
