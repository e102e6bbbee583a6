package unnamed;

import com.bumptech.glide.load.DecodeFormat;

/** Loading options for Gif resources. */
public final class GifOptions {

  /**
   * The {@link DecodeFormat} used when decoding GIFs.
   *
   * <p>Defaults to {@link DecodeFormat#DEFAULT}.
   */
  public static final LoadOption<DecodeFormat> DECODE_FORMAT =
      LoadOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  /**
   * Whether animation of GIFs is disabled.
   *
   * <p>Defaults to {@code false}.
   */
  public static final LoadOption<Boolean> DISABLE_ANIMATION =
      LoadOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
