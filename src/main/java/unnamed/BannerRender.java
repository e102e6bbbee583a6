package unnamed;

import android.view.ViewGroup;

/** Draws a single-image ad into its banner area. */
public class BannerRender {
    /**
     * The banner area is fixed when the render is built.
     */
    public final ViewGroup container;

    public BannerRender(ViewGroup container) {
        this.container = container;
    }
}
