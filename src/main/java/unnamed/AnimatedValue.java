package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class AnimatedValue<T> {

    /**
     * This one frame-info instance is reused and overwritten on each interpolate call. Do not hold
     * a reference to it across frames.
     */
    public final KeyframeInfo<T> keyframes = new KeyframeInfo<>();
    @Nullable public KeyframeAnimation<?, ?> listener;
    @Nullable
    public T value = null;

    public AnimatedValue() {
    }

    public AnimatedValue(@Nullable T value) {
        this.value = value;
    }

    /**
     * Set the current value. Changing it will cause listeners to be re-notified.
     */
    public final void setValue(@Nullable T value) {
        this.value = value;
        if (listener != null) {
            listener.notifyListeners();
        }
    }

    /**
     * Returns the current value; subclasses may override it to derive one from the frame info.
     */
    public T getValue(KeyframeInfo<T> keyframe) {
        return value;
    }

    /**
     * Sets the animation that is notified when the value changes.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setListener(@Nullable KeyframeAnimation<?, ?> listener) {
        this.listener = listener;
    }

    /**
     * Fills the frame info with the given progress values and resolves the value for it.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T interpolate(float startFrame, float endFrame, T startValue, T endValue,
                        float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(keyframes.update(
                startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress));
    }
}
