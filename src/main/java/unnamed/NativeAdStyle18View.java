package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18View extends BaseNativeAdView {

    public NativeAdStyle18View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ImageView getTagImageView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public ImageView getMainImageView() {
        return null;
    }

    @Override
    public ImageView getCoverImageView() {
        return null;
    }

    @Override
    public View getAdChoicesView() {
        return null;
    }

    @Override
    public TextView getHeadlineView() {
        return getTitleView();
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getIconNameView() {
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_18;
    }

    @Override
    public void bindBannerContainer() {
        setBannerContainerHolder(new BannerContainerHolder(getBannerContainer()));
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }
}
