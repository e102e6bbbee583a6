/*
 * Adapts a Kuaishou native ad to the common AdConfig contract. Text, icon and app fields are read
 * from the wrapped KsNativeAd. Clicks and impressions reported by the SDK listener are forwarded
 * to the inherited handleAdClick and handleAdShow. Image URLs are copied once into the inherited
 * imageUrls list and reused on later calls.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAd extends AdConfig<KsNativeAd> {

    public KuaishouNativeAd(KsNativeAd ad, AdListener adListener) {
        super(ad, adListener);
    }

    @Override
    public int getAdTagIcon() {
        return R.drawable.ygsdk_kuaishou_ad_tag;
    }

    @Override
    public String getAppIconUrl() {
        return ad.getAppIconUrl();
    }

    @Override
    public String getAdDescription() {
        return ad.getAdDescription();
    }

    @Override
    public String getAdSource() {
        return ad.getAdSource();
    }

    @Override
    public String getAppName() {
        return ad.getAppName();
    }

    @Override
    public String getPlatformName() {
        return "KuaiShou";
    }

    @Override
    public String getActionText() {
        String actionDescription = ad.getActionDescription();
        // A null or empty action description from the SDK falls back to a fixed default label.
        return TextUtils.isEmpty(actionDescription) ? "查看详情" : actionDescription;
    }

    @Override
    public boolean isDownloadType() {
        // Only interaction type 1 from the SDK is reported as a download-type ad.
        return ad.getInteractionType() == 1;
    }

    public KsNativeAd getNativeAd() {
        return ad;
    }

    @Override
    public void registerClickView(@NonNull ViewGroup parent, @NonNull View clickView) {
        // Reflection checks whether AdConfig declares a method "YFx" taking (ViewGroup, List).
        // Only when that lookup throws NoSuchMethodException does this method log a warning and
        // register the single click view through registerViewsForInteraction.
        boolean isMethodSupport = false;
        try {
            AdConfig.class.getDeclaredMethod("YFx",
                    ViewGroup.class,
                    List.class);
            isMethodSupport = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!isMethodSupport){
            AdLog.warn(null, "该版本主SDK，不支持仅素材可点击");
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerViewsForInteraction(parent, clickViews);
        }
    }

    @Override
    public void registerViewsForInteraction(@NonNull ViewGroup parent, @NonNull List<View> clickViews) {
        // A null ad or an empty click list registers nothing and attaches no listener.
        if (ad == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        ViewGroup container = parent;
        // With no parent, the container is the first click view if it is a ViewGroup, or otherwise
        // its parent. If neither applies, container stays null.
        if (container == null) {
            View clickView = clickViews.get(0);
            if (clickView instanceof ViewGroup){
                container = (ViewGroup) clickView;
            } else if (clickView.getParent() != null){
                container = (ViewGroup) clickView.getParent();
            }
        }
        // The listener forwards only clicks and shows to the base class. The download dialog
        // callbacks are not acted on here.
        ad.registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                KuaishouNativeAd.this.handleAdClick();
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                KuaishouNativeAd.this.handleAdShow();
            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
    }

    @Override
    public void release() {
    }

    @Override
    public View createVideoView() {
        // The video view is built against the application context with sound turned off, so it
        // plays muted.
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);// 关闭声音;
        return ad.getVideoView(AdSdkFacade.getApplication(), config);
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built on the first call and then cached. A null SDK image list leaves it
        // empty, and later calls return that same list without reading the SDK again.
        if (imageUrls == null){
            imageUrls = new ArrayList<>();
            List<KsImage> imageList = ad.getImageList();
            if (imageList != null) {
                for (KsImage ksImage: imageList) {
                    imageUrls.add(ksImage.getImageUrl());
                }
            }
        }
        return imageUrls;
    }
}
