/*
 * Turns each mask's path and opacity into keyframe animations, held in two lists parallel to the
 * mask list, so index i in either list belongs to masks.get(i).
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

 public class MaskAnimation {

  public final List<Mask> masks;
  public final List<KeyframeAnimation<ShapeData, Path>> maskPaths;
  public final List<KeyframeAnimation<Integer, Integer>> maskOpacities;

  public MaskAnimation(List<Mask> masks) {
    this.masks = masks;

    maskPaths = new ArrayList<>(masks.size());
     maskOpacities = new ArrayList<>(masks.size());
    // Both lists are filled in one pass, so their order and size match the masks. The getters
    // return these same list objects.
    for (int i = 0; i < masks.size(); i++) {
       maskPaths.add(masks.get(i).getMaskPath().createAnimation());
       maskOpacities.add(masks.get(i).getOpacity().createAnimation());
    }
  }

  public List<KeyframeAnimation<ShapeData, Path>> getMaskPaths() {
    return maskPaths;
  }

  public List<KeyframeAnimation<Integer, Integer>> getMaskOpacities() {
    return maskOpacities;
  }

  public List<Mask> getMasks() {
    return masks;
  }
}
