/*
 * Holds a Lottie shape fill's settings: its name, an enabled flag, the Android Path fill type, an
 * optional static color, an optional color animation and a hidden flag. The fields are final and
 * set only by the constructor. createContent turns the model into a FillLayerContent bound to a
 * given drawable and layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * 形状填充的属性
 */
public class ShapeFill implements LayerContentModel {
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  /**
   * Either color source may be null, so readers must check both the static color and the
   * animation.
   */
  @Nullable public final ColorValue color;
  @Nullable public final ColorAnimationValue colorAnimation;
  public final String name;
  public final boolean hidden;

  public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
      @Nullable ColorValue color, @Nullable ColorAnimationValue colorAnimation,
      boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.colorAnimation = colorAnimation;
    this.hidden = hidden;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public LayerContent createContent(LottieDrawable drawable, BaseLayer layer) {
    // Builds a new content object on each call, passing this model so the content reads the fill
    // settings from it.
    return new FillLayerContent(drawable, layer, this);
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public String getName() {
    return name;
  }

  @Nullable
  public ColorValue getColor() {
    return color;
  }

  @Override public String toString() {
    return "ShapeFill{" +
        "color=" +
        ", fillEnabled=" + fillEnabled +
        '}';
  }

  @Nullable
  public ColorAnimationValue getColorAnimation() {
    return colorAnimation;
  }
}
