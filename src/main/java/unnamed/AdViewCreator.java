package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view a native ad is drawn into: the root that goes into the placement's container and the
 * parts the ad's texts, image and clicks are bound to. A part a style lacks is null.
 */
public interface AdViewCreator {
    View getRootView();

    TextView getTitleView();

    TextView getDescriptionView();

    ImageView getIconView();

    ViewGroup getBannerContainer();

    /**
     * Null lets AdWorker register the root for clicks instead.
     */
    View getClickView();

    /**
     * Null means no close button, and no close handler is set.
     */
    View getCloseButton();
}
