/*
 * Animation that always yields one fixed value: it has no keyframes and ends at progress 1. For
 * every keyframe it passes the stored constant as both start and end to the animated value's
 * interpolate, which may still change it using the current progress.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class ConstantKeyframeAnimation<K, A> extends KeyframeAnimationBase<K, A> {
    public final A constantValue;
    public final ValueCallbackHolder<A> valueCallback = new ValueCallbackHolder<>();

    public ConstantKeyframeAnimation(AnimatedValue<A> animatedValue) {
        this(animatedValue, null);
    }

    @Override
    public void notifyListeners() {
        // Listeners are notified only while an animated value is set.
        if (animatedValue != null) {
            super.notifyListeners();
        }
    }

    public ConstantKeyframeAnimation(AnimatedValue<A> animatedValue, @Nullable A constantValue) {
        super(Collections.emptyList());
        setAnimatedValue(animatedValue);
        this.constantValue = constantValue;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getConstantValue();
    }

    @Override
    public A getConstantValue() {
        return animatedValue.interpolate(0f, 0f, constantValue, constantValue, getProgress(), getProgress(), getProgress());
    }
}
