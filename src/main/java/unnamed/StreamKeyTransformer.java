package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

/**
 * Creates objects from lists of stream keys.
 *
 * @param <T> The type of the created objects.
 */
public interface StreamKeyTransformer<T> {

    /**
     * Creates an item from the given stream keys.
     */
    T transform(List<StreamKey> keys);
}
