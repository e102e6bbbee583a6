package unnamed;

import android.view.ViewGroup;

/** The area of a native ad style that holds the ad's image or video. */
public class BannerContainerHolder {
    /**
     * Final, so a holder keeps one ad area for its whole life.
     */
    public final ViewGroup container;

    public BannerContainerHolder(ViewGroup container) {
        this.container = container;
    }
}
