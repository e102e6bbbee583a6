/*
 * Gives each native ad style a shared skeleton. The constructor inflates the style's layout
 * against the parent without attaching it, then runs the banner binding hook. Every view getter
 * returns null by default, except the click view, which is the whole root. Styles override
 * getLayoutId and the getters for the parts they have. Callers read the views through the
 * AdViewCreator getters and may hand in a banner holder and renderer afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the native (feed) ad styles: inflates the style's layout for the given parent and binds
 * its banner area; the parts a style lacks stay null.
 */
public abstract class BaseNativeAdView implements AdViewCreator {
    public final Context context;
    public final ViewGroup parent;
    public final View rootView;
    public BannerContainerHolder bannerContainerHolder;
    public BannerRender bannerRender;

    public BaseNativeAdView(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        // Passing the parent with attachToRoot false gives the root the parent's layout params but
        // leaves adding it to the caller. Because this runs in the constructor, a style's
        // getLayoutId and binding overrides execute before that style's own field initializers.
        this.rootView = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
        bindBannerContainer();
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /** Binds the banner area; the styles bind theirs. */
    public void bindBannerContainer() {
        bindBannerAd();
    }

    public void bindBannerAd() {
    }

    public void setBannerContainerHolder(BannerContainerHolder holder) {
        this.bannerContainerHolder = holder;
    }

    public void setBannerRender(BannerRender render) {
        this.bannerRender = render;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    public TextView getHeadlineView() {
        return getTitleView();
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    public TextView getIconNameView() {
        return null;
    }

    public TextView getActionButtonView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    public ImageView getAdTagView() {
        return getTagImageView();
    }

    public ImageView getTagImageView() {
        return null;
    }

    public ImageView getMainImageView() {
        return null;
    }

    public ImageView getCoverImageView() {
        return null;
    }

    public View getAdChoicesView() {
        return null;
    }

    public View getInfoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public View getClickView() {
        // The whole inflated root is the click area unless a style returns a smaller view.
        return rootView;
    }

    @Override
    public View getCloseButton() {
        return null;
    }
}
