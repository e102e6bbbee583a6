package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The ad cell of the app's lists: the native ad style 18 (image, title, network tag).
 */
public class AdItemView extends NativeAdStyle18View {
    public AdItemView(Context context, ViewGroup parent) {
        // All layout and binding come from NativeAdStyle18View.
        super(context, parent);
    }
}
