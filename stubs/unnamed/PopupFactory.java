// Stand-in for XPopup 2.x's builder (XPopup.Builder; the library is not served, and the app's copy
// lost its package): shows a PartShadowPopupView below its anchor view, over the activity's
// content, with an optional dim background. The popup's own dismiss() closes it again.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.impl.PartShadowPopupView;

public final class PopupFactory {
    private PopupFactory() {
    }

    public static final class Builder {
        private final Context context;
        private View anchor;
        private boolean shadowBg = true;
        private PartShadowPopupView popup;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder hasShadowBg(boolean shadowBg) {
            this.shadowBg = shadowBg;
            return this;
        }

        /**
         * Unlike XPopup, where asCustom returns the popup itself and the popup's show() displays
         * it, this stub returns the builder and displays on its show().
         */
        public Builder asCustom(PartShadowPopupView popup) {
            this.popup = popup;
            return this;
        }

        /** Adds the popup to the activity's content just below the anchor; a popup already showing stays. */
        public void show() {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (!(c instanceof Activity) || popup == null || popup.getParent() != null) return;
            ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
            int[] root = new int[2];
            content.getLocationInWindow(root);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (anchor != null) {
                int[] at = new int[2];
                anchor.getLocationInWindow(at);
                lp.topMargin = at[1] - root[1] + anchor.getHeight();
            }
            popup.setBackgroundColor(shadowBg ? 0x66000000 : 0);
            content.addView(popup, lp);
        }
    }
}
