/*
 * Binds one interstitial-style native ad layout. It supplies the layout resource and style type 1,
 * and looks up each ad element in the inflated contentView by id. Description and ad-choice views
 * are not part of this layout, so null is returned for both.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle13Layout extends AdViewBase {

    public InteractionStyle13Layout(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_13;
    }

    @Override
    public int getStyleType() {
        return 1;
    }

    @Override
    public void adjustStatusBarHeight() {
        super.adjustStatusBarHeight();
        // The view with id tv_status_bar acts as a top spacer. Its height is set to the device
        // status bar height so the content below starts under the bar.
        View statusBarView = contentView.findViewById(R.id.tv_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext().getResources());
    }

    @NonNull
    @Override
    public View getClickView() {
        return contentView.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    public View getCloseButton() {
        return contentView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public ImageView getIconView() {
        return contentView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getTitleView() {
        return contentView.findViewById(R.id.naive_interction_title_tv);
    }

    @Override
    public TextView getSubTitleView() {
        return contentView.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public TextView getDescriptionView() {
        // Callers must handle null here, since this layout has no description text view.
        return null;
    }

    @Override
    public TextView getActionTextView() {
        return contentView.findViewById(R.id.tv_action_text);
    }

    @Override
    public ImageView getAdChoiceView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Container for the ad's banner or media content, found by the advanced_view_container id.
        return contentView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getAdTagView() {
        return contentView.findViewById(R.id.native_interction_ad_tag);
    }

}
