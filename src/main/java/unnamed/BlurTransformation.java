package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Blurs an image with RenderScript, falling back to a software blur when RenderScript fails.
 */
public class BlurTransformation extends BitmapTransformBase {

  /**
   * The default radius to use.
   *
   * @see #BlurTransformation(int)
   */
  public static final int DEFAULT_RADIUS = 25;

  /**
   * The default sampling to use.
   *
   * @see #BlurTransformation(int, int)
   */
  public static final int DEFAULT_SAMPLING = 1;

  public static final int VERSION = 1;
  /**
   * ID and VERSION feed the disk cache key. Raise VERSION when the output changes so old cached
   * results stop matching.
   */
  public static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation." + VERSION;

  public final int radius;
  public final int sampling;

  /**
   * Creates a transformation.
   */
  public BlurTransformation() {
    this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
  }

  /**
   * Creates a transformation.
   *
   * @param radius desired radius of blur.
   */
  public BlurTransformation(int radius) {
    this(radius, DEFAULT_SAMPLING);
  }

  /**
   * Creates a transformation.
   *
   * @param radius desired radius of blur.
   * @param sampling desired sampling of blur.
   */
  public BlurTransformation(int radius, int sampling) {
    this.radius = radius;
    this.sampling = sampling;
  }

  @Override
  public Bitmap transform(@NonNull Context context, @NonNull ReusableBitmapPool pool, @NonNull Bitmap toTransform,
                                 int outWidth, int outHeight) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // Integer division: sampling 4 on a 1001x750 bitmap gives 250x187, and sampling 0 throws
    // ArithmeticException.
    int scaledWidth = width / sampling;
    int scaledHeight = height / sampling;

    Bitmap bitmap = pool.obtain(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

    matchDensity(toTransform,bitmap);
    Canvas canvas = new Canvas(bitmap);
    // Scaling by 1/sampling makes the whole source fit the smaller bitmap, and FILTER_BITMAP_FLAG
    // smooths the downscale.
    canvas.scale(1 / (float) sampling, 1 / (float) sampling);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(toTransform, 0, 0, paint);

    try {
      bitmap = RenderScriptBlur.blur(context, bitmap, radius);
    } catch (RSRuntimeException e) {
      bitmap = SoftwareBlur.blur(bitmap, radius, true);
    }

    return bitmap;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof BlurTransformation) {
      BlurTransformation other = (BlurTransformation) o;
      return other.radius == radius && other.sampling == sampling;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses only radius and sampling, like equals. The defaults 25 and 1 give 737513610 + 25000 +
    // 10 = 737538620.
    return 737513610 + radius * 1000 + sampling * 10;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Must cover every field that changes the output, matching equals.
    messageDigest.update((ID + radius + sampling).getBytes(CacheKeys.CHARSET));
  }

  @Override
  public String toString() {
    return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
  }
}
