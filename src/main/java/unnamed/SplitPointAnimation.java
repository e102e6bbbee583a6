/*
 * Builds a point from two separate float animations. setProgress pushes the same progress into
 * both, copies their values into one shared PointF and notifies listeners. Both getValue methods
 * return that same instance, so holders see it change on the next setProgress.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class SplitPointAnimation extends KeyframeAnimationBase<PointF, PointF> {

  public final PointF point = new PointF();

  public final KeyframeAnimationBase<Float, Float> xAnimation;
  public final KeyframeAnimationBase<Float, Float> yAnimation;

  public SplitPointAnimation(
      KeyframeAnimationBase<Float, Float> xAnimation,
      KeyframeAnimationBase<Float, Float> yAnimation) {
    super(Collections.<Keyframe<PointF>>emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    // Fills point from the starting progress so getValue is valid before any outside setProgress
    // call.
    setProgress(getProgress());
  }

  @Override
  public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    point.set(xAnimation.getValue(), yAnimation.getValue());

    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    return point;
  }

  @Override
  public PointF getValue() {
    return getValue(null, 0f);
  }
}
