package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

/** Decodes metadata from a source. */
public interface MetadataDecoder {

  /**
   * Decodes a {@link Metadata} from the given {@link MetadataSource} and returns it.
   *
   * @param source The metadata source.
   * @return The {@link Metadata} decoded from the source, or {@code null}.
   */
  @Nullable
  Metadata decode(MetadataSource source);
}
