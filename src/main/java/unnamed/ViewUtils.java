/*
 * Sets a view to GONE, doing nothing when the view is null.
 */
package unnamed;

import android.view.View;

/** View visibility helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
