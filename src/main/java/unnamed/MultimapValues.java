package unnamed;

import com.google.common.collect.Multimap;

import java.util.Collection;

/**
 * 多个键值对
 *
 */
public final class MultimapValues<K, V> {

    public static Collection valuesOf(Multimap multimap) {
        return multimap.values();
    }

}
