/*
 * Builds an ad view on the yg_sdk_interction_style_7 layout whose constructor starts two endless
 * animations: a full turn of the light background every 3000 ms and a pulsing scale of the ad
 * button. Lookups for the tag image, description, close button, banner container and countdown
 * text read views from rootView, while icon, title and subtitle return null. startCountdown
 * attaches a CountdownPresenter that writes each remaining-seconds value into the countdown text
 * as HTML and hides the text once the value goes below zero.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdStyle7View extends AdViewBase {

    public TextView adButton;

    public InteractionAdStyle7View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
        View lightBg = rootView.findViewById(R.id.light_bg);
        // Either view may be absent from the layout; each animation is set up only when its view
        // is found.
        if (lightBg != null) {
            // Pivots at 0.5 of the view's own width and height, so the background spins about its
            // center, at a constant rate because of the linear interpolator.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }
        adButton = rootView.findViewById(R.id.ad_btn);

        if (adButton != null) {
            // 按钮缩放动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // REVERSE with infinite repeats makes the button grow from 70% to 105% of its size in
            // 200 ms and shrink back, over and over.
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_7;
    }

    @Override
    public int getAdStyle() {
        return 1;
    }

    @Override
    public ImageView getTagImage() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @NonNull
    @Override
    public View getClickView() {
        return adButton;
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public void startCountdown() {
        setCountdownTimer(new CountdownPresenter(getCountdownView()));
    }

    public static class CountdownPresenter extends CountdownTimer {
        public CountdownPresenter(TextView tv) {
            super(tv);
        }

        @Override
        public void updateCountdown(int i) {
            TextView tv = getTextView();
            if (tv != null) {
                tv.setText(Html.fromHtml(String.format("限时<font color=\"#FFF700\">%d秒</font>领取", i)));
            }
            // The text is set first, so a negative value is written and then the view is hidden.
            if (i < 0){
                ViewUtils.hide(tv);
            }
        }
    }
}
