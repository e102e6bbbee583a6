/*
 * Stateless singleton y11 implementation that hands extractor creation to ExtractorsFactoryUtil:
 * q2A returns the default extractor set, and ZZV builds one for a given Uri and map.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public final class ExtractorsFactoryImpl implements y11 {
    public static final ExtractorsFactoryImpl INSTANCE = new ExtractorsFactoryImpl();

    @Override
    public final Extractor[] q2A() {
        return ExtractorsFactoryUtil.createDefault();
    }

    @Override
    public Extractor[] ZZV(Uri uri, Map map) {
        return ExtractorsFactoryUtil.createForUri(this, uri, map);
    }

}
