/*
 * Looks up the platform dimension named status_bar_height and returns its pixel size, or 0 when
 * the device defines none.
 */
package unnamed;

import android.content.res.Resources;

/** The status bar height of the device. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
