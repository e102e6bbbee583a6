package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Decodes an {@link ImageRequest} into a {@link Bitmap}.
 */
public interface BitmapDecoder2 {

  /**
   * Decodes the given request into an {@link Bitmap}.
   *
   * @param imageRequest the request to decode
   * @return a {@code Bitmap}
   * @throws IOException if decoding fails
   */
  Bitmap decode(ImageRequest imageRequest) throws IOException;
}
