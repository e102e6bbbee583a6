/*
 * Static helpers for view animations. Some build AnimationSet objects from the older
 * view-animation classes and return them for the caller to start. Others start property animators
 * or a ValueAnimator on the given view right away. Durations are fixed in milliseconds, except in
 * animateHeight, which takes the caller's duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimationHelper {

    /**
     * These shared interpolators are created once. spinIn reuses the accelerate and overshoot
     * instances on every call.
     */
    public static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    public static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 overshoots harder than the default OvershootInterpolator used elsewhere in
     * this class.
     */
    public static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    public ViewAnimationHelper() {
        // Construction always throws, so the class is used only through its static members.
        throw new UnsupportedOperationException("为什么要new我");
    }

    /**
     * 渐隐并且缩小，描述一个收起的效果
     *
     * @param context 上下文
     * @return 动画组
     */
    public static AnimationSet createFadeScaleIn(Context context){
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        // The alpha runs 1 to 0 over 100 ms while the scale shrinks to 0.8 around the view's
        // centre over 150 ms. The set's interpolator is applied to both children.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alpha.setDuration(100);
        scaleAnimation.setDuration(150);
        set.addAnimation(alpha);
        set.addAnimation(scaleAnimation);
        set.setInterpolator(new OvershootInterpolator());
        return set;
    }

    /**
     * 抖动，效果是一个偏移
     *
     * @param view view
     */
    public static void shake(View view) {
        // The view moves 5 px left for 100 ms, and REVERSE with 3 repeats gives 4 passes: -5, 0,
        // -5, 0. That totals 400 ms and ends back in place.
        TranslateAnimation anim = new TranslateAnimation(0, -5, 0, 0);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(100);
        anim.setRepeatCount(3);
        anim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(anim);
    }

    public static Bundle makeTransitionBundle(Activity activity, View view, String elementName) {
        List<Pair<View, String>> pairs = new ArrayList<>();
        // A null view leaves the pair list empty, so the bundle carries a scene transition with no
        // shared element.
        if (view != null) {
            pairs.add(Pair.create(view, elementName));
        }
        ActivityOptionsCompat sceneTransitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, pairs.toArray(new Pair[pairs.size()]));
        return sceneTransitionAnimation.toBundle();
    }

    public static void animateHeight(
            final View view,
            final int targetHeight,
            long duration,
            Animator.AnimatorListener listener) {
        final int startHeight = view.getHeight();
        // Values 1 to 100 become fractions 0.01 to 1.0, so the first frame is already 1% of the
        // way. For example, with start 200, target 400 and value 50, the fraction is 0.5 and the
        // height is 300.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = ((int) animation.getAnimatedValue() / 100F);
                IntEvaluator evaluator = new IntEvaluator();
                view.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, targetHeight);
                // Setting LayoutParams.height alone does not re-measure the view, so a layout pass
                // is requested on each frame.
                view.requestLayout();
            }
        });
        if (listener != null) valueAnimator.addListener(listener);
        valueAnimator.setDuration(duration).start();
    }

    public static void spinIn(TextView v, AnimatorListenerAdapter listener) {

        ObjectAnimator orbit = ObjectAnimator.ofFloat(v, "rotation", 0f, 360f);
        orbit.setDuration(250);
        orbit.setInterpolator(accelerateInterpolator);

        ObjectAnimator enlarge = ObjectAnimator.ofFloat(v, "scaleX", .2f, 1f);
        enlarge.setDuration(250);
        enlarge.setInterpolator(overshootInterpolator);

        ObjectAnimator heighten = ObjectAnimator.ofFloat(v, "scaleY", .2f, 1f);
        heighten.setDuration(250);
        heighten.setInterpolator(overshootInterpolator);
        heighten.addListener(listener);

        AnimatorSet finalSet = new AnimatorSet();

        // The 250 ms rotation runs first, then scaleX and scaleY run together, for 500 ms in
        // total. The listener sits on the scaleY animator, so it fires as the scale phase ends.
        finalSet.play(enlarge).with(heighten).after(orbit);

        finalSet.start();
    }

    /**
     * 上下移动展现的效果
     * @param context 上下文
     * @return 动画集
     */
    public static AnimationSet createSlideUpAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // The Y offset goes from 0 to 1.0 of the view's own height, so the view slides down by its
        // full height over 250 ms.
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        slide.setDuration(250);

        set.addAnimation(slide);
        return set;
    }

    public static AnimationSet createBounceZoom(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        // The view scales from half size to full around its centre over 3 s with a bounce. Only
        // this scale is added to the set.
        ScaleAnimation scale = new ScaleAnimation(
                0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scale.setDuration(3000);
        // Fill-after keeps the full-size end state once the animation stops.
        scale.setFillAfter(true);
        scale.setFillBefore(false);
        BounceInterpolator bi = new BounceInterpolator();
        scale.setInterpolator(bi);
        set.addAnimation(scale);
        return set;
    }

    public static AnimationSet createSlideInRight(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // The view starts one full width of itself to the right and slides back to its own
        // position over 250 ms.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        );
        trans.setDuration(250);

        set.addAnimation(trans);
        return set;
    }

    /**
     * 创建一个弹性延性动画
     * @param context 上下文
     * @return 动画组
     */
    public static AnimationSet createFadeScaleBounce(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        // This mirrors createFadeScaleIn in reverse. The alpha goes 0 to 1 over 100 ms and the
        // scale grows from 0.8 to 1 over 150 ms, with both bouncing through the set's
        // interpolator.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alpha.setDuration(100);
        scaleAnimation.setDuration(150);
        set.addAnimation(alpha);
        set.addAnimation(scaleAnimation);
        set.setInterpolator(new BounceInterpolator());
        return set;
    }
}
