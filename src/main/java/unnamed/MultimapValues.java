package unnamed;

import java.util.Collection;

/**
 * 多个键值对
 *
 */
public final class MultimapValues<K, V> {

    public static Collection valuesOf(com.google.common.collect.XgaU9 multimap) {
        return multimap.values();
    }

}
