/*
 * Gives interstitial ad styles a common base. The constructor inflates the subclass's layout, and
 * every part getter returns null, or the root for clicks, until a subclass overrides it. Paired
 * getters such as getSubtitleView and getButtonTextView pass the call to a second name, so a style
 * overrides that second method. setCountdownTimer keeps at most one timer running.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the interstitial ad styles: inflates the style's layout for the given parent; each style
 * names the parts of its layout, and the parts it lacks stay null.
 */
public abstract class AdViewBase implements AdViewCreator {
    public final Context context;
    public final ViewGroup parent;
    public final View rootView;
    public final View contentView;
    public CountdownTimer countdownTimer;

    public AdViewBase(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        // getLayoutId runs inside the superclass constructor, before subclass fields are set, so
        // it must not depend on them. attachToRoot false means the parent only supplies layout
        // params, and the view is not added to it.
        this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        // In this base, contentView and rootView are the same view.
        this.contentView = rootView;
    }

    public abstract int getLayoutId();

    public Context getContext() {
        return context;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    public int getAdStyle() {
        return 0;
    }

    public int getStyleType() {
        return getAdStyle();
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    public TextView getSubtitleView() {
        return getSubTitleView();
    }

    public TextView getSubTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    public TextView getButtonTextView() {
        return getActionTextView();
    }

    public TextView getActionTextView() {
        return null;
    }

    public ImageView getImageView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    public ImageView getAdTagView() {
        return getTagImage();
    }

    public ImageView getTagImage() {
        return null;
    }

    public ImageView getAdChoiceView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public View getClickView() {
        // Clicks fall back to the whole root when a style names no click target.
        return rootView;
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    public TextView getCountdownView() {
        return null;
    }

    /** Starts the style's countdown, if it has one. */
    public void startCountdown() {
    }

    public void setCountdownTimer(CountdownTimer timer) {
        // The previous timer is cancelled before the new one starts, so two never run together;
        // passing null only cancels.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = timer;
        if (timer != null) {
            timer.start();
        }
    }

    /** Fits the layout below the status bar. */
    public void adjustStatusBarHeight() {
    }
}
