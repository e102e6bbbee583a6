/*
 * Describes an animated rectangle shape layer: its position, size and corner radius as animatable
 * values, plus a hidden flag. toContent turns the description into a RectangleContent that draws
 * it for a given drawable and layer.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class RectangleShape implements ShapeContentFactory {
  /**
   * Fields are final and set only in the constructor, so one instance can back several content
   * objects.
   */
  public final String name;
  public final AnimatableProperty<PointF, PointF> position;
  public final AnimatableSizeValue size;
  public final AnimatableFloatValue cornerRadius;
  public final boolean hidden;

  public RectangleShape(String name, AnimatableProperty<PointF, PointF> position, AnimatableSizeValue size,
      AnimatableFloatValue cornerRadius, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public AnimatableProperty<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableSizeValue getSize() {
    return size;
  }

  public AnimatableFloatValue getCornerRadius() {
    return cornerRadius;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    // Passes itself so the content reads these animatable properties directly.
    return new RectangleContent(drawable, layer, this);
  }

  @Override public String toString() {
    // Only position and size are printed; name, corner radius and hidden are left out.
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }
}
