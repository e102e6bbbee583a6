package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A loaded native ad of one network: its texts, images and views, and the registration of the
 * views that count its show and clicks. The network wrappers override the getters they have; where
 * the SDK has two names for one value, the first name falls back to the second.
 *
 * @param <T> the network's own ad object, reachable as {@link #response} and {@link #ad}
 */
public abstract class AdConfig<T> {
    public final T response;
    /**
     * Both fields hold the same object.
     */
    public final T ad;
    /**
     * Null means no images. getImageUrls then returns an immutable empty list; otherwise it
     * returns this list itself, so changes to it show through.
     */
    public List<String> imageUrls;
    public AdListener listener;

    public AdConfig(T response, AdListener listener) {
        this.response = response;
        this.ad = response;
        this.listener = listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdListener(AdListener listener) {
        setListener(listener);
    }

    /** The network counted a show of the bound views. */
    public void notifyAdShow() {
        // Without a listener the show is dropped, not kept for later.
        if (listener != null) {
            listener.onAdExposed();
        }
    }

    public void handleAdShow() {
        notifyAdShow();
    }

    public void handleAdClick() {
        notifyAdClick();
    }

    public void notifyAdClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Overrides belong on the second name of each pair. Making the second call back to the first
     * would recurse forever.
     */
    public String getTitle() {
        return getAppName();
    }

    public String getAppName() {
        return null;
    }

    public String getDescription() {
        return getAdDescription();
    }

    public String getAdDescription() {
        return null;
    }

    public String getIconUrl() {
        return getAppIconUrl();
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getBrandName() {
        return getAppName();
    }

    public String getSourceName() {
        return getPlatformName();
    }

    public String getPlatformName() {
        return null;
    }

    /**
     * Resolves through getSourceName to getPlatformName, so overriding getPlatformName alone
     * covers all three.
     */
    public String getAdSource() {
        return getSourceName();
    }

    public String getButtonText() {
        return getActionText();
    }

    public String getActionText() {
        return null;
    }

    public boolean isDownloadAd() {
        return isDownloadType();
    }

    public boolean isDownloadType() {
        return false;
    }

    public String getAdTagUrl() {
        return null;
    }

    /**
     * 0 means no logo resource. getAdTagResId and getTagResId end here too.
     */
    public int getAdLogoResId() {
        return getAdTagIcon();
    }

    public int getAdTagIcon() {
        return 0;
    }

    public int getAdTagResId() {
        return getAdLogoResId();
    }

    public int getTagResId() {
        return getAdLogoResId();
    }

    public List<String> getImageUrls() {
        return imageUrls == null ? Collections.emptyList() : imageUrls;
    }

    public List<String> getImageUrlList() {
        return getImageUrls();
    }

    /** The network's own view of the ad (a video player), or null. */
    public View getAdvancedView() {
        // getAdView ends here as well. Only overriding createVideoView gives a view.
        return createVideoView();
    }

    public View createVideoView() {
        return null;
    }

    public View getAdView() {
        return getAdvancedView();
    }

    /** Registers one view that shows the ad and takes its clicks. */
    public void registerClickView(ViewGroup parentView, View clickView) {
        // Wraps the one view in a list, so every register name ends in
        // registerViewsForInteraction. That method does nothing here; a network wrapper must
        // override it.
        List<View> views = new ArrayList<>();
        views.add(clickView);
        bindClickViews(parentView, views);
    }

    public void bindClickViews(ViewGroup parentView, List<View> clickViews) {
        registerViewsForInteraction(parentView, clickViews);
    }

    public void registerViewsForInteraction(ViewGroup parentView, List<View> clickViews) {
    }

    public void registerView(ViewGroup parentView, View clickView) {
        registerClickView(parentView, clickView);
    }

    public void bindView(ViewGroup parentView, View clickView) {
        registerClickView(parentView, clickView);
    }

    public void release() {
    }
}
