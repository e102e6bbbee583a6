/*
 * Decodes a ByteBuffer into a Bitmap resource by passing both the format check and the decode
 * straight to a Glide Downsampler, with nothing done in between.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final Downsampler downsampler;

  public ByteBufferBitmapDecoder(Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
    // The options argument is not passed on, so whether a buffer is handled depends only on the
    // buffer's contents.
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
                            @NonNull Options options) throws IOException {
    return downsampler.decode(source, width, height, options);
  }
}
