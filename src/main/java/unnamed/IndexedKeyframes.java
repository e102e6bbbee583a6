package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class IndexedKeyframes {

    public final @NotNull Map<Integer,KeyframeData> indexedMap;

    public IndexedKeyframes(final @NotNull Map<Integer,KeyframeData> map) {
        s12.XWC(map,"map");
        indexedMap = map;
    }

    public final @NotNull Map<Integer,KeyframeData> getIndexedMap() {
        return indexedMap;
    }
}
