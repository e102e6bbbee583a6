/*
 * Stores files by key, written from a bitmap or from a stream with a copy listener, and removed
 * one key at a time or all at once.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface FileCache {
    File get(String key);

    boolean save(String key, Bitmap bitmap) throws IOException;

    boolean saveStream(String key, InputStream stream, StreamUtils.CopyListener listener) throws IOException;

    boolean remove(String key);

    void close();

    void clear();

    File getDirectory();
}
