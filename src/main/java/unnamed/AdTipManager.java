package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tips shown over the screen in front while an ad plays, one per tag.
 */
public final class AdTipManager {
    /**
     * Maps each tag to the view shown under it. dismiss removes both the entry and the view.
     */
    static final Map<String, View> TIPS = new ConcurrentHashMap<>();

    private AdTipManager() {
    }

    /** Shows the view over the front screen with the given layout; a tip under the same tag is replaced. */
    public static void showWithParams(String tag, View view, ViewGroup.LayoutParams params) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || view == null) {
            return;
        }
        // Any tip under the same tag is removed first, so two views with one tag never stack.
        dismiss(tag);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Added straight to the decor view, so the tip lies over the whole window. Without params
        // it is wrap-content and centered.
        decor.addView(view, params != null ? params : new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The tag must not be null, because ConcurrentHashMap rejects null keys.
        TIPS.put(tag, view);
    }

    /** Shows a line of text at the side of the front screen. */
    public static void showSide(String text, String tag) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0x99000000);
        // Padding is given in pixels, not dp.
        view.setPadding(16, 8, 16, 8);
        showWithParams(tag, view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public static void dismiss(String tag) {
        View view = tag == null ? null : TIPS.remove(tag);
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
