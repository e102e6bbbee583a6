/*
 * Supplies the views of one interaction ad layout to AdViewBase. getLayoutId names the layout.
 * Each getter looks up its view in the inherited rootView with findViewById on every call, so the
 * getters depend on rootView having been set first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdStyle3View extends AdViewBase {
    public InteractionAdStyle3View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_3;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) this.rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) this.rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getButtonTextView() {
        // The button text and the click target resolve to the same view, so only the button reacts
        // to clicks.
        return (TextView) this.rootView.findViewById(R.id.btn);
    }

    @Override
    @NonNull
    public View getClickView() {
        return this.rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getImageView() {
        // This layout supplies no image view, so callers receive null and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) this.rootView.findViewById(R.id.banner_container);
    }

    @Override
    public View getCloseButton() {
        return this.rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getCountdownView() {
        return (TextView) this.rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) this.rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) this.rootView.findViewById(R.id.little_icon);
    }

    @Override
    public int getAdStyle() {
        // Returns 1, the same value as StyleTypes.STYLE_ONE.
        return 1;
    }
}
